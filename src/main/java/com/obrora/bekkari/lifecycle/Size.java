/*
 * Plain holder filled once in MainGame.create and read by the screens and the camera code for
 * layout.
 */
package com.obrora.bekkari.lifecycle;

/**
 * Viewport sizes of the world and UI cameras. uiSize is the smaller UI side.
 */
public class Size {
    public float uiWidth;
    public float uiHeight;
    public float uiSize;
    public float worldWidth;
    public float worldHeight;
}
