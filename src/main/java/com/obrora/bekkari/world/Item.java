/*
 * Adds nothing to Entity; its class alone makes World.add put it in the items list.
 */
package com.obrora.bekkari.world;

/**
 * Something a character picks up by touching it.
 */
public class Item extends Entity
{
    public Item(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
}
