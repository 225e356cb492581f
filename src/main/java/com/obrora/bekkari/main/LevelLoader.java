/*
 * Reads a level text file line by line, turns each line into a world object through create and
 * adds it to the GameWorld, which also receives the grid size and the player. cell, the unit
 * length taken from the WA line, scales every later coordinate, so line order matters; block,
 * mover and image attach textures from Assets.
 */
package com.obrora.bekkari.main;

import com.badlogic.gdx.Gdx;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.character.Army;
import com.obrora.bekkari.main.object.character.ArmyBomber;
import com.obrora.bekkari.main.object.character.ArmyShooter;
import com.obrora.bekkari.main.object.character.BossHelicopter;
import com.obrora.bekkari.main.object.character.Drone;
import com.obrora.bekkari.main.object.character.EnemySpawner;
import com.obrora.bekkari.main.object.character.Helicopter;
import com.obrora.bekkari.main.object.character.Player;
import com.obrora.bekkari.main.object.character.Tank;
import com.obrora.bekkari.main.object.character.TankCannon;
import com.obrora.bekkari.main.object.item.AmmoItem;
import com.obrora.bekkari.main.object.item.HealthItem;
import com.obrora.bekkari.main.object.platform.Block;
import com.obrora.bekkari.main.object.platform.HangingInvisiblePlatform;
import com.obrora.bekkari.main.object.platform.Mover;
import com.obrora.bekkari.main.object.platform.Thorn;
import com.obrora.bekkari.main.object.sceneplatform.FinishSign;
import com.obrora.bekkari.main.object.sceneplatform.InvisibleSign;
import com.obrora.bekkari.main.object.sceneplatform.RepeatedScenery;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.ScenePlatform;

/**
 * Builds a level's world from assets/level/&lt;level&gt;.txt. Each line is one object: its Names
 * code, then x, y, width and height in cells (y up from the bottom left), then any register
 * values. The WA line comes first and gives the level's columns and rows; a cell is as high as the
 * world height divided by the rows.
 */
public class LevelLoader
{
    private MainGame mainGame;
    private GameWorld gameWorld;
    /**
     * World units per level cell; zero until the WA line is read.
     */
    private float cell;
    
    public LevelLoader(MainGame mainGame, GameWorld gameWorld)
    {
        this.mainGame = mainGame;
        this.gameWorld = gameWorld;
    }
    
    public void importWorld(int level)
    {
        // Reads the whole file at once; a missing file makes libGDX throw before any object is
        // added.
        String text = Gdx.files.internal("level/" + level + ".txt").readString();
        for( String line : text.split("\n") )
        {
            // trim drops a trailing carriage return and edge spaces, and the split accepts several
            // blanks between words.
            String[] words = line.trim().split("\\s+");
            // A blank line splits to one empty word and is skipped.
            if( words[0].isEmpty() )
                continue;
            // A word that is not a number throws NumberFormatException and ends the import midway.
            float[] values = new float[words.length - 1];
            for( int i = 0; i < values.length; i++ )
                values[i] = Float.parseFloat(words[i + 1]);
            
            if( words[0].equals(Names.WORLD_ATTR) )
            {
                // Only the third and fourth values are read; a WA line with fewer than four values
                // throws here.
                int cols = (int) values[2], rows = (int) values[3];
                // World height 480 and 12 rows give a cell of 40, so 50 columns make a level 2000
                // wide and 480 high.
                cell = mainGame.size.worldHeight / rows;
                gameWorld.cells.set(cols * cell, rows * cell, cols, rows);
                continue;
            }
            // Cell values become world units: with a cell of 40, x 3, y 0, width 2, height 1
            // become (120, 0, 80, 40). Lines read before WA get zero positions and sizes.
            Entity e = create(words[0], values[0] * cell, values[1] * cell, values[2] * cell, values[3] * cell);
            // Values after the fourth fill the entity's register from index 0, in file order.
            for( int i = 4; i < values.length; i++ )
                e.register[i - 4] = values[i];
            // The fence goes to addFront, every other object to add.
            if( words[0].equals(Names.SCENE_FENCE) )
                gameWorld.addFront((ScenePlatform) e);
            else
                gameWorld.add(e);
            // The player is also added like any other object; with several player lines the last
            // one set wins.
            if( e instanceof Player )
                gameWorld.setPlayer((Player) e);
        }
    }
    
