/*
 * Holds a camera-culled game world: each frame update() first rebuilds a camera rectangle, then
 * updates the items, moving platforms, platforms, scenery and actors that overlap it or are
 * flagged always-updated, and finally removes everything that expired during the pass. Non-actor
 * entities updated this frame are gathered into visibleEntites, which actors then collide against,
 * so platforms and items must be processed before actors. draw() reuses the rectangle from the
 * last update rather than recomputing it. The player, camera and camera actor are injected through
 * setters, and a one-shot flag lets wave logic signal completion to a poller.
 */
package com.obrora.bekkari.main.object;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.game.Cells;
import com.obrora.bekkari.game.Collidable;
import com.obrora.bekkari.game.Collision;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.weapon.Ammo;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.Item;
import com.obrora.bekkari.world.MovingPlatform;
import com.obrora.bekkari.world.Platform;
import com.obrora.bekkari.world.ScenePlatform;
import com.obrora.bekkari.world.World;

public class GameWorld extends World
{
    private OrthographicCamera worldCamera;
    public CameraActor camAct;
    private Char player;
    private boolean wavesCompletedFlag;
    /**
     * Reused scratch copy of a moving platform's rectangle from before it moves, so no Entity is
     * allocated per platform per frame.
     */
    private Entity tmpState = new Entity();
    /**
     * World-space rectangle of what the camera can see; rebuilt by updateCameraBounds() and read
     * by inCamera() and keepPlayer().
     */
    private Entity cameraBound = new Entity();
    public Cells cells = new Cells();
    /**
     * Entities found expired during update(); they are removed only after every loop ends, because
     * removing while iterating the same arrays would disturb the iteration.
     */
    private Array<Entity> expireds = new Array<Entity>();
    /**
     * Non-actor entities updated this frame; actors are never added, so actor-to-actor contact
     * goes through the actors array instead.
     */
    Array<Entity> visibleEntites = new Array<Entity>();
    
    public GameWorld()
    {

    }
    
    public GameWorld(OrthographicCamera camera)
    {
        this();
        setCamera( camera );
    }
    
    public void setCamera( OrthographicCamera camera )
    {
        this.worldCamera = camera;
    }
    
    public void setPlayer(Char player)
    {
        this.player = player;
    }
    
    public void setCameraActor(CameraActor camAct)
    {
        this.camAct = camAct;
    }
    
    public Char getPlayer()
    {
        return player;
    }
    
    public Cells getCells()
    {
        return cells;
    }
    
    public OrthographicCamera getCamera()
    {
        return worldCamera;
    }
    
    public CameraActor getCamAct()
    {
        return this.camAct;
    }
    
    /**
     * Builds a new descriptor each call covering the whole cell grid, with cell width in
     * register[0] and cell height in register[1]; the caller owns the returned Entity.
     */
    public Entity getWorldAttr()
    {
        Entity attr = new Entity( 0, 0, cells.getWidth(), cells.getHeight() );
        attr.register[0] = cells.getCellWidth();
        attr.register[1] = cells.getCellHeight();
        attr.setType( 1 );
        attr.setName( Names.WORLD_ATTR );
        return attr;
    }
    
    @Override
    public void draw(Batch batch, float delta)
    {
        // Draw order sets layering, since later draws cover earlier ones: back scenery, static
        // platforms, moving platforms, actors, items, then front scenery on top.
        for( ScenePlatform p : backScene )
            if( inCamera(p) )
                p.draw(batch,delta);
        for( Platform p : platforms )
            if( inCamera(p) )
                p.draw(batch,delta);
        for( MovingPlatform p : movingPlatforms )
            if( inCamera(p) )
                p.draw(batch,delta);
        for( Actor a : actors )
            if( inCamera(a) )
                a.draw(batch, delta);
        for( Item i : items )
            if( inCamera(i) )
                i.draw(batch, delta);
        for( ScenePlatform p : frontScene )
            if( inCamera(p) )
                p.draw(batch,delta);
    }
    
