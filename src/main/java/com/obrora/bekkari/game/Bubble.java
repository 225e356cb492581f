/*
 * Keeps one float bouncing between a minimum and a maximum: the setters configure the bounds and
 * the step, and each update call advances the value by one step.
 */
package com.obrora.bekkari.game;

/**
 * A value that swings between a minimum and a maximum, moving by delta on each update.
 */
public class Bubble {
    private float minValue;
    private float maxValue;
    private float delta;
    private float value;

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setDelta(float delta) {
        this.delta = delta;
    }

    public float getValue() {
        return value;
    }

    /**
     * Clamps at the bound it passed and points delta back inward; min 0, max 2 and delta 1.5 give
     * 1.5, 2, 0.5, 0, then 1.5 again.
     */
    public void update() {
        value += delta;
        if (value > maxValue) {
            value = maxValue;
            delta = -Math.abs(delta);
        } else if (value < minValue) {
            value = minValue;
            delta = Math.abs(delta);
        }
    }
}
