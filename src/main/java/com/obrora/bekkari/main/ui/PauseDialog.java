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
 * Overlay shown while the game is paused, with a title and Menu and Resume buttons.
 */
public class PauseDialog extends SubGroup {

    private MainGame main;
    private PlayLifecycle play;
    private TextButton resumeBtn;
    private TextButton menuBtn;

    public PauseDialog(ViewGroup parent, MainGame main, PlayLifecycle play) {
        super(parent);

        this.main = main;
        this.play = play;

        initButton();
    }

    private void initButton() {
        // The same grid as the level-completed dialog: title on row 9, buttons on row 5.
        Cells cells = new Cells(main.size.uiWidth, main.size.uiHeight, 3, 15);

        View black = new View();
        black.setImage(Assets.getTextureRegion("black_trans_bg"));
        black.set(new Rectangle(0, 0, main.size.uiWidth, main.size.uiHeight));
        add(black);

        float fontHeight = (main.size.uiSize / 2) / 4 * 0.5f;

        TextView titleView = new TextView();
        titleView.setFontHeight(fontHeight);
        titleView.setText(Text.titlePaused);
        titleView.setPosition(main.size.uiWidth / 2 - titleView.width / 2, cells.getCellPosition(1, 9).y);
        add(titleView);

        Vector2 p = cells.getCellPosition(1, 5);
        float btnWidth = cells.getCellWidth();
        float btnHeight = cells.getCellHeight() * 1.5f;
        float dist = btnWidth * 0.05f;
        float xMenu = p.x - btnWidth * 0.5f - dist * 0.5f;
        float y = p.y;

        resumeBtn = textButton(Text.btnResume, xMenu + btnWidth + dist, y, btnWidth, btnHeight, new ResumeTouchListener());
        add(resumeBtn);

        menuBtn = textButton(Text.btnMenu, xMenu, y, btnWidth, btnHeight, new MenuTouchListener());
        add(menuBtn);
    }

    static TextButton textButton(String text, float x, float y, float width, float height, TouchListener listener) {
        TextButton button = new TextButton("");
        button.setSize(width, height);
        button.setPosition(x, y);
        button.setFontHeight(height * 0.4f);
        button.setText(text);
        button.setImage(Assets.getTextureRegion("btn_bg_dark"));
        button.setImagePressed(Assets.getTextureRegion("btn_bg_light"));
        button.setTouchListener(listener);
        return button;
    }

    class ResumeTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            hide();
            play.setState(PlayLifecycle.States.PLAY);
            ((GamePlayUi) viewGroup).hideControlAndHud(false);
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