    @Override
    public void update(float delta)
    {
        updateCameraBounds();
        
        visibleEntites.clear();
        boolean inCam;
        for( Item i : items )
        {
            if( inCamera(i) || i.isAlwaysUpdated() )
                if( !i.isExpired() )
                {
                    i.update(delta);
                    visibleEntites.add(i);
                }
            if( i.isExpired() ) expireds.add(i);
        }
        for( MovingPlatform p : movingPlatforms )
        {
            if( inCamera(p) || p.isAlwaysUpdated() )
                if( !p.isExpired() )
                {
                    // The platform's rectangle is saved before it moves, so an actor that
                    // Collision.check reports on the TOP side of the old position is still carried
                    // along even after the platform has moved away beneath it.
                    tmpState.set(p);
                    p.update(delta);
                    visibleEntites.add(p);
                    for( Actor a : actors )
                        if( Collision.check( a, tmpState ) == Collision.Side.TOP )
                            p.drag(a, delta);
                }
            if( p.isExpired() ) expireds.add(p);
        }
        for( Platform p : platforms )
        {
            if( inCamera(p) || p.isAlwaysUpdated() )
                if( !p.isExpired() )
                {
                    p.update(delta);
                    visibleEntites.add(p);
                }
            if( p.isExpired() ) expireds.add(p);
        }
        
        for( ScenePlatform p : backScene )
        {
            if( inCamera(p) || p.isAlwaysUpdated() )
                if( !p.isExpired() )
                {
                    p.update(delta);
                    visibleEntites.add(p);
                }
            if( p.isExpired() ) expireds.add(p);
        }
        for( ScenePlatform p : frontScene )
        {
            if( inCamera(p) || p.isAlwaysUpdated() )
                if( !p.isExpired() )
                {
                    p.update(delta);
                    visibleEntites.add(p);
                }
            if( p.isExpired() ) expireds.add(p);
        }
        for( Actor a : actors )
        {
            inCam = inCamera(a);
            if( inCam || a.isAlwaysUpdated() )
                if( !a.isExpired() )
                {
                    a.update(delta);
                    // AutoChar actors collide with the visible non-actor entities plus the player
                    // only, while every other collidable actor also receives the full actors
                    // array.
                    if( a instanceof Collidable )
                         if( a instanceof AutoChar )
                         {
                            ( (Collidable) a ).collides( visibleEntites );
                            ( (Collidable) a ).collides( player );
                         }
                         else
                            ( (Collidable) a ).collides( visibleEntites, actors );
                }
            // ammo that leaves the camera expires
            if ( a instanceof Ammo )
                if(    !a.isAlwaysUpdated()
                    && !inCam
                    && !a.isExpired() )
                    a.setExpired(true);
            if( a.isExpired() ) expireds.add(a);
        }
        // Runs after all loops, so an entity that expires during this frame still finished its own
        // update this frame.
        expiredRemover();
    }
    
    /**
     * Example: viewport 200x300 with the camera at (200,150) gives camX = 100 and camTop = 150 -
     * 150 + 300 = 300, so the bound spans x 100..300 and reaches from world y 0 up to the top of
     * the view, not just the visible band.
     */
    public void updateCameraBounds()
    {
        float width = worldCamera.viewportWidth;
        float height = worldCamera.viewportHeight;
        
        float camX = worldCamera.position.x - width/2;
        float camTop = worldCamera.position.y - height/2 + height;
        cameraBound.set( camX, 0, width, camTop );
        // Clamping runs after the bound is rebuilt, so the player is held against the current
        // frame's edges.
        keepPlayer();
    }
    
    public boolean inCamera( Entity e )
    {
        return cameraBound.overlaps(e);
    }
    
    /**
     * Each expired entity is removed by identity from the array matching its runtime type; scenery
     * is removed from both scene layers because either could hold it.
     */
    private void expiredRemover()
    {
        if( expireds.size > 0 )
        {
            for( Entity exp : expireds )
            {
                if (exp instanceof Actor)
                    actors.removeValue((Actor)exp, true);
                else if (exp instanceof Item)
                    items.removeValue((Item)exp, true);
                else if (exp instanceof Platform)
                    platforms.removeValue((Platform)exp, true);
                else if (exp instanceof MovingPlatform)
                    movingPlatforms.removeValue((MovingPlatform)exp, true);
                else if (exp instanceof ScenePlatform)
                {
                    backScene.removeValue((ScenePlatform)exp, true);
                    frontScene.removeValue((ScenePlatform)exp, true);
                }
            }
            expireds.clear();
        }
    }
    
    public void updateCameraActor(float delta)
    {
        if(camAct != null)
            camAct.update(delta);
    }
    
    /**
     * Only while the player has horizontal velocity: if its right edge passes the bound's right
     * edge it is set flush against that edge, e.g. bound right 300 and width 20 give x = 280; if
     * it passes the left edge it is set flush with that edge.
     */
    private void keepPlayer()
    {
        if( player != null && player.velocity.x != 0 )
        {
            if( player.rightX() > cameraBound.rightX() )
                player.x = cameraBound.rightX() - player.width;
            else if( player.x < cameraBound.x )
                player.x = cameraBound.x;
        }
    }

    /**
     * Reading consumes the signal: it returns true once after notifyWavesCompleted() and false on
     * later calls until notified again.
     */
    public boolean wavesCompletedFlag()
    {
        if( wavesCompletedFlag )
        {
            wavesCompletedFlag = false;
            return true;
        }
        else
            return false;
    }

    public void notifyWavesCompleted()
    {
        wavesCompletedFlag = true;
    }
    
    /**
     * Unlike updateCameraActor(), this does not check camAct for null, so a camera actor must be
     * set first.
     */
    public void quake(float delta)
    {
        camAct.quake(delta);
    }
}
