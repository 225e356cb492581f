/*
 * HealthItem only sets its name and heart image; Player.collidesItem recognises it by type, adds
 * AMOUNT to the player's health and expires it.
 */
package com.obrora.bekkari.main.object.item;

import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Item;

/**
 * A heart: the player who touches it gains health.
 */
public class HealthItem extends Item
{
    public static final int AMOUNT = 3;
    
    public HealthItem(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height);
        setName(Names.ITEM_HP);
        setImage(Assets.getTextureRegion("heart_ic"));
    }
}
