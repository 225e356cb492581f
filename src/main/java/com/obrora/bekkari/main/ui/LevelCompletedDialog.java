/*
 * Builds the level-completed overlay: a dark backdrop, a title, a star rating taken from the play
 * score, and Menu and Next buttons laid out on a 3-column by 15-row grid. Each time show runs it
 * hides Next on the last level, sets the stars and plays a sound. Next hides the dialog, advances
 * the current level, re-shows the play screen by casting the lifecycle to GameScreen, and shows
 * the parent's controls again by casting it to GamePlayUi. Menu switches to the main screen.
 */
package com.obrora.bekkari.main.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.game.Cells;
import com.obrora.bekkari.lifecycle.GameScreen;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.MyGame;
import com.obrora.bekkari.main.PlayLifecycle;
import com.obrora.bekkari.main.Text;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.SubGroup;
import com.obrora.bekkari.ui.TouchListener;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.ui.ViewGroup;
import com.obrora.bekkari.ui.widget.TextButton;
import com.obrora.bekkari.ui.widget.TextView;

public class LevelCompletedDialog extends SubGroup{

	private MainGame main;
	private TextView titleView;
	private TextButton menuBtn;
	private TextButton nextBtn;
	private PlayLifecycle play;
	
	private Stars stars;
	
	public LevelCompletedDialog(ViewGroup parent,MainGame main,PlayLifecycle play) {
		super(parent);
		
		this.main = main;
		this.play = play;
		
		initButton();
	}
	
	private void initButton() {
		// Column 1 is the middle of three; the title uses row 9, the stars row 7 and the buttons
		// row 5.
		Cells cells = new Cells(main.size.uiWidth,main.size.uiHeight,3,15);
		Rectangle r = new Rectangle(0, 0, main.size.uiWidth,main.size.uiHeight);
		
		View black = new View();
		black.setImage(Assets.getTextureRegion("black_trans_bg"));
		black.set(r);
		
		add(black);
		
		// The font height is uiSize / 16; for a uiSize of 800 that is 50.
		float segmentSize = (main.size.uiSize/2)/4;
		float fontHeight = segmentSize*0.5f;
		
		titleView = new TextView();
		titleView.setFontHeight(fontHeight);
		titleView.setText(Text.titleLevelCompleted);
		// Centring needs the width that setText just produced.
		float titleX = main.size.uiWidth/2-titleView.width/2;
		float titleY = cells.getCellPosition(1,9).y;
		titleView.setPosition(titleX, titleY);
		add(titleView);
		
		Vector2 p = cells.getCellPosition(1, 7);
		float size = cells.getCellHeight()*2;
		// Three stars of the given size are centred by subtracting half their total width.
		float starsX = main.size.uiWidth/2-(size*3)/2;
		float starsY = p.y;
		
		stars = new Stars(size);
		stars.setPosition(starsX, starsY);
		add(stars);
		
		p = cells.getCellPosition(1,  5);
		
		float btnWidth = cells.getCellWidth();
		float btnHeight = cells.getCellHeight()*1.5f;
		float dist = btnWidth*0.05f;
		
		// The next button starts one gap past the menu button's right edge. For a btnWidth of 200,
		// dist is 10, so menu spans p.x - 105 to p.x - 5 and next spans p.x + 5 to p.x + 205.
		float xMenu = p.x-btnWidth*0.5f-dist*0.5f;
		float y = p.y;
		
		nextBtn = new TextButton("");
		nextBtn.setSize(btnWidth, btnHeight);
		nextBtn.setPosition(xMenu+btnWidth+dist, y);
		nextBtn.setFontHeight(nextBtn.height*0.4f);
		nextBtn.setText(Text.btnNext);
		nextBtn.setImage(Assets.getTextureRegion("btn_bg_dark"));
		nextBtn.setImagePressed(Assets.getTextureRegion("btn_bg_light"));
		nextBtn.setTouchListener(new NextTouchListener());
		add(nextBtn);
	
		menuBtn = new TextButton("");
		menuBtn.setSize(btnWidth, btnHeight);
		menuBtn.setPosition(xMenu, y);
		menuBtn.setFontHeight(menuBtn.height*0.4f);
		menuBtn.setText(Text.btnMenu);
		menuBtn.setImage(Assets.getTextureRegion("btn_bg_dark"));
		menuBtn.setImagePressed(Assets.getTextureRegion("btn_bg_light"));
		menuBtn.setTouchListener(new MenuTouchListener());
		add(menuBtn);
	}
	
	@Override
	public void show() {
		super.show();
		
		// At the last level the Next button is hidden.
		if(Pref.getCurrentLevel()==Pref.LAST_LEVEL) nextBtn.setHidden(true);
		stars.setStars(play.getScore());
		AudioPlayer.playSound("powerup1");
	}
	
	class NextTouchListener implements TouchListener{

		@Override
		public void onTouchUp() {
			// The dialog is hidden, then the current level is advanced before the play screen is
			// shown, so show runs with the new level already set.
			hide();
			
			Pref.setCurrentLevel(Pref.getCurrentLevel()+1);
			((GameScreen)play).show();
			((GamePlayUi)viewGroup).hideControlAndHud(false);
		}

		@Override
		public void onTouchDown() {
			AudioPlayer.playSound("click");
		}
		
	}
	
	class MenuTouchListener implements TouchListener{

		@Override
		public void onTouchUp() {
			// Switches to the main screen without hiding the dialog or changing the play state.
			main.setScreen(MyGame.SCREEN_MAIN);
		}

		@Override
		public void onTouchDown() {
			AudioPlayer.playSound("click");
		}
		
	}

}
