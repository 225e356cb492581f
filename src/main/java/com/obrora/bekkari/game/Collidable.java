/*
 * Declares the three collision entry points, each taking a different set of opponents, so one
 * object can answer whichever one the world calls.
 */
package com.obrora.bekkari.game;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Entity;

/**
 * Something the world lets collide after its update: with the visible platforms, scenery and
 * items, with one other entity (an automatic character and the player), or with the visible
 * entities and every actor (the player and ammo).
 */
public interface Collidable
{
    void collides(Array<Entity> entities);
    
    void collides(Entity entity);
    
    void collides(Array<Entity> entities, Array<Actor> actors);
}
