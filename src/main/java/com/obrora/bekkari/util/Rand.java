/*
 * Returns true with the given probability, using libGDX's uniform random in [0, 1); a chance of
 * 0.25 succeeds about one draw in four.
 */
package com.obrora.bekkari.util;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random helpers.
 */
public class Rand
{
    /**
     * True with the given chance, from 0 (never) to 1 (always).
     */
    public static boolean bool(double chance)
    {
        return MathUtils.random() < chance;
    }
}
