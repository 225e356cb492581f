/*
 * Adds nothing to Entity; World.add puts it in the back scene, and addFront puts it in the front
 * scene.
 */
package com.obrora.bekkari.world;

/**
 * Scenery and signs: drawn behind or in front of the actors, never solid.
 */
public class ScenePlatform extends Entity
{
    public ScenePlatform(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
}
