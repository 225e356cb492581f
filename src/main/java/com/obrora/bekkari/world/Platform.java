/*
 * Adds nothing to Entity; its class alone makes World.add file it among the solid platforms.
 */
package com.obrora.bekkari.world;

/**
 * A still, solid block that characters stand on and are stopped by.
 */
public class Platform extends Entity
{
    public Platform(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
}
