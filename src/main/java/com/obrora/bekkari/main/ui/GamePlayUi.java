/*
 * Builds the in-game overlay: an on-screen gamepad, a HUD strip with health, weapon ammo and
 * grenade counts, a pause button, a bobbing go sign, and the pause, game-over and level-completed
 * dialogs. The HUD reads the player's weapon and grenade holder while it is being built, so the
 * player from the play lifecycle must be ready when the constructor runs. On each frame, update
 * lets the parent group update first. Then, only in the PLAY state, it refreshes the HUD and turns
 * held buttons into player actions, and it moves the game to GAMEOVER or COMPLETED with the
 * matching dialog shown. One-shot actions come from touch listeners on press or release, while
 * held movement, jump and attack are polled in updatePlayerControl.
 */
package com.obrora.bekkari.main.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.game.Cells;
import com.obrora.bekkari.game.MotionFx;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.PlayLifecycle;
import com.obrora.bekkari.main.object.character.Player;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.TouchListener;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.ui.ViewGroup;
import com.obrora.bekkari.ui.widget.Button;
import com.obrora.bekkari.ui.widget.TextView;
import com.obrora.bekkari.util.DelayTime;

public class GamePlayUi extends ViewGroup {

	/**
	 * Grid of 20 columns by 20 rows over the UI area; initializeHud sizes every HUD icon from one
	 * cell height.
	 */
	private Cells cells;
	private MainGame main;
	private PlayLifecycle play;
	/**
	 * Replaced by setPlayer, and the listeners and update methods read it through this field, so
	 * they always act on the current player.
	 */
	private Player player;

	private GameOverDialog gameOverView;
	private LevelCompletedDialog levelCompletedView;
	private PauseDialog pauseView;

	private Button btnAttack;
	private Button btnDown;
	private Button btnGrenade;
	private Button btnJump;
	private Button btnLeft;
	private Button btnRight;
	private Button btnUp;
	private Button changeWeaponBtn;
	private Button pause;

	private View goSign;
	private View grenadeHud;
	private View hpHud;
	private View hudBg;
	private View weaponAmmoHud;
	
	/**
	 * While this timer is running the go sign is shown and animated; showGoSign starts it and
	 * playMode stops it.
	 */
	private DelayTime goSignTimer;
	/**
	 * Its bubble range drives the go sign's position and size each frame while the timer runs.
	 */
	private MotionFx gsMfx;
	
	private TextView grenadeHudText;
	private TextView hpHudText;
	private TextView weaponAmmoHudText;

	public GamePlayUi(MainGame main, PlayLifecycle play) {
		this.main = main;
		this.play = play;
		// The cast requires the lifecycle's player to be a Player.
		player = (Player) play.getPlayer();

		setCamera(main.uiCamera);

		cells = new Cells();
		cells.set(main.size.uiWidth, main.size.uiHeight, 20, 20);

		pauseView = new PauseDialog(this, main, this.play);
		gameOverView = new GameOverDialog(this, main, this.play);
		levelCompletedView = new LevelCompletedDialog(this, main, this.play);

		initializeGamepad();
		initializeHud();

	}

	public void setPlayer(Player player) {
		this.player = player;
	}
	
	/**
	 * Resets the overlay for a fresh round: controls and HUD shown, every dialog hidden, and the
	 * weapon icon reloaded in case the player or weapon changed. hideControlAndHud(false) also
	 * unhides the go sign, but with the timer stopped, updateHud hides it again on the next PLAY
	 * frame.
	 */
	public void playMode() {
		hideControlAndHud(false);
		pauseView.hide();
		gameOverView.hide();
		levelCompletedView.hide();
		weaponAmmoHud.setImage(player.getWeapon().getIcon());
		if(goSignTimer.isRunning())goSignTimer.stop();
	}

