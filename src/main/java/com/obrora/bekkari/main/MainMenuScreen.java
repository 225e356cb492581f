/*
 * Builds the main menu on one ViewGroup drawn through the UI camera. A background is scaled to
 * cover the screen, a play button is centred, and the title image is fitted into the space above
 * it. A column of one-cell buttons sits in the bottom-left cells: quit in row 0, sound in row 1,
 * the link button in row 2. A banner in the bottom-right is built but hidden. Every listener plays
 * a click on touch down and acts on touch up. The sound toggle flips the saved audio preference
 * and starts or stops the menu music to match.
 */
package com.obrora.bekkari.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.game.Cells;
import com.obrora.bekkari.lifecycle.GameScreen;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.TouchListener;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.ui.ViewGroup;
import com.obrora.bekkari.ui.widget.Button;
import com.obrora.bekkari.ui.widget.Toggle;

public class MainMenuScreen extends GameScreen {
    private static String BANNER_URL = "https://play.google.com/store/apps/details?id=com.example.bounce";
    private static String FB_URL = "https://www.facebook.com";

    private ViewGroup viewGroup;
    private Cells cells;

    private View gameTitle;


    public MainMenuScreen(MainGame mainGame) {
        super(mainGame);

        initNew();
    }

    public void initNew() {
        // Unlike LevelsScreen, the 10 by 10 grid is sized through the constructor rather than
        // set().
        cells = new Cells(mainGame.size.uiWidth, mainGame.size.uiHeight, 10, 10);

        viewGroup = new ViewGroup();
        viewGroup.setCamera(mainGame.uiCamera);

        TextureRegion bgTex = Assets.getTextureRegion("main_menu_bg");

        Rectangle screen = new Rectangle(0, 0, mainGame.size.uiWidth, mainGame.size.uiHeight);
        // fitOutside keeps the texture's aspect ratio and scales and centres it so it covers the
        // whole screen. A 1000x500 texture on an 800x480 screen becomes 960x480 at x = -80, so the
        // sides are cropped.
        Rectangle bg = new Rectangle(0, 0, bgTex.getRegionWidth(), bgTex.getRegionHeight()).fitOutside(screen);

        View bgView = new View();
        bgView.setImage(bgTex);
        bgView.set(bg);

        viewGroup.addView(bgView);

        float playButtonSize = mainGame.size.uiSize * 0.3f;
        // The play button is a square with side 30% of uiSize, centred on the screen centre.
        Rectangle playButtonArea = new Rectangle(0, 0, playButtonSize, playButtonSize).setCenter(screen.getCenter(new Vector2()));

        Button playBtn = new Button();
        playBtn.set(playButtonArea);
        playBtn.setImage(Assets.getTextureRegion("play_btn"));
        playBtn.setImagePressed(Assets.getTextureRegion("play_btn_pressed"));
        playBtn.setTouchListener(new PlayTouchListener());

        viewGroup.addView(playBtn);

        TextureRegion gameTitleTex = Assets.getTextureRegion("game_title");
        // playBtn.y is read here, so this must come after playBtn.set(). The title area spans from
        // the top of the play button to the top of the screen and covers the middle 60% of the
        // width.
        float titleAreaY = playBtn.y + playBtn.height;
        float titleAreaHeight = mainGame.size.uiHeight - titleAreaY;
        float titleAreaWidth = mainGame.size.uiWidth * 0.6f;
        float titleAreaX = (mainGame.size.uiWidth / 2) - (titleAreaWidth / 2);
        Rectangle titleArea = new Rectangle(titleAreaX, titleAreaY, titleAreaWidth, titleAreaHeight);
        // fitInside keeps the aspect ratio and centres the image within the area. A 600x150 image
        // in a 480x200 area becomes 480x120, raised 40 from the area's bottom.
        Rectangle gameTitleRect = new Rectangle(0, 0, gameTitleTex.getRegionWidth(), gameTitleTex.getRegionHeight()).fitInside(titleArea);

        gameTitle = new View();
        gameTitle.setImage(gameTitleTex);
        gameTitle.set(gameTitleRect);

        viewGroup.addView(gameTitle);

        // pad is 30% of a cell height. It offsets each small button from its cell corner, and each
        // of those buttons is one cell height square.
        float pad = cells.getCellHeight() * 0.3f;

        Toggle sound = new Toggle();
        sound.setImageActive(Assets.getTextureRegion("sound_on_btn"));
        sound.setImageNonactive(Assets.getTextureRegion("sound_off_btn"));
        Vector2 soundPos = cells.getCellPosition(0, 1);
        sound.setPosition(soundPos.x + pad, soundPos.y + pad);
        sound.setSize(cells.getCellHeight(), cells.getCellHeight());
        // The toggle starts from the saved preference, so it shows the current audio setting.
        sound.setActive(Pref.isPlayAudio());
        sound.setTouchListener(new SoundToggleTouchListener(sound));

        viewGroup.addView(sound);

        Button quit = new Button();
        quit.setImage(Assets.getTextureRegion("quit_btn"));
        quit.setImagePressed(Assets.getTextureRegion("quit_btn"));
        Vector2 quitPos = cells.getCellPosition(0, 0);
        quit.setPosition(quitPos.x + pad, quitPos.y + pad);
        quit.setSize(cells.getCellHeight(), cells.getCellHeight());
        quit.setTouchListener(new QuitTouchListener());

        viewGroup.addView(quit);

        Button fb = new Button();
        fb.setImage(Assets.getTextureRegion("fb_ic"));
        fb.setImagePressed(Assets.getTextureRegion("fb_ic"));
        Vector2 fbPos = cells.getCellPosition(0, 2);
        fb.setPosition(fbPos.x + pad, fbPos.y + pad);
        fb.setSize(cells.getCellHeight(), cells.getCellHeight());
        fb.setTouchListener(new FacebookTouchListener());

        viewGroup.addView(fb);

        Button banner = new Button();
        banner.setImage(Assets.getTextureRegion("banner"));
        banner.setImagePressed(Assets.getTextureRegion("banner"));
        Vector2 bannerPos = cells.getCellPosition(cells.getColsAmount() - 1, 0);
        // The banner is 8 cell heights wide and 2 high. Its x is the right edge of the last column
        // minus its width minus pad, which right-aligns it.
        banner.setPosition(bannerPos.x + cells.getCellWidth() - (cells.getCellHeight() * 8) - pad, bannerPos.y + pad);
        banner.setSize(cells.getCellHeight() * 8, cells.getCellHeight() * 2);
        banner.setTouchListener(new BannerTouchListener());

        viewGroup.addView(banner);

        // The banner stays in the group, but it is hidden from the start.
        banner.setHidden(true);
    }

