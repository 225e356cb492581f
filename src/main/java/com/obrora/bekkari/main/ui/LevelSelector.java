/*
 * Lays out one page of level buttons and maps slots to levels by page. The constructor builds the
 * PER_PAGE buttons and star rows once, and initButton rewrites their numbers, images and stars for
 * the current page. prev and next only change page, so initButton has to run after them for the
 * page to show. The touch listeners read the page live, so a tap before initButton starts a level
 * of the new page.
 */
package com.obrora.bekkari.main.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.MyGame;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.SubGroup;
import com.obrora.bekkari.ui.TouchListener;
import com.obrora.bekkari.ui.ViewGroup;
import com.obrora.bekkari.ui.widget.TextButton;

/**
 * The levels, a page at a time, as numbered buttons in a grid of width x height centred on the UI.
 * Open levels can be played; a level's saved score shows under its button as stars.
 */
public class LevelSelector extends SubGroup {
    private static final int COLS = 4;
    private static final int ROWS = 2;
    private static final int PER_PAGE = COLS * ROWS;
    /**
     * Integer division: 32 levels at 8 a page make 4 pages; levels past the last full page are
     * never reached by next.
     */
    private static final int PAGES = Pref.LAST_LEVEL / PER_PAGE;

    private final MainGame mainGame;
    private final Array<TextButton> buttons = new Array<>();
    private final Array<Stars> stars = new Array<>();
    private final TextureRegion open = Assets.getTextureRegion("green_box");
    private final TextureRegion openPressed = Assets.getTextureRegion("green_box_pressed");
    private final TextureRegion locked = Assets.getTextureRegion("green_box_locked");
    /**
     * Zero-based page index, kept within 0 to PAGES - 1 by prev and next.
     */
    private int page;

    public LevelSelector(float width, float height, ViewGroup viewGroup, MainGame mainGame) {
        super(viewGroup);
        this.mainGame = mainGame;

        // Each slot holds a square button with its stars below it.
        float slotWidth = width / COLS;
        float slotHeight = height / ROWS;
        // 60% of the smaller slot side, so the square button fits whether slots are wide or tall.
        float buttonSize = Math.min(slotWidth, slotHeight) * 0.6f;
        float starSize = buttonSize / 3;
        // Offsets that centre the width by height block on the UI.
        float left = (mainGame.size.uiWidth - width) / 2;
        float bottom = (mainGame.size.uiHeight - height) / 2;

        for (int i = 0; i < PER_PAGE; i++) {
            float slotX = left + (i % COLS) * slotWidth;
            // Rows fill from the top with y growing upward: slots 0 to 3 on the upper row, 4 to 7
            // below.
            float slotY = bottom + (ROWS - 1 - i / COLS) * slotHeight;
            float buttonX = slotX + (slotWidth - buttonSize) / 2;
            // Centres button and star row together in the slot, then lifts the button by starSize
            // so the stars sit right under it; a 100-high slot with a 60 button and 20 stars gives
            // buttonY = slotY + 10 + 20.
            float buttonY = slotY + (slotHeight - buttonSize - starSize) / 2 + starSize;

            TextButton button = new TextButton("");
            button.set(buttonX, buttonY, buttonSize, buttonSize);
            button.setFontHeight(buttonSize * 0.3f);
            button.setTouchListener(new LevelTouchListener(i));
            add(button);
            buttons.add(button);

            Stars star = new Stars(starSize);
            star.setPosition(buttonX, buttonY - starSize);
            add(star);
            stars.add(star);
        }
    }

    /**
     * Sets up each slot for the level it holds on the current page.
     */
    public void initButton() {
        for (int i = 0; i < PER_PAGE; i++) {
            int level = levelOf(i);
            TextButton button = buttons.get(i);
            Stars star = stars.get(i);

            button.setText(Integer.toString(level));
            boolean available = Pref.isLevelAvailable(level);
            button.setImage(available ? open : locked);
            button.setImagePressed(available ? openPressed : locked);

            int score = Pref.getScore(level);
            star.setStars(score);
            // A level with no saved score reads -1 and hides its stars, while 0 shows three dimmed
            // ones.
            star.setHidden(score < 0);
        }
    }

    public boolean hasPrev() {
        return page > 0;
    }

    public boolean hasNext() {
        // With PAGES 4, pages run 0 to 3.
        return page < PAGES - 1;
    }

    public void prev() {
        if (hasPrev()) {
            page--;
        }
    }

    public void next() {
        if (hasNext()) {
            page++;
        }
    }

    private int levelOf(int slot) {
        // Levels count from 1: page 1, slot 2 is level 11.
        return page * PER_PAGE + slot + 1;
    }

    class LevelTouchListener implements TouchListener {
        private final int slot;

        LevelTouchListener(int slot) {
            this.slot = slot;
        }

        @Override
        public void onTouchUp() {
            int level = levelOf(slot);
            // Checked again on touch, so a locked level neither starts nor clicks.
            if (Pref.isLevelAvailable(level)) {
                Pref.setCurrentLevel(level);
                mainGame.setScreen(MyGame.SCREEN_PLAY);
            }
        }

        @Override
        public void onTouchDown() {
            if (Pref.isLevelAvailable(levelOf(slot))) {
                AudioPlayer.playSound("click");
            }
        }
    }
}