	/**
	 * Every size is a fraction of the UI height. For a height of 480 this gives btnSize 60,
	 * btnActionSize 72, btnSkillSize 48, margin and gapX 24, and gapY 9.6.
	 */
	protected void initializeGamepad() {

		float uiHeight = main.size.uiHeight;
		float uiWidth = main.size.uiWidth;

		// dimensi ukuran button
		float btnSize = uiHeight * 0.125f;
		float btnActionSize = uiHeight * 0.15f;
		float btnSkillSize = btnSize * 0.8f;

		float margin = uiHeight * 0.05f;
		float gapX = uiHeight * 0.05f;
		float gapY = uiHeight * 0.02f;

		// inisialisasi button navigasi kiri-kanan
		btnLeft = new Button();
		// The left arrow is the right arrow's texture flipped horizontally.
		btnLeft.setImage(Assets.getTextureRegionFlipX("btn_nav_h"));
		btnLeft.setImagePressed(Assets.getTextureRegionFlipX("btn_nav_h_pressed"));
		btnLeft.setSize(btnSize, btnSize);

		// Puts left and right midway between down (at gapY) and up (at gapY + 1.2 btnSize). With
		// height 480 that is 45.6, between 9.6 and 81.6.
		float y = gapY + btnSize * 0.6f;

		btnLeft.setPosition(margin, y);
		addView(btnLeft);

		btnRight = new Button();
		btnRight.setImage(Assets.getTextureRegion("btn_nav_h"));
		btnRight.setImagePressed(Assets.getTextureRegion("btn_nav_h_pressed"));
		btnRight.setSize(btnSize, btnSize);
		// Leaves one button-plus-gap slot between left and right for the up/down column. With
		// height 480 the x positions are 24 for left, 108 for the column and 192 for right.
		btnRight.setPosition(margin + (btnSize) * 2 + (gapX * 2), y);
		addView(btnRight);

		// inisialisasi button atas-bawah
		btnUp = new Button();
		btnUp.setImage(Assets.getTextureRegionFlipX("btn_nav_v"));
		btnUp.setImagePressed(Assets.getTextureRegionFlipX("btn_nav_v_pressed"));
		btnUp.setSize(btnSize, btnSize);
		float x = margin + btnSize + gapX;
		btnUp.setPosition(x, gapY + btnSize * 1.2f);
		addView(btnUp);
		// Up and down work only through their listeners and are not polled, whereas left and right
		// have no listener and are only polled.
		btnUp.setTouchListener(new UpTouchListener());

		btnDown = new Button();
		btnDown.setImage(Assets.getTextureRegionFlipY("btn_nav_v"));
		btnDown.setImagePressed(Assets.getTextureRegionFlipY("btn_nav_v_pressed"));
		btnDown.setSize(btnSize, btnSize);
		btnDown.setPosition(x, gapY);
		addView(btnDown);
		btnDown.setTouchListener(new DownTouchListener());
	
		// inisialisasi button aksi
		btnJump = new Button();
		btnJump.setImage(Assets.getTextureRegion("btn_nav_v"));
		btnJump.setImagePressed(Assets.getTextureRegion("btn_nav_v_pressed"));
		btnJump.setSize(btnActionSize, btnActionSize);

		// Attack sits one margin in from the right edge, and jump sits one action size plus one
		// margin further left. On an 800 by 480 UI, attack is at x 704 and jump at x 608.
		x = main.size.uiWidth - margin * 2 - btnActionSize * 2;
		y = margin;

		btnJump.setPosition(x, y);
		addView(btnJump);
		btnJump.setTouchListener(new JumpTouchListener());

		btnAttack = new Button();
		btnAttack.setImage(Assets.getTextureRegion("btn_shoot"));
		btnAttack.setImagePressed(Assets.getTextureRegion("btn_shoot_pressed"));
		btnAttack.setSize(btnActionSize, btnActionSize);
		btnAttack.setPosition(main.size.uiWidth - margin - btnActionSize, y);
		addView(btnAttack);
		// Attack has both a press/release listener and polling in updatePlayerControl, which keeps
		// calling actionAttack while the button is held.
		btnAttack.setTouchListener(new AttackTouchListener());
		
		// inisialisasi button grenade dan change weapon
		x = uiWidth-margin-btnSkillSize;
		// Grenade and change-weapon stack above the right edge. With height 480, grenade sits at y
		// 132 and change-weapon at 132 + 48 + 24 = 204.
		y = margin+btnSize+margin*2;
		
		btnGrenade = new Button();
		btnGrenade.setImage(Assets.getTextureRegion("btn_grenade"));
		btnGrenade.setImagePressed(Assets.getTextureRegion("btn_grenade_pressed"));
		btnGrenade.setSize(btnSkillSize, btnSkillSize);
		btnGrenade.setPosition(x, y);
		addView(btnGrenade);
		btnGrenade.setTouchListener(new GrenadeTouchListener());
		
		changeWeaponBtn = new Button();
		changeWeaponBtn.setImage(Assets.getTextureRegion("btn_change"));
		changeWeaponBtn .setImagePressed(Assets.getTextureRegion("btn_change_pressed"));
		changeWeaponBtn .setSize(btnSkillSize, btnSkillSize);
		changeWeaponBtn .setPosition(x, y+btnSkillSize+margin);
		addView(changeWeaponBtn );
		changeWeaponBtn.setTouchListener(new ChangeWeaponTouchListener());
	}

