/*
 * Player.collidesScenePlatform reacts only to FinishSign, so touching this has no effect on the
 * player.
 */
package com.obrora.bekkari.main.object.sceneplatform;

import com.obrora.bekkari.world.ScenePlatform;

/**
 * An unseen wall that stops soldiers walking into it; the player passes.
 */
public class InvisibleSign extends ScenePlatform
{
    public InvisibleSign(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
}
