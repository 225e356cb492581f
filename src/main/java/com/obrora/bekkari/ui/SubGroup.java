/*
 * Groups views that belong together inside a ViewGroup. add registers each view with the parent,
 * which draws it and routes its touches, and also keeps it here, so show and hide can flip them
 * all at once.
 */
package com.obrora.bekkari.ui;

import com.badlogic.gdx.utils.Array;

/**
 * A set of views inside a parent group (a dialog, say) that are shown and hidden together. The
 * parent draws them and hands them their touches.
 */
public class SubGroup {
    protected ViewGroup viewGroup;

    private final Array<View> views = new Array<>();

    public SubGroup(ViewGroup parent) {
        this.viewGroup = parent;
    }

    public void add(View view) {
        // The parent keeps the view for good, since there is no remove here; hiding is how the
        // group goes away.
        viewGroup.addView(view);
        views.add(view);
    }

    public void show() {
        for (View view : views) {
            view.setHidden(false);
        }
    }

    public void hide() {
        for (View view : views) {
            view.setHidden(true);
        }
    }

    /**
     * The base group has nothing that changes over time; subclasses add their per-frame work.
     */
    public void update(float delta) {
    }
}
