/*
 * Counts a time down through step calls, and isRunning tells whether any time is left.
 */
package com.obrora.bekkari.util;

/**
 * A countdown. It runs from start(time) until step has consumed the time; it is not running before
 * the first start, once the time is over, or after stop.
 */
public class DelayTime
{
    private float remaining;
    private boolean running;
    
    public void start(float time)
    {
        remaining = time;
        // A zero or negative time never starts the countdown.
        running = time > 0;
    }
    
    public void step(float delta)
    {
        if( !running )
            return;
        remaining -= delta;
        // Any overshoot on the last step is dropped, not carried over, because stop sets remaining
        // to 0.
        if( remaining <= 0 )
            stop();
    }
    
    public void stop()
    {
        remaining = 0;
        running = false;
    }
    
    public boolean isRunning()
    {
        return running;
    }
}
