/*
 * Builds the level-selection screen on one ViewGroup drawn through the UI camera: a full-screen
 * background, a centred title, a LevelSelector sized to 7 by 7 grid cells, and back, previous and
 * next buttons. Layout comes from a 10 by 10 Cells grid laid over the UI size. The constructor
 * builds everything before show() can run. Each show, and each previous or next press, goes
 * through refreshSelector. That re-shows the selector, rebuilds its buttons and hides any arrow
 * with no page in its direction. Back returns to the screen registered under MyGame.SCREEN_MAIN.
 */
package com.obrora.bekkari.main;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.game.Cells;
import com.obrora.bekkari.lifecycle.GameScreen;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.ui.LevelSelector;
import com.obrora.bekkari.ui.TouchListener;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.ui.ViewGroup;
import com.obrora.bekkari.ui.widget.Button;
import com.obrora.bekkari.ui.widget.TextView;

public class LevelsScreen extends GameScreen {
    private ViewGroup viewGroup;
    private Cells cells;

    private LevelSelector levels;


    private Button backBtn;
    private Button prevBtn;
    private Button nextBtn;

    public LevelsScreen(MainGame mainGame) {
        super(mainGame);

        initialize();
    }

    public void initialize() {
        viewGroup = new ViewGroup();
        viewGroup.setCamera(mainGame.uiCamera);

        Rectangle screen = new Rectangle(0, 0, mainGame.size.uiWidth, mainGame.size.uiHeight);

        View bg = new View();
        bg.setImage(Assets.getTextureRegion("menu_bg"));
        bg.set(screen);

        viewGroup.addView(bg);

        cells = new Cells();
        // Every size and anchor below is taken from this grid's cell width and height.
        cells.set(mainGame.size.uiWidth, mainGame.size.uiHeight, 10, 10);

        Vector2 titleCellPos = new Vector2(cells.getCellPosition(0, cells.getRowsAmount() - 1));
        Vector2 prevCellPos = new Vector2(cells.getCellPosition(0, 0));
        // The column index equals the column count, one past the last column, so this point is the
        // right-hand anchor; nextBtn later subtracts its own width and the pad from its x.
        Vector2 nextCellPos = new Vector2(cells.getCellPosition(cells.getColsAmount(), 0));

        // The selector gets an area of 7 cells by 7 cells, plus the view group and the game
        // instance.
        levels = new LevelSelector(cells.getCellWidth() * 7, cells.getCellHeight() * 7, viewGroup, mainGame);

        // pad is 20% of a cell width. Buttons are one cell high and square. navY centres them
        // vertically: with uiHeight 480 and buttonSize 48, navY is 240 - 24 = 216.
        float pad = cells.getCellWidth() * 0.2f;
        float buttonSize = cells.getCellHeight();
        float navY = (mainGame.size.uiHeight / 2) - (buttonSize / 2);

        TextView title = new TextView("");
        title.setColor(Color.WHITE);
        title.setFontHeight(cells.getCellHeight() * 0.4f);
        title.setText(Text.titleChooseLevel);
        // title.width is read after the font height and text are set, so the centring uses the
        // width of the final text.
        title.setPosition((mainGame.size.uiWidth / 2) - (title.width / 2), titleCellPos.y - pad);

        viewGroup.addView(title);

        backBtn = new Button();
        backBtn.setImage(Assets.getTextureRegion("back_btn"));
        backBtn.setImagePressed(Assets.getTextureRegion("back_btn"));
        backBtn.setSize(buttonSize, buttonSize);
        // The back button sits at the title cell's corner, shifted right and down by pad.
        backBtn.setPosition(titleCellPos.x + pad, titleCellPos.y - pad);
        backBtn.setTouchListener(new BackTouchListener());

        viewGroup.addView(backBtn);

        prevBtn = new Button();
        prevBtn.setImage(Assets.getTextureRegion("prev_btn"));
        prevBtn.setImagePressed(Assets.getTextureRegion("prev_btn"));
        prevBtn.setSize(buttonSize, buttonSize);
        prevBtn.setPosition(prevCellPos.x + pad, navY);
        prevBtn.setTouchListener(new PrevTouchListener());

        viewGroup.addView(prevBtn);

        nextBtn = new Button();
        nextBtn.setImage(Assets.getTextureRegion("next_btn"));
        nextBtn.setImagePressed(Assets.getTextureRegion("next_btn"));
        nextBtn.setSize(buttonSize, buttonSize);
        // x = anchor - buttonSize - pad, which keeps the next button's right side one pad inside
        // the anchor.
        nextBtn.setPosition(nextCellPos.x - buttonSize - pad, navY);
        nextBtn.setTouchListener(new NextTouchListener());

        viewGroup.addView(nextBtn);
    }

    @Override
    public void show() {
        // The selector and arrow visibility are brought up to date before input is routed here, so
        // the first touch sees the current page.
        refreshSelector();

        setInputProcessor(viewGroup.getViewInputProcessor());

        super.show();
    }

    @Override
    public void renderContent(float delta) {
        // Views are updated before the frame is cleared and drawn, so the drawing shows this
        // frame's state.
        viewGroup.update(delta);

        glClear(0, 0, 0, 1);

        renderUi();

        batch().begin();

        viewGroup.draw(batch(), delta);

        batch().end();
    }

    /**
     * The order is kept: show, then initButton, then showNav, so the arrow visibility is worked
     * out after the selector has moved to its page.
     */
    public void refreshSelector() {
        levels.show();
        levels.initButton();
        showNav();
    }

    public void showNav() {
        // Each arrow is hidden when the selector reports no page in that direction, for example
        // prev at the first page.
        prevBtn.setHidden(!levels.hasPrev());
        nextBtn.setHidden(!levels.hasNext());
    }

    /**
     * Each listener on this screen plays the click sound on touch down and acts on touch up.
     */
    class BackTouchListener implements TouchListener {
        @Override
        public void onTouchUp() {
            mainGame.setScreen(MyGame.SCREEN_MAIN);
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class PrevTouchListener implements TouchListener {
        @Override
        public void onTouchUp() {
            // After the page moves, refreshSelector rebuilds the level buttons and resets both
            // arrows.
            levels.prev();
            refreshSelector();
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class NextTouchListener implements TouchListener {
        @Override
        public void onTouchUp() {
            levels.next();
            refreshSelector();
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }
}
