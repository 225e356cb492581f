/*
 * View calls onTouchDown on a press and onTouchUp when that press lifts.
 */
package com.obrora.bekkari.ui;

/**
 * Told when a finger presses a view and when it is lifted again.
 */
public interface TouchListener {

    void onTouchUp();

    void onTouchDown();
}
