/*
 * Loads the game's textures, sounds and music from internal files into static maps keyed by bare
 * file name, and hands them back by that key. load() creates the maps, so it must run before any
 * getter or loader. Each loader builds a path as folder/key plus extension. The "weditor" sheet is
 * cut into named regions, and AnimationSet.load() is called once every texture is in place.
 * Flipped regions are made on first request and cached, while dispose() frees the textures, sounds
 * and music held in the maps.
 */
package com.obrora.bekkari.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ArrayMap;
import com.obrora.bekkari.util.B2d;

public class Assets {

    /**
     * Owns every Texture loaded through loadTextures; dispose() releases exactly these.
     */
    private static ArrayMap<String,Texture> textureMap;
    /**
     * Holds whole-texture regions plus the tiles cut from the weditor sheet, whose keys do not
     * appear in textureMap.
     */
    private static ArrayMap<String,TextureRegion> textureRegionMap;
    /**
     * Filled lazily by getTextureRegionFlipX; getTextureRegionFlipY fills the next map the same
     * way.
     */
    private static ArrayMap<String,TextureRegion> textureRegionMapFlipX;
    private static ArrayMap<String,TextureRegion> textureRegionMapFlipY;
    private static ArrayMap<String,Sound> soundMap;
    private static ArrayMap<String,Music> musicMap;

    public static void load(){

        // The loaders below put into these maps, so all six must exist first.
        textureMap = new ArrayMap<>();
        soundMap = new ArrayMap<>();
        musicMap = new ArrayMap<>();

        textureRegionMap = new ArrayMap<>();
        textureRegionMapFlipX = new ArrayMap<>();
        textureRegionMapFlipY = new ArrayMap<>();

        loadTextures(".png","texture/ui",true,
                "back_btn",
                "black",
                "black_trans_bg",
                "btn_bg_dark",
                "btn_bg_light",
                "green_box",
                "green_box_locked",
                "green_box_pressed",
                "next_btn",
                "pause_btn",
                "play_btn",
                "play_btn_pressed",
                "prev_btn",
                "quit_btn",
                "sound_off_btn",
                "sound_on_btn",
                "star",
                "white",
                "white_trans_bg",
                "game_title",
                "fb_ic",
                "banner",
                "weditor",
                "trans",
                "go_sign");

        // "weditor" must already be loaded by the ui call above, or getTexture returns null here.
        // A 5 by 2 grid gives 10 tiles, one for each of the 10 keys.
        Texture tex = getTexture("weditor");
        unpack(tex,5,2,textureRegionMap,"btn_add","btn_change_we","btn_reset","btn_save","btn_quit",
                "btn_left","btn_right","btn_up","btn_down","cursor");

        loadTextures(".png","texture/gamepad",true,
                "btn_change","btn_change_pressed","btn_grenade","btn_grenade_pressed",
                "btn_nav_h","btn_nav_h_pressed","btn_nav_v","btn_nav_v_pressed",
                "btn_shoot","btn_shoot_pressed");

        loadTextures(".png","texture/bg",true,
                "main_menu_bg","menu_bg","scene1","scene2","scene3","scene4");

        loadTextures(".png","texture/platform",true,
                "arrow_sign","box","brown_trans","circle","green_trans","land","land_top",
                "moving_platform","thorn","half_circle1","half_circle2","building","building_no_window",
                "wood_pole","fence");

        loadTextures(".png","texture/etc",true,
                "bullet","h_bullet","h_bullet_explosion","f_bullet_explosion","h_shoot_fire",
                "rocket","grenade","explosion","l_bullet","e_bullet","f_bullet","cannon_bullet",
                "heli_bomb","w_ic","h_ic","r_ic","l_ic","e_ic","f_ic","g_ic","heart_ic",
                "smoke_black","smoke_gray","weapon_boss_helicopter","boss_helicopter_missile");

        loadTextures(".png","texture/char/player",true,"player_attack","player_duck_1","player_duck_2",
                "player_fall","player_idle_1","player_idle_2","player_jump",
                "player_upward_1","player_upward_2","player_walk_1","player_walk_2");

        loadTextures(".png","texture/char/army",true,"army_attack","army_duck_1","army_duck_2",
                "army_fall","army_idle_1","army_idle_2","army_jump",
                "army_upward_1","army_upward_2","army_walk_1","army_walk_2");

        loadTextures(".png","texture/char/army_bomber",true,"army_bomber_attack","army_bomber_duck_1","army_bomber_duck_2",
                "army_bomber_fall","army_bomber_idle_1","army_bomber_idle_2","army_bomber_jump",
                "army_bomber_upward_1","army_bomber_upward_2","army_bomber_walk_1","army_bomber_walk_2");

        loadTextures(".png","texture/char/vehicle",true,
                "tank_body","tank_cannon_body","wheel","helicopter","helicopter_2","drone","drone_2",
                "boss_helicopter","boss_helicopter_2");

        AnimationSet.load();

        // One call per extension is needed, because each loader appends a single file type to
        // every key it is given.
        loadSounds(".mp3","audio","jump","laser1","laser2","low3t","pep1","pistol","powerup1","powerup2",
                "explosion");
        loadSounds(".wav","audio","hit","flashbang","knife_hit","m4a1","m4a1_clipin","m4a1_unsil",
                "mg","ric_metal","grenade_bounce","ric");

        loadSounds(".ogg","audio","click");

        loadMusics(".ogg","audio","menu_music","game_music");

    }