    /**
     * Maps a level code to a new entity at the given world position and size; character and item
     * constructors also receive the game and the world.
     */
    private Entity create(String code, float x, float y, float w, float h)
    {
        switch( code )
        {
            case Names.CHAR_PLAYER: return new Player(x, y, w, h, mainGame, gameWorld);
            case Names.CHAR_ARMY: return new Army(x, y, w, h, mainGame, gameWorld);
            case Names.CHAR_ARMY_SHOOTER: return new ArmyShooter(x, y, w, h, mainGame, gameWorld);
            case Names.CHAR_ARMY_BOMBER: return new ArmyBomber(x, y, w, h, mainGame, gameWorld);
            case Names.CHAR_TANK: return new Tank(x, y, w, h, mainGame, gameWorld);
            case Names.CHAR_TANK_CANNON: return new TankCannon(x, y, w, h, mainGame, gameWorld);
            case Names.CHAR_HELICOPTER: return new Helicopter(x, y, w, h, mainGame, gameWorld);
            case Names.CHAR_DRONE: return new Drone(x, y, w, h, mainGame, gameWorld);
            case Names.CHAR_BOSS_HELICOPTER: return new BossHelicopter(x, y, w, h, mainGame, gameWorld);
            case Names.ENEMY_SPAWNER: return new EnemySpawner(x, y, w, h, mainGame, gameWorld);
            
            case Names.ITEM_HP: return new HealthItem(x, y, w, h, mainGame, gameWorld);
            // All six ammo codes build the same class and pass the code on.
            case Names.ITEM_AMMO_FIRE:
            case Names.ITEM_AMMO_ROCKET:
            case Names.ITEM_AMMO_ELECTRIC:
            case Names.ITEM_AMMO_HMG:
            case Names.ITEM_AMMO_LASER:
            case Names.ITEM_AMMO_GRENADE: return new AmmoItem(x, y, w, h, mainGame, gameWorld, code);
            
            // Ground is the only block whose top texture differs from its body texture.
            case Names.PLATFORM_GROUND: return block(x, y, w, h, "land", "land_top");
            case Names.PLATFORM_BOX_X: return block(x, y, w, h, "box", "box");
            case Names.PLATFORM_CIRCLE: return block(x, y, w, h, "circle", "circle");
            case Names.PLATFORM_HALF_CIRCLE: return block(x, y, w, h, "half_circle1", "half_circle1");
            case Names.PLATFORM_HALF_CIRCLE_FLIP: return block(x, y, w, h, "half_circle2", "half_circle2");
            // Thorns, blocks and movers also receive the cell length.
            case Names.PLATFORM_THORN: return new Thorn(x, y, w, h, Assets.getTextureRegion("thorn"), cell);
            // The same thorn with its texture flipped vertically.
            case Names.PLATFORM_THORN_FLIP: return new Thorn(x, y, w, h, Assets.getTextureRegionFlipY("thorn"), cell);
            // The two flags are vertical, then active, across the four mover codes.
            case Names.PLATFORM_MOVER_V: return mover(x, y, w, h, true, false);
            case Names.PLATFORM_MOVER_H: return mover(x, y, w, h, false, false);
            case Names.PLATFORM_ACTV_MOVER_V: return mover(x, y, w, h, true, true);
            case Names.PLATFORM_ACTV_MOVER_H: return mover(x, y, w, h, false, true);
            case Names.PLATFORM_HANG_INVSBL: return new HangingInvisiblePlatform(x, y, w, h);
            
            // image sets one texture on the new entity and returns it, so each case stays one
            // expression.
            case Names.FINISH_SIGN: return image(new FinishSign(x, y, w, h), "green_trans");
            case Names.INVISIBLE_SIGN: return new InvisibleSign(x, y, w, h);
            // Background and fence codes all build a repeated scenery with their own texture.
            case Names.SCENE_BACKGROUND_1: return new RepeatedScenery(x, y, w, h, Assets.getTextureRegion("scene1"));
            case Names.SCENE_BACKGROUND_2: return new RepeatedScenery(x, y, w, h, Assets.getTextureRegion("scene2"));
            case Names.SCENE_BACKGROUND_3: return new RepeatedScenery(x, y, w, h, Assets.getTextureRegion("scene3"));
            case Names.SCENE_BACKGROUND_4: return new RepeatedScenery(x, y, w, h, Assets.getTextureRegion("scene4"));
            case Names.SCENE_FENCE: return new RepeatedScenery(x, y, w, h, Assets.getTextureRegion("fence"));
            case Names.SCENE_BUILDING: return image(new ScenePlatform(x, y, w, h), "building");
            case Names.SCENE_WOOD_POLE: return image(new ScenePlatform(x, y, w, h), "wood_pole");
            case Names.SCENE_ARROW_SIGN: return image(new ScenePlatform(x, y, w, h), "arrow_sign");
            // An unknown code stops the import with the objects of earlier lines already in the
            // world.
            default: throw new IllegalArgumentException("Unknown level code " + code);
        }
    }
    
    private Block block(float x, float y, float w, float h, String image, String topImage)
    {
        return new Block(x, y, w, h, Assets.getTextureRegion(image), Assets.getTextureRegion(topImage), cell);
    }
    
    /**
     * Every mover gets the same texture whatever its direction or activity.
     */
    private Mover mover(float x, float y, float w, float h, boolean vertical, boolean active)
    {
        Mover mover = new Mover(x, y, w, h, vertical, active, cell);
        mover.setImage(Assets.getTextureRegion("moving_platform"));
        return mover;
    }
    
    private Entity image(Entity e, String key)
    {
        e.setImage(Assets.getTextureRegion(key));
        return e;
    }
}