    @Override
    public void show() {
        setInputProcessor(viewGroup.getViewInputProcessor());

        // Menu music is requested on every show, not only at creation.
        AudioPlayer.playMusic(AudioPlayer.MENU_BGM);

        super.show();
    }

    @Override
    public void renderContent(float delta) {
        viewGroup.update(delta);

        glClear(0, 0, 0, 1);

        renderUi();

        batch().begin();

        viewGroup.draw(batch(), delta);

        batch().end();
    }

    class PlayTouchListener implements TouchListener {
        @Override
        public void onTouchUp() {
            switchScreen(MyGame.SCREEN_LEVELS);
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class SoundToggleTouchListener implements TouchListener {
        private final Toggle audioToggle;

        SoundToggleTouchListener(Toggle audioToggle) {
            this.audioToggle = audioToggle;
        }

        @Override
        public void onTouchUp() {
            // The preference is flipped first and then read back. The toggle image and the music
            // both follow the stored value, so all three agree.
            Pref.setPlayAudio(!Pref.isPlayAudio());

            audioToggle.setActive(Pref.isPlayAudio());

            if (Pref.isPlayAudio()) {
                AudioPlayer.playMusic(AudioPlayer.MENU_BGM);
            } else {
                AudioPlayer.stopMusic();
            }
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class QuitTouchListener implements TouchListener {
        @Override
        public void onTouchUp() {
            // MyGame.exit only proceeds when the screen registered under SCREEN_MAIN is the
            // current one.
            mainGame.exit();
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class FacebookTouchListener implements TouchListener {
        @Override
        public void onTouchUp() {
            // Gdx.net.openURI hands FB_URL to the platform's handler, outside the game.
            Gdx.net.openURI(FB_URL);
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class BannerTouchListener implements TouchListener {
        @Override
        public void onTouchUp() {
            // The banner's listener is attached even though the banner starts hidden.
            Gdx.net.openURI(BANNER_URL);
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }
}