	protected void initializeHud() {
		// HUD icons are one and a half grid cells tall, and the text is a quarter of that.
		float size = cells.getCellHeight() * 1.5f;
		float fontHeight = size * 0.25f;
		Color color = Color.GOLDENROD;

		float uiWidth = main.size.uiWidth;
		float uiHeight = main.size.uiHeight;
		float margin = size * 0.5f;

		hudBg = new View();
		hudBg.setImage(Assets.getTextureRegion("black_trans_bg"));
		hudBg.setPosition(0, main.size.uiHeight - size * 1.5f);
		hudBg.setSize(size * 6, size * 1.5f);
		addView(hudBg);

		hpHud = new View();
		hpHud.setImage(Assets.getTextureRegion("heart_ic"));
		hpHud.setSize(size, size);
		float x = size * 0.2f;
		// Centres the icon vertically in the band: (1.5 size / 2) - (size / 2) = 0.25 size above
		// the band's bottom.
		float y = hudBg.y + ((size * 1.5f * 0.5f) - (size * 0.5f));
		hpHud.setPosition(x, y);
		addView(hpHud);

		// The initial text is overwritten by refreshHpHud on every PLAY frame.
		hpHudText = new TextView("3");
		hpHudText.setColor(color);
		hpHudText.setFontHeight(fontHeight);
		hpHudText.setPosition(hpHud.x + hpHud.width * 1.1f, hpHud.y);
		addView(hpHudText);

		weaponAmmoHud = new View();
		weaponAmmoHud.setImage(player.getWeapon().getIcon());
		weaponAmmoHud.setSize(size, size);
		// Each icon is two sizes right of the previous one, which leaves room for its count text
		// placed at 1.1 widths.
		x = hpHud.x + size * 2;
		y = hpHud.y;
		weaponAmmoHud.setPosition(x, y);
		addView(weaponAmmoHud);

		weaponAmmoHudText = new TextView(Integer.toString(player.getWeapon().getAmountOfAmmo()));
		weaponAmmoHudText.setColor(color);
		weaponAmmoHudText.setFontHeight(fontHeight);
		weaponAmmoHudText.setPosition(weaponAmmoHud.x + weaponAmmoHud.width * 1.1f, weaponAmmoHud.y);
		addView(weaponAmmoHudText);
		
		grenadeHud = new View();
		grenadeHud.setImage(player.getGrenadeHolder().getIcon());
		grenadeHud.setSize(size, size);
		x = weaponAmmoHud.x + size * 2;
		y = weaponAmmoHud.y;
		grenadeHud.setPosition(x, y);
		addView(grenadeHud);

		grenadeHudText = new TextView(Integer.toString(player.getGrenadeHolder().getAmountOfAmmo()));
		grenadeHudText.setColor(color);
		grenadeHudText.setFontHeight(fontHeight);
		grenadeHudText.setPosition(grenadeHud.x + grenadeHud.width * 1.1f, grenadeHud.y);
		addView(grenadeHudText);

		pause = new Button();
		pause.setImage(Assets.getTextureRegion("pause_btn"));
		// Puts the pause button in the top-right corner, 1.5 sizes in from the right and top
		// edges.
		pause.set(main.size.uiWidth - size * 1.5f, main.size.uiHeight - size * 1.5f, size, size);
		pause.setTouchListener(new PauseTouchListener());
		addView(pause);
		
		// size is reused for the go sign; margin keeps its HUD value of half the HUD icon size.
		size = uiHeight * 0.075f;
		x = uiWidth-size-margin;
		y = uiHeight*0.5f;
		
		goSign = new View();
		goSign.setImage(Assets.getTextureRegion("go_sign"));
		goSign.setSize(size, size);
		goSign.setPosition(x, y);
		
		// The effect starts from the sign's own rectangle, and updateHud copies the effect's
		// position and size back onto the view.
		Rectangle r = new Rectangle(x, y, size, size);
		gsMfx = new MotionFx(r);
		// The bubble swings through plus or minus 5% of the sign size in steps of 0.5%, which is
		// 20 steps from one end to the other.
		gsMfx.bubble.setMinValue(-size*0.05f);
		gsMfx.bubble.setMaxValue(size*0.05f);
		gsMfx.bubble.setDelta(size*0.005f);
		
		goSignTimer = new DelayTime();
		addView(goSign);
	}

