/*
 * Keeps an active flag and mirrors it into the inherited View image. Every image setter reapplies
 * the current state, so images and state may be set in any order and the shown image stays in
 * step.
 */
package com.obrora.bekkari.ui.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obrora.bekkari.ui.View;

/**
 * A view showing one image while active and another while not.
 */
public class Toggle extends View {
    private TextureRegion imageActive;
    private TextureRegion imageNonactive;
    private boolean active;

    public void setImageActive(TextureRegion imageActive) {
        this.imageActive = imageActive;
        // Reapplies the current state so a newly set image shows at once if it is the one now in
        // use.
        setActive(active);
    }

    public void setImageNonactive(TextureRegion imageNonactive) {
        this.imageNonactive = imageNonactive;
        setActive(active);
    }

    public void setActive(boolean active) {
        this.active = active;
        setImage(active ? imageActive : imageNonactive);
    }
}
