/*
 * Builds an overlay from views added to the parent group: a translucent full-screen image, a
 * centred title and two buttons placed on a 3 by 15 cell grid. Subclasses pass their own title and
 * action text and override onAction for the right-hand button. The Menu button always leaves for
 * the main screen. Views start unhidden, so it shows as soon as it is built unless hide is called.
 */
package com.obrora.bekkari.main.ui;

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
 * Overlay shown while the game is paused, with a title and Menu and Resume buttons. The game-over
 * dialog is the same overlay with its own title and right-hand button.
 */
public class PauseDialog extends SubGroup {

    protected MainGame main;
    protected PlayLifecycle play;
    /**
     * Kept for subclasses, so extra buttons line up on the same grid.
     */
    protected Cells cells;
    private TextButton actionBtn;
    private TextButton menuBtn;

    public PauseDialog(ViewGroup parent, MainGame main, PlayLifecycle play) {
        this(parent, main, play, Text.titlePaused, Text.btnResume);
    }

    protected PauseDialog(ViewGroup parent, MainGame main, PlayLifecycle play, String title, String action) {
        super(parent);

        this.main = main;
        this.play = play;

        // The same grid as the level-completed dialog: title on row 9, buttons on row 5.
        cells = new Cells(main.size.uiWidth, main.size.uiHeight, 3, 15);

        // Added first, so it is drawn under the title and buttons; with no touch listener it takes
        // no touches itself.
        View black = new View();
        black.setImage(Assets.getTextureRegion("black_trans_bg"));
        black.set(0, 0, main.size.uiWidth, main.size.uiHeight);
        add(black);

        TextView titleView = new TextView();
        // Half the UI size, quartered, then halved: uiSize 800 gives a font height of 50.
        titleView.setFontHeight((main.size.uiSize / 2) / 4 * 0.5f);
        titleView.setText(title);
        // Centred with titleView.width, read after the font height and text are set.
        titleView.setPosition(main.size.uiWidth / 2 - titleView.width / 2, cells.getCellPosition(1, 9).y);
        add(titleView);

        // Menu on the left, the action on the right, the pair centred on the screen.
        Vector2 p = cells.getCellPosition(1, 5);
        float btnWidth = cells.getCellWidth();
        float dist = btnWidth * 0.05f;
        // Menu's left edge sits half a button and half the gap left of the cell x, with the action
        // one button and one gap to its right; cell x 400 and width 200 give a gap of 10, Menu at
        // 295 and the action at 505.
        float xMenu = p.x - btnWidth * 0.5f - dist * 0.5f;
        float y = p.y;

        actionBtn = addButton(action, xMenu + btnWidth + dist, y, new ActionTouchListener());
        menuBtn = addButton(Text.btnMenu, xMenu, y, new MenuTouchListener());
    }

    /**
     * Adds a text button one cell wide and one and a half cells high at x, y.
     */
    protected TextButton addButton(String text, float x, float y, TouchListener listener) {
        TextButton button = new TextButton("");
        // Sized from the grid: 1.5 cells high, so the 0.4 font ratio makes the text 0.6 of a cell.
        button.setSize(cells.getCellWidth(), cells.getCellHeight() * 1.5f);
        button.setPosition(x, y);
        button.setFontHeight(button.height * 0.4f);
        button.setText(text);
        button.setImage(Assets.getTextureRegion("btn_bg_dark"));
        button.setImagePressed(Assets.getTextureRegion("btn_bg_light"));
        button.setTouchListener(listener);
        add(button);
        return button;
    }

    /**
     * The right-hand button: here Resume.
     */
    protected void onAction() {
        // Hides the overlay, resumes play, then shows the controls and HUD again; the cast throws
        // ClassCastException unless the parent group is a GamePlayUi.
        hide();
        play.setState(PlayLifecycle.States.PLAY);
        ((GamePlayUi) viewGroup).hideControlAndHud(false);
    }

    class ActionTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            onAction();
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
