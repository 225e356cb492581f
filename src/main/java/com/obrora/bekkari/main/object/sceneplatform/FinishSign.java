/*
 * Player.collidesScenePlatform checks for this type and sets missionAccomplished, unless the
 * player is dead.
 */
package com.obrora.bekkari.main.object.sceneplatform;

import com.obrora.bekkari.world.ScenePlatform;

/**
 * The end of a level: the player completes it by touching the sign.
 */
public class FinishSign extends ScenePlatform
{
    public FinishSign(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
}
