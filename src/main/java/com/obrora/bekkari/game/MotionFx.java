package com.obrora.bekkari.game;

import com.badlogic.gdx.math.Rectangle;

/**
 * Makes a rectangle pulse around its centre: each side grows and shrinks by the bubble's value.
 */
public class MotionFx {
    public Bubble bubble = new Bubble();

    private final Rectangle rectangle;

    public MotionFx(Rectangle rectangle) {
        this.rectangle = rectangle;
    }

    public void update() {
        bubble.update();
    }

    public float getX() {
        return rectangle.x - bubble.getValue();
    }

    public float getY() {
        return rectangle.y - bubble.getValue();
    }

    public float getWidth() {
        return rectangle.width + bubble.getValue() * 2;
    }

    public float getHeight() {
        return rectangle.height + bubble.getValue() * 2;
    }
}
