/*
 * Turns the pause overlay into the game-over screen. It passes its own title and Retry as the
 * right-hand button and adds a Continue button. Continue is shown only while the listener reports
 * a rewarded video ready. Retry restarts through play, and Continue hands off to the listener.
 */
package com.obrora.bekkari.main.ui;

import com.badlogic.gdx.math.Vector2;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.PlayLifecycle;
import com.obrora.bekkari.main.Text;
import com.obrora.bekkari.ui.TouchListener;
import com.obrora.bekkari.ui.ViewGroup;
import com.obrora.bekkari.ui.widget.TextButton;

/**
 * Overlay shown when the player has died, with Menu and Retry buttons, and Continue (a rewarded
 * video that brings the player back) while such a video is loaded.
 */
public class GameOverDialog extends PauseDialog {

    private TextButton continueBtn;

    public GameOverDialog(ViewGroup parent, MainGame main, PlayLifecycle play) {
        super(parent, main, play, Text.titleGameOver, Text.btnRetry);

        // Continue on row 7, between the title and the other buttons.
        Vector2 p = cells.getCellPosition(1, 7);
        // Added through addButton, so it also joins this group and is shown and hidden with it.
        continueBtn = addButton(Text.btnContinue, p.x, p.y, new ContinueTouchListener());
    }

    @Override
    public void show() {
        super.show();

        // Runs after super.show has unhidden every view, Continue included; in the other order
        // Continue would always be visible.
        continueBtn.setHidden(!main.listener.isRewardedVideoAdLoaded());
    }

    /**
     * Retry restarts the level.
     */
    @Override
    protected void onAction() {
        play.restartGame();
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
}
