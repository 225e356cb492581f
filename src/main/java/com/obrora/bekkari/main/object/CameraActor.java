/*
 * Positions the world camera on every update: follow centres it on the player's x, clamped to the
 * level width from the grid, at a fixed height, and adds random jitter while the quake timer runs.
 */
package com.obrora.bekkari.main.object;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.util.DelayTime;

/**
 * Moves the world camera with the player, horizontally, without showing anything beyond the
 * level's left and right ends; quake shakes it for a while.
 */
public class CameraActor
{
    private OrthographicCamera camera;
    private GameWorld gameWorld;
    private Char player;
    private DelayTime quakeTime = new DelayTime();
    private float quakeSize;
    
    public CameraActor(MainGame mainGame, GameWorld gameWorld)
    {
        this.camera = mainGame.worldCamera;
        this.gameWorld = gameWorld;
        // The player may still be null here; follow then uses the left end until setPlayer is
        // called.
        this.player = gameWorld.getPlayer();
        // One percent of the world height: 4.8 units for a height of 480.
        quakeSize = mainGame.size.worldHeight * 0.01f;
        restart();
    }
    
    public void setPlayer(Char player)
    {
        this.player = player;
    }
    
    /**
     * Centres the camera on the player at once and ends any quake.
     */
    public void restart()
    {
        // The timer is stopped first so this follow adds no jitter.
        quakeTime.stop();
        follow();
    }
    
    public void update(float delta)
    {
        quakeTime.step(delta);
        follow();
    }
    
    public void quake(float time)
    {
        quakeTime.start(time);
    }
    
    private void follow()
    {
        float halfWidth = camera.viewportWidth / 2;
        float levelWidth = gameWorld.cells.getWidth();
        // Half view 400 and level 2000 keep x within 400 to 1600; a level 600 wide pins x to 400.
        float x = player == null ? halfWidth : player.centerX();
        // A level narrower than the view stays at the view's left.
        x = Math.max(halfWidth, Math.min(Math.max(halfWidth, levelWidth - halfWidth), x));
        // The height never follows the player.
        float y = camera.viewportHeight / 2;
        if( quakeTime.isRunning() )
        {
            x += MathUtils.random(-quakeSize, quakeSize);
            y += MathUtils.random(-quakeSize, quakeSize);
        }
        camera.position.set(x, y, 0);
        camera.update();
    }
}
