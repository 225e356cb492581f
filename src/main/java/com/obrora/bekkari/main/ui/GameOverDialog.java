package com.obrora.bekkari.main.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.game.Cells;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.MyGame;
import com.obrora.bekkari.main.PlayLifecycle;
import com.obrora.bekkari.main.Text;
import com.obrora.bekkari.ui.SubGroup;
import com.obrora.bekkari.ui.TouchListener;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.ui.ViewGroup;
import com.obrora.bekkari.ui.widget.TextButton;
import com.obrora.bekkari.ui.widget.TextView;

/**
 * Overlay shown when the player has died, with Menu and Retry buttons, and Continue (a rewarded
 * video that brings the player back) while such a video is loaded.
 */
public class GameOverDialog extends SubGroup {

    private MainGame main;
    private PlayLifecycle play;
    private TextButton continueBtn;
    private TextButton retryBtn;
    private TextButton menuBtn;

    public GameOverDialog(ViewGroup parent, MainGame main, PlayLifecycle play) {
        super(parent);

        this.main = main;
        this.play = play;

        initButton();
    }

    private void initButton() {
        // The same grid as the level-completed dialog: title on row 9, Continue on row 7, Menu and
        // Retry on row 5.
        Cells cells = new Cells(main.size.uiWidth, main.size.uiHeight, 3, 15);

        View black = new View();
        black.setImage(Assets.getTextureRegion("black_trans_bg"));
        black.set(new Rectangle(0, 0, main.size.uiWidth, main.size.uiHeight));
        add(black);

        float fontHeight = (main.size.uiSize / 2) / 4 * 0.5f;

        TextView titleView = new TextView();
        titleView.setFontHeight(fontHeight);
        titleView.setText(Text.titleGameOver);
        titleView.setPosition(main.size.uiWidth / 2 - titleView.width / 2, cells.getCellPosition(1, 9).y);
        add(titleView);

        float btnWidth = cells.getCellWidth();
        float btnHeight = cells.getCellHeight() * 1.5f;
        float dist = btnWidth * 0.05f;

        Vector2 p = cells.getCellPosition(1, 7);
        continueBtn = PauseDialog.textButton(Text.btnContinue, p.x, p.y, btnWidth, btnHeight, new ContinueTouchListener());
        add(continueBtn);

        p = cells.getCellPosition(1, 5);
        float xMenu = p.x - btnWidth * 0.5f - dist * 0.5f;
        float y = p.y;

        retryBtn = PauseDialog.textButton(Text.btnRetry, xMenu + btnWidth + dist, y, btnWidth, btnHeight, new RetryTouchListener());
        add(retryBtn);

        menuBtn = PauseDialog.textButton(Text.btnMenu, xMenu, y, btnWidth, btnHeight, new MenuTouchListener());
        add(menuBtn);
    }

    @Override
    public void show() {
        super.show();

        continueBtn.setHidden(!main.listener.isRewardedVideoAdLoaded());
    }

    class RetryTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            play.restartGame();
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class ContinueTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            // The reward comes back through the listener, which respawns the player and resumes.
            main.listener.showRewardedVideoAdFromGame();
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class MenuTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            main.setScreen(MyGame.SCREEN_MAIN);
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }
}