	class PauseTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
			pause();
		}

		@Override
		public void onTouchDown() {
			AudioPlayer.playSound("click");
		}
		
	}
	
	/**
	 * Press starts and release stops the attack; in between, polling also calls actionAttack each
	 * frame.
	 */
	class AttackTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
			player.actionAttackStop();
		}

		@Override
		public void onTouchDown() {
			player.actionAttckStart();
		}

	}

	/**
	 * Acts only from PLAY, so taps in any other state do nothing.
	 */
	public void pause(){
		if(play.getState() == PlayLifecycle.States.PLAY) {
			play.setState(PlayLifecycle.States.PAUSE);
			pauseView.show();
			hideControlAndHud(true);
		}
	}
	
	/**
	 * From standing, a press starts the upward pose. From a duck, a press stands the player up and
	 * restores full height. Release ends only the upward pose.
	 */
	class UpTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
			if (player.isUpward()) {
				player.stop();
			}
		}

		@Override
		public void onTouchDown() {
			if (player.isStop()) {
				player.upward();
			} else if (player.isDuck()) {
				player.stop();
				player.restoreHalfHeight();
			}
		}

	}

	/**
	 * From standing, a press ducks and halves the height; from the upward pose it returns to
	 * standing. Release does nothing, so the duck lasts until up, left, right or jump is used.
	 */
	class DownTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
		}

		@Override
		public void onTouchDown() {
			if (player.isStop()) {
				player.duck();
				player.halfHeight();
			} else if (player.isUpward()) {
				player.stop();
			}
		}

	}

	class JumpTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
		}

		/**
		 * Pressing jump here only re-jumps while already jumping or falling; a jump from the
		 * ground comes from the polling in updatePlayerControl.
		 */
		@Override
		public void onTouchDown() {
			if (player.isJump() || player.isFall()) {
				player.jump();
			}
		}
	}

	class GrenadeTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
		}

		@Override
		public void onTouchDown() {
			player.throwGrenade();
		}

	}
	
	class ChangeWeaponTouchListener implements TouchListener {

		@Override
		public void onTouchUp() {
			
		}

		@Override
		public void onTouchDown() {
			changeWeapon();
		}

	}

	/**
	 * The sign stays visible for as long as the timer started with this time keeps running.
	 */
	public void showGoSign(float time){
		goSignTimer.start(time);
	}
	
	/**
	 * Runs each PLAY frame and branches on the player's current state. When the player is
	 * standing, right takes priority over left, and left over jump.
	 */
	public void updatePlayerControl() {

		if (play.getState() == PlayLifecycle.States.PLAY) {

			if (player.isStop()) {
				if (btnRight.isTouched()) {
					player.moveRight();
				} else if (btnLeft.isTouched()) {
					player.moveLeft();
				} else if (btnJump.isTouched()) {
					player.jump();
				}

				if (btnAttack.isTouched())
					player.actionAttack();
			} else if (player.isMoveLeft()) {
				// Releasing left stops the player even if right is held; on the next frame the
				// standing branch can then start moving right.
				if (!btnLeft.isTouched())
					player.stop();

				if (btnJump.isTouched())
					player.jump();

				if (btnAttack.isTouched())
					player.actionAttack();

			} else if (player.isMoveRight()) {
				if (!btnRight.isTouched())
					player.stop();

				if (btnJump.isTouched())
					player.jump();

				if (btnAttack.isTouched())
					player.actionAttack();

			} else if (player.isJump()) {
				// In the air the player steers at full constVelX while jumping but at half while
				// falling. For a constVelX of 4 that is 4 versus 2.
				if (btnRight.isTouched())
					player.setVelX(player.constVelX);
				else if (btnLeft.isTouched())
					player.setVelX(-player.constVelX);

				if (btnAttack.isTouched())
					player.actionAttack();

			} else if (player.isFall()) {
				if (btnRight.isTouched())
					player.setVelX(player.constVelX / 2);
				else if (btnLeft.isTouched())
					player.setVelX(-player.constVelX / 2);

				if (btnAttack.isTouched())
					player.actionAttack();

			} else if (player.isDuck()) {
				// Any move or jump button leaves the duck and restores height; the move itself
				// starts on the next frame from the standing branch.
				if (btnLeft.isTouched() || btnRight.isTouched() || btnJump.isTouched()) {
					player.stop();
					player.restoreHalfHeight();
				}

				if (btnAttack.isTouched())
					player.actionAttack();

			} else if (player.isUpward()) {
				if (btnLeft.isTouched() || btnRight.isTouched() || btnJump.isTouched()) {
					player.stop();
				}

				if (btnAttack.isTouched())
					player.actionAttack();

			}
		}
	}

	/**
	 * Counts are refreshed before the weapon fallback and the timer step, so a fallback weapon
	 * shows in the HUD text only from the next frame.
	 */
	public void updateHud(float delta) {

		refreshHpHud();
		refreshAmmoHud();
		refreshGrenadeHud();
		
		// Falls back to the default weapon only when the current one has run out and does not have
		// infinite ammo.
		if (!player.getWeapon().ammoAvailable() && !player.getWeapon().infiniteAmmo()) {
			player.setDefaultWeapon();
		}

		goSignTimer.step(delta);
		
		// Visibility is changed only when it differs from the wanted state.
		if(goSignTimer.isRunning()) {
			if(goSign.isHidden()) goSign.setHidden(false);
			
			gsMfx.update();
			goSign.setPosition(gsMfx.getX(),gsMfx.getY());
			goSign.setSize(gsMfx.getWidth(),gsMfx.getHeight());
		}else {
			if(!goSign.isHidden()) goSign.setHidden(true);
		}
	}

	public void changeWeapon() {
		player.switchWeapon();
	}
	
	/**
	 * The icon is swapped only when the player reports a weapon change, but the text is rewritten
	 * on every call: "oo" for infinite ammo, otherwise "x" plus the count, such as "x12".
	 */
	public void refreshAmmoHud() {
		if (player.isWeaponJustChanged()) {
			weaponAmmoHud.setImage(player.getWeapon().getIcon());
		}

		if (player.getWeapon().infiniteAmmo())
			weaponAmmoHudText.setText("oo");
		else
			weaponAmmoHudText.setText("x" + Integer.toString(player.getWeapon().getAmountOfAmmo()));
	}
	
	public void refreshGrenadeHud() {

		if (player.getGrenadeHolder().infiniteAmmo())
			grenadeHudText.setText("oo");
		else
			grenadeHudText.setText("x" + Integer.toString(player.getGrenadeHolder().getAmountOfAmmo()));
	}

	public void refreshHpHud() {
		hpHudText.setText("x" + Integer.toString(player.getHealthAmount()));
	}
	
	/**
	 * The dialogs update in every state. Because a death sets GAMEOVER before the completion
	 * check, that check is skipped for the rest of that frame.
	 */
	@Override
	public void update(float delta) {
		super.update(delta);

		if (play.getState() == PlayLifecycle.States.PLAY) {
			
			updateHud(delta);
			updatePlayerControl();
	
		}
		
		pauseView.update(delta);
		gameOverView.update(delta);
		levelCompletedView.update(delta);
		
		
		if (play.getState() == PlayLifecycle.States.PLAY) {
			
			if(player.isDead()) {
				// Game over waits until the dead player's activityTime exceeds 2.
				if(player.activityTime>2) {
					play.setState(PlayLifecycle.States.GAMEOVER);
					hideControlAndHud(true);
					gameOverView.show();
				}
			}
		} 
		
		if(play.getState() == PlayLifecycle.States.PLAY){
			if (player.isMissionAccomplished()){
				play.setState(PlayLifecycle.States.COMPLETED);
				
				// Progress advances only when the next level is not yet unlocked, so replaying an
				// earlier level leaves it unchanged. The score is stored for the current level on
				// every completion.
				if(!Pref.isLevelAvailable(Pref.getCurrentLevel() + 1)) Pref.incrementLevelProgress();
				Pref.putScore(Pref.getCurrentLevel(),play.getScore());
					
				hideControlAndHud(true);
				levelCompletedView.show();
				
			}
		}
		

	}

	/**
	 * Hides or shows every gamepad button, HUD view and the go sign together; the dialogs are left
	 * as they are.
	 */
	public void hideControlAndHud(boolean hide) {
		btnLeft.setHidden(hide);
		btnRight.setHidden(hide);
		btnUp.setHidden(hide);
		btnDown.setHidden(hide);
		btnJump.setHidden(hide);
		btnAttack.setHidden(hide);
		changeWeaponBtn.setHidden(hide);
		btnGrenade.setHidden(hide);

		pause.setHidden(hide);
		hpHud.setHidden(hide);
		weaponAmmoHud.setHidden(hide);
		grenadeHud.setHidden(hide);
		
		hpHudText.setHidden(hide);
		weaponAmmoHudText.setHidden(hide);
		grenadeHudText.setHidden(hide);
		
		hudBg.setHidden(hide);
		goSign.setHidden(hide);
	}

}
