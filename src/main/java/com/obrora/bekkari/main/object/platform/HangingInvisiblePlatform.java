/*
 * Only the TopSidedPlatorm marker sets it apart from a plain Platform; collision code checks that
 * marker, as Ammo.isSolid does to let shots pass through.
 */
package com.obrora.bekkari.main.object.platform;

import com.obrora.bekkari.main.object.TopSidedPlatorm;
import com.obrora.bekkari.world.Platform;

/**
 * An unseen platform that holds characters from above only; they pass through it from below and
 * from the sides.
 */
public class HangingInvisiblePlatform extends Platform implements TopSidedPlatorm
{
    public HangingInvisiblePlatform(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
}
