/*
 * Sorts entities into lists by kind so a subclass can update and draw each kind in its own pass
 * and order. add picks the list by class, and addFront is the only way into the front scene list.
 */
package com.obrora.bekkari.world;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

/**
 * The lists of everything in a level, by kind. The subclass decides how they are updated and
 * drawn.
 */
public abstract class World
{
    public Array<Actor> actors = new Array<Actor>();
    public Array<Item> items = new Array<Item>();
    public Array<Platform> platforms = new Array<Platform>();
    public Array<MovingPlatform> movingPlatforms = new Array<MovingPlatform>();
    public Array<ScenePlatform> backScene = new Array<ScenePlatform>();
    public Array<ScenePlatform> frontScene = new Array<ScenePlatform>();
    
    /**
     * Puts the entity in the list of its kind; scenery goes behind the actors.
     */
    public void add(Entity e)
    {
        // The checks run in order, so an Actor subclass lands only in actors, and an entity of
        // none of these kinds, such as a bare Entity, is dropped silently; adding the same entity
        // twice lists it twice.
        if( e instanceof Actor )
            actors.add((Actor) e);
        else if( e instanceof Item )
            items.add((Item) e);
        else if( e instanceof Platform )
            platforms.add((Platform) e);
        else if( e instanceof MovingPlatform )
            movingPlatforms.add((MovingPlatform) e);
        else if( e instanceof ScenePlatform )
            backScene.add((ScenePlatform) e);
    }
    
    /**
     * Puts scenery in front of the actors.
     */
    public void addFront(ScenePlatform p)
    {
        frontScene.add(p);
    }
    
    public void clear()
    {
        actors.clear();
        items.clear();
        platforms.clear();
        movingPlatforms.clear();
        backScene.clear();
        frontScene.clear();
    }
    
    /**
     * Abstract, so each concrete world chooses its pass order and which entities it updates.
     */
    public abstract void update(float delta);
    
    public abstract void draw(Batch batch, float delta);
}