    // shrinks the region by the given inset on every side
    public static void reduceRegion(TextureRegion region,int size){
        // Example: a region at (0,0) of size 32x32 with size 2 becomes (2,2) at 28x28. A size of
        // at least half the width or height leaves zero or negative dimensions.
        region.setRegionX(region.getRegionX()+size);
        region.setRegionY(region.getRegionY()+size);
        region.setRegionWidth(region.getRegionWidth()-size*2);
        region.setRegionHeight(region.getRegionHeight()-size*2);
    }

    public static void unpack(Texture tex , int cols, int rows, ArrayMap<String,TextureRegion> regions,
                              String... keys){
        // Keys are matched to tiles in the order B2d.tileSheet returns them. Passing more keys
        // than tiles indexes past the array's end and throws.
        TextureRegion[] temp = B2d.tileSheet(tex,cols,rows);
        for(int i=0;i<keys.length;i++){
            regions.put(keys[i],temp[i]);
        }
    }

    /**
     * Each call makes a new Texture owned by the caller. Only textures stored through loadTextures
     * are freed by dispose().
     */
    public static Texture texture(String fileName ){
        return new Texture(Gdx.files.internal(fileName ));
    }

    public static Sound sound(String fileName ){
        return Gdx.audio.newSound(Gdx.files.internal(fileName ));
    }

    public static Music music(String fileName ){
        return Gdx.audio.newMusic(Gdx.files.internal(fileName ));
    }

    public static void loadTextures(String fileType,String folder,boolean isToRegion,String...keys){
        String dir;
        // A null or empty folder gives a path of just key plus extension, such as "click.ogg";
        // otherwise the path is "audio/click.ogg".
        if(folder != null && !folder.isEmpty()) {
            dir = folder + "/";
        }else{
            dir = "";
        }

        for(int i=0;i<keys.length;i++) {
            String key = keys[i];
            Texture t = texture(dir + key + fileType);
            // Nearest filtering samples without blending, so pixels stay sharp when scaled.
            t.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            // A repeated key replaces the earlier entry in the map.
            textureMap.put(key, t);
            // When isToRegion is false only the Texture is stored, so getTextureRegion returns
            // null for that key.
            if(isToRegion) {
                textureRegionMap.put(key,B2d.tr(t));
            }
        }

    }

    public static void loadSounds(String fileType,String folder,String...keys){
        String dir;
        if(folder != null && !folder.isEmpty()) {
            dir = folder + "/";
        }else{
            dir = "";
        }

        for(int i=0;i<keys.length;i++) {
            String key = keys[i];
            Sound s = sound(dir + key + fileType);
            soundMap.put(key, s);
        }

    }

    public static void loadMusics(String fileType,String folder,String...keys){
        String dir;
        if(folder != null && !folder.isEmpty()) {
            dir = folder + "/";
        }else{
            dir = "";
        }

        for(int i=0;i<keys.length;i++) {
            String key = keys[i];
            Music m = music(dir + key + fileType);
            musicMap.put(key, m);
        }

    }

    /**
     * Only the maps' values are released; the maps are not cleared. Any region, including the
     * flipped copies, still points at a texture disposed here.
     */
    public static void dispose(){

        for(Texture t:textureMap.values()){
            t.dispose();
        }

        for(Sound s:soundMap.values()){
            s.dispose();
        }

        for(Music m:musicMap.values()){
            m.dispose();
        }
    }

    public static Texture getTexture(String key){
        return textureMap.get(key);
    }

    public static TextureRegion getTextureRegion(String key){
        return textureRegionMap.get(key);
    }

    public static TextureRegion getTextureRegionFlipX(String key){
        // The first call for a key copies the base region, flips the copy horizontally and caches
        // it. Later calls return that same instance, so a caller that flips it again changes it
        // for everyone. A key absent from textureRegionMap is never cached, and the method returns
        // null.
        if(!textureRegionMapFlipX.containsKey(key)){
            if(textureRegionMap.containsKey(key)) {
                TextureRegion region = new TextureRegion(textureRegionMap.get(key));
                region.flip(true,false);
                textureRegionMapFlipX.put(key, region);
            }
        }
        return textureRegionMapFlipX.get(key);
    }

    /**
     * Same lazy caching as the horizontal version, but the copy is flipped vertically.
     */
    public static TextureRegion getTextureRegionFlipY(String key){
        if(!textureRegionMapFlipY.containsKey(key)){
            if(textureRegionMap.containsKey(key)) {
                TextureRegion region = new TextureRegion(textureRegionMap.get(key));
                region.flip(false,true);
                textureRegionMapFlipY.put(key, region);
            }
        }
        return textureRegionMapFlipY.get(key);
    }

    /**
     * Returns null for a key that was never loaded. getMusic below behaves the same way.
     */
    public static Sound getSound(String key){
        return soundMap.get(key);
    }

    public static Music getMusic(String key){
        return musicMap.get(key);
    }

}
