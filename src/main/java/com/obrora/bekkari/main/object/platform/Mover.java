/*
 * Mover turns its two registers into travel bounds and a speed on its first update and then leaves
 * the motion to MovingPlatform; an active one holds still until drag first runs.
 */
package com.obrora.bekkari.main.object.platform;

import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.MovingPlatform;

/**
 * A moving platform that travels register[0] cells (negative: left or down) from where it starts
 * and back, at register[1] cells a second, horizontally or vertically. An active one waits until
 * something stands on it.
 */
public class Mover extends MovingPlatform
{
    private boolean vertical, active, started, ready;
    private float cell;
    
    public Mover(float x, float y, float width, float height, boolean vertical, boolean active, float cell)
    {
        super(x, y, width, height);
        this.vertical = vertical;
        this.active = active;
        this.cell = cell;
    }
    
    @Override
    public void update(float delta)
    {
        // The registers are filled in after construction.
        if( !ready )
        {
            // With cell 32, register[0] at -3 and register[1] at 2, the distance is -96 and the
            // speed -64, so the mover heads left or down first, within bounds that run from 96
            // before the start to the start.
            float distance = register[0] * cell;
            float speed = Math.signum(distance) * register[1] * cell;
            if( vertical )
            {
                setBounds(x, Math.min(y, y + distance), x, Math.max(y, y + distance));
                velocity.y = speed;
            }
            else
            {
                setBounds(Math.min(x, x + distance), y, Math.max(x, x + distance), y);
                velocity.x = speed;
            }
            ready = true;
        }
        // Only drag sets started, so standing on an active mover is what releases it.
        if( !active || started )
            super.update(delta);
    }
    
    @Override
    public void drag(Actor actor, float delta)
    {
        started = true;
        super.drag(actor, delta);
    }
}
