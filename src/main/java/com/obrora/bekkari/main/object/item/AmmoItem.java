/*
 * AmmoItem maps the item code it was placed with to the ammo code that Player.collidesItem reads,
 * and takes the matching icon from Assets. Its name keeps the item code, while getAmmoCode gives
 * the weapon's code.
 */
package com.obrora.bekkari.main.object.item;

import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Item;

/**
 * Ammo for one of the player's weapons, by its Names item code; the grenade item (IAG) gives
 * grenades.
 */
public class AmmoItem extends Item
{
    private String ammoCode;
    
    public AmmoItem(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld, String code)
    {
        super(x, y, width, height);
        setName(code);
        String icon;
        // Any code not listed, the grenade item's included, falls to the default and becomes
        // grenades with the grenade icon.
        switch( code )
        {
            case Names.ITEM_AMMO_FIRE: ammoCode = Names.AMMO_FIRE; icon = "f_ic"; break;
            case Names.ITEM_AMMO_ROCKET: ammoCode = Names.AMMO_ROCKET; icon = "r_ic"; break;
            case Names.ITEM_AMMO_ELECTRIC: ammoCode = Names.AMMO_ELECTRIC; icon = "e_ic"; break;
            case Names.ITEM_AMMO_HMG: ammoCode = Names.AMMO_HMG; icon = "h_ic"; break;
            case Names.ITEM_AMMO_LASER: ammoCode = Names.AMMO_LASER; icon = "l_ic"; break;
            default: ammoCode = Names.AMMO_GRENADE; icon = "g_ic"; break;
        }
        setImage(Assets.getTextureRegion(icon));
    }
    
    /**
     * The Names ammo code of the weapon it feeds (Names.AMMO_GRENADE for grenades).
     */
    public String getAmmoCode()
    {
        return ammoCode;
    }
}
