/*
 * Builds the sprite animations for the player, enemy and projectile types and binds them to those
 * actors' activity slots. load() fills one static ArrayMap whose keys join a type prefix to a
 * short action code, for example "CP" + "SR" giving "CPSR". Each per-type method then reads its
 * prefix's entries through getAnimation and passes them to the actor's setAnimation, one Activity
 * at a time. load must run before any of those methods, because the map stays null until then and
 * every lookup goes through it. The same Animation objects are handed to every actor of a type, so
 * the map and its values are state shared by all of them.
 */
package com.obrora.bekkari.asset;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ArrayMap;
import com.obrora.bekkari.main.object.character.Army;
import com.obrora.bekkari.main.object.character.BossHelicopter;
import com.obrora.bekkari.main.object.character.Drone;
import com.obrora.bekkari.main.object.character.Helicopter;
import com.obrora.bekkari.main.object.character.Player;
import com.obrora.bekkari.main.object.character.Tank;
import com.obrora.bekkari.main.object.weapon.Ammo;
import com.obrora.bekkari.main.object.weapon.BossHeliMissileChaser;
import com.obrora.bekkari.main.object.weapon.HelicopterAmmo;
import com.obrora.bekkari.main.object.weapon.TankCannonAmmo;
import com.obrora.bekkari.world.Actor;

/**
 * Holds only static members, so the map and the binding methods serve the whole process once load
 * has run. Adding an actor type takes three matching edits: register its entries in load under a
 * new prefix, add a method that reads that prefix, and keep both prefix strings identical. A
 * mismatch does not fail at load time; it only shows up later as a null returned by getAnimation.
 */
public final class AnimationSet {

    /**
     * Action suffixes that are appended to a type prefix to form map keys. The join has no
     * separator, so no two prefix and suffix pairs may produce the same string. The tank prefix
     * "CTK" and the tank-cannon prefix "CTKC" stay apart only because no suffix here begins with
     * "C": "CTK" + "SR" is "CTKSR", while "CTKC" + "SR" is "CTKCSR".
     */
    public static final String KEY_STAND_RIGHT = "SR";
    public static final String KEY_STAND_LEFT = "SL";
    public static final String KEY_WALK_RIGHT = "WR";
    public static final String KEY_WALK_LEFT = "WL";
    /**
     * The three-letter codes keep duck (DUR, DUL) apart from die (DIR, DIL), because both words
     * start with "D". Duck keys are registered only under the "CP", "CAR" and "CAB" prefixes.
     */
    public static final String KEY_DUCK_RIGHT = "DUR";
    public static final String KEY_DUCK_LEFT = "DUL";
    /**
     * Upward keys, like duck keys, exist only for the "CP", "CAR" and "CAB" prefixes, and among
     * the character methods only player binds them.
     */
    public static final String KEY_UPWARD_RIGHT = "UPR";
    public static final String KEY_UPWARD_LEFT = "UPL";
    public static final String KEY_JUMP_RIGHT = "JR";
    public static final String KEY_JUMP_LEFT = "JL";
    public static final String KEY_FALL_RIGHT = "FR";
    public static final String KEY_FALL_LEFT = "FL";
    public static final String KEY_HURT_RIGHT = "HR";
    public static final String KEY_HURT_LEFT = "HL";
    /**
     * "AR" and "AL" are also used as projectile prefixes in load, producing "ARBLT" and "ALBLT".
     * The two uses do not clash, because the attack suffixes only ever follow a character prefix
     * starting with "C", as in "CPAR".
     */
    public static final String KEY_ATTACK_RIGHT = "AR";
    public static final String KEY_ATTACK_LEFT = "AL";
    public static final String KEY_DIE_RIGHT = "DIR";
    public static final String KEY_DIE_LEFT = "DIL";
    /**
     * Projectile suffixes. KEY_BULLET marks the in-flight frames and KEY_BULLET_EXPLOSION marks
     * the impact frames. Every projectile prefix registers both, and the ammo methods bind the
     * first to movement slots and the second to the die slots. No character suffix equals either
     * one, so "CHC" and "CTKC" can carry both character and projectile entries.
     */
    public static final String KEY_BULLET_EXPLOSION = "BLTX";
    public static final String KEY_BULLET = "BLT";

    /**
     * Registry of every animation built by load, keyed by prefix plus suffix. It is null until
     * load runs, so getAnimation and every binding method throw NullPointerException if called
     * earlier. The field is public and reassignable, and load replaces it wholesale, so actors
     * bound before a second load keep the Animation objects from the earlier map. ArrayMap.get
     * finds a key by comparing it with equals against the stored keys one after another; load
     * stores 144 entries.
     */
    public static ArrayMap<String, Animation<TextureRegion>> animationMap;

    /**
     * Creates every animation from texture regions fetched through Assets, so those lookups happen
     * here rather than when actors are bound. Each Animation takes a frame duration in seconds
     * followed by its key frames in order. In libGDX the frame index is the state time divided by
     * that duration, so two frames at 0.5f switch every half second and complete a cycle in one
     * second, while 0.1f gives a 0.2 second cycle. Putting an existing key again replaces its
     * value instead of adding a second entry.
     */
    public static void load() {
        // A new map is created on each call, so reloading discards all earlier entries instead of
        // appending to them.
        animationMap = new ArrayMap<String, Animation<TextureRegion>>();

        /* ################################## Player ################################## */

        // Player Idle Right,Left
        animationMap.put("CP" + KEY_STAND_RIGHT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegion("player_idle_1"),
                Assets.getTextureRegion("player_idle_2")));
        // Each left-facing entry fetches the same region names as the right-facing entry above it,
        // but through getTextureRegionFlipX, with the same frame order and duration. The two
        // facings therefore switch frames at the same moments for the same state time.
        animationMap.put("CP" + KEY_STAND_LEFT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegionFlipX("player_idle_1"),
                Assets.getTextureRegionFlipX("player_idle_2")));

        // Player Walk Right,Left
        animationMap.put("CP" + KEY_WALK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("player_walk_1"),
                Assets.getTextureRegion("player_walk_2")));
        // Walk frames last 0.1 s against 0.5 s for idle, so the two-frame walk cycle repeats every
        // 0.2 seconds of state time instead of every second.
        animationMap.put("CP" + KEY_WALK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("player_walk_1"),
                Assets.getTextureRegionFlipX("player_walk_2")));

        // Player Jump Right,Left
        animationMap.put("CP" + KEY_JUMP_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("player_jump")));
        // A single-frame entry shows the same region at any state time. Its duration only matters
        // to code that asks whether the animation has finished: a one-frame 0.5F animation counts
        // as finished once the state time reaches 0.5 s.
        animationMap.put("CP" + KEY_JUMP_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("player_jump")));

        // Player Fall Right,Left
        animationMap.put("CP" + KEY_FALL_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("player_fall")));
        // Fall, like jump, is a single still region at 0.5 s, so the sprite only changes when the
        // actor's activity changes.
        animationMap.put("CP" + KEY_FALL_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("player_fall")));

        // Player Attack Right,Left
        animationMap.put("CP" + KEY_ATTACK_RIGHT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegion("player_attack")));
        // Attack uses 0.3 s, so as a single frame it reads as finished after 0.3 seconds, sooner
        // than the 0.5 s jump and fall entries.
        animationMap.put("CP" + KEY_ATTACK_LEFT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegionFlipX("player_attack")));

        // Player Hurt Right,Left
        animationMap.put("CP" + KEY_HURT_RIGHT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegion("player_idle_1")));
        // Hurt reuses the first idle region at 0.05 s per frame. As a one-frame animation it
        // counts as finished after 0.05 seconds, the shortest of any entry registered here.
        animationMap.put("CP" + KEY_HURT_LEFT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegionFlipX("player_idle_1")));

        // Player Die Right,Left
        animationMap.put("CP" + KEY_DIE_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("player_idle_1")));
        // Die also reuses the first idle region, but at 0.5 s. It differs from hurt only in
        // duration, so any visible difference comes from how long the actor stays in that state.
        animationMap.put("CP" + KEY_DIE_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("player_idle_1")));

        // Player Duck Right,Left
        animationMap.put("CP" + KEY_DUCK_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("player_duck_1"),
                Assets.getTextureRegion("player_duck_2")));
        // Duck is a two-frame 0.5 s cycle, the same timing as idle, so a full duck cycle takes one
        // second of state time.
        animationMap.put("CP" + KEY_DUCK_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("player_duck_1"),
                Assets.getTextureRegionFlipX("player_duck_2")));

        // Player Upward Right,Left
        animationMap.put("CP" + KEY_UPWARD_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("player_upward_1"),
                Assets.getTextureRegion("player_upward_2")));
        // The upward pair has the same two-frame, 0.5 s timing as duck. It is registered for the
        // player, army and bomber prefixes.
        animationMap.put("CP" + KEY_UPWARD_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("player_upward_1"),
                Assets.getTextureRegionFlipX("player_upward_2")));

        /* ################################## Army ################################## */

        // Army Idle Right,Left
        animationMap.put("CAR" + KEY_STAND_RIGHT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegion("army_idle_1"),
                Assets.getTextureRegion("army_idle_2")));
        // The army block mirrors the player block entry for entry, with army_ regions and the
        // "CAR" prefix, and uses the same durations for each state.
        animationMap.put("CAR" + KEY_STAND_LEFT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegionFlipX("army_idle_1"),
                Assets.getTextureRegionFlipX("army_idle_2")));

        // Army Walk Right,Left
        animationMap.put("CAR" + KEY_WALK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("army_walk_1"),
                Assets.getTextureRegion("army_walk_2")));
        // The army walk uses the same 0.1 s frame duration as the player walk, so both cycle every
        // 0.2 seconds.
        animationMap.put("CAR" + KEY_WALK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("army_walk_1"),
                Assets.getTextureRegionFlipX("army_walk_2")));

        // Army Jump Right,Left
        animationMap.put("CAR" + KEY_JUMP_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_jump")));
        // The army jump and fall entries are single frames at 0.5 s, as for the player.
        animationMap.put("CAR" + KEY_JUMP_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_jump")));

        // Army Fall Right,Left
        animationMap.put("CAR" + KEY_FALL_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_fall")));
        // Fall uses its own region rather than the jump region, so an army actor changes image
        // when it switches between the two states.
        animationMap.put("CAR" + KEY_FALL_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_fall")));

        // Army Attack Right,Left
        animationMap.put("CAR" + KEY_ATTACK_RIGHT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegion("army_attack")));
        // The army attack is one region at 0.3 s, matching the player attack timing.
        animationMap.put("CAR" + KEY_ATTACK_LEFT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegionFlipX("army_attack")));

        // Army Hurt Right,Left
        animationMap.put("CAR" + KEY_HURT_RIGHT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegion("army_idle_1")));
        // Hurt reuses army_idle_1 at 0.05 s, the same pattern as the player.
        animationMap.put("CAR" + KEY_HURT_LEFT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegionFlipX("army_idle_1")));

        // Army Die Right,Left
        animationMap.put("CAR" + KEY_DIE_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_idle_1")));
        // Die reuses army_idle_1 at 0.5 s, so hurt and die show the same image and differ only in
        // duration.
        animationMap.put("CAR" + KEY_DIE_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_idle_1")));

        // Army Duck Right,Left
        animationMap.put("CAR" + KEY_DUCK_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_duck_1"),
                Assets.getTextureRegion("army_duck_2")));
        // Army duck is two frames at 0.5 s, so one full cycle takes a second.
        animationMap.put("CAR" + KEY_DUCK_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_duck_1"),
                Assets.getTextureRegionFlipX("army_duck_2")));

        // Army Upward Right,Left
        animationMap.put("CAR" + KEY_UPWARD_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_upward_1"),
                Assets.getTextureRegion("army_upward_2")));
        // Army upward has the same timing as duck, over the army_upward regions.
        animationMap.put("CAR" + KEY_UPWARD_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_upward_1"),
                Assets.getTextureRegionFlipX("army_upward_2")));

        /* ################################## Army Bomber ################################## */

        // Bomber Army Idle Right,Left
        animationMap.put("CAB" + KEY_STAND_RIGHT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegion("army_bomber_idle_1"),
                Assets.getTextureRegion("army_bomber_idle_2")));
        // The bomber block uses the "CAB" prefix and army_bomber_ regions, with durations that
        // match the army block state for state.
        animationMap.put("CAB" + KEY_STAND_LEFT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegionFlipX("army_bomber_idle_1"),
                Assets.getTextureRegionFlipX("army_bomber_idle_2")));

        // Bomber Army Walk Right,Left
        animationMap.put("CAB" + KEY_WALK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("army_bomber_walk_1"),
                Assets.getTextureRegion("army_bomber_walk_2")));
        // The bomber walk cycles every 0.2 seconds, like the other ground characters.
        animationMap.put("CAB" + KEY_WALK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("army_bomber_walk_1"),
                Assets.getTextureRegionFlipX("army_bomber_walk_2")));

        // Bomber Army Jump Right,Left
        animationMap.put("CAB" + KEY_JUMP_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_bomber_jump")));
        // The bomber jump is a single region at 0.5 s.
        animationMap.put("CAB" + KEY_JUMP_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_bomber_jump")));

        // Bomber Army Fall Right,Left
        animationMap.put("CAB" + KEY_FALL_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_bomber_fall")));
        // The bomber fall is a single region at 0.5 s.
        animationMap.put("CAB" + KEY_FALL_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_bomber_fall")));

        // Bomber Army Attack Right,Left
        animationMap.put("CAB" + KEY_ATTACK_RIGHT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegion("army_bomber_upward_1"),
                Assets.getTextureRegion("army_bomber_upward_2")));
        // The bomber's attack pair is built from the army_bomber_upward regions, the same two
        // frames as its upward entries below, but at 0.3 s per frame instead of 0.5 s. Its attack
        // cycle therefore lasts 0.6 seconds against one second for upward.
        animationMap.put("CAB" + KEY_ATTACK_LEFT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegionFlipX("army_bomber_upward_1"),
                Assets.getTextureRegionFlipX("army_bomber_upward_2")));

        // Bomber Army Hurt Right,Left
        animationMap.put("CAB" + KEY_HURT_RIGHT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegion("army_bomber_idle_1")));
        // Bomber hurt reuses idle frame one at 0.05 s.
        animationMap.put("CAB" + KEY_HURT_LEFT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegionFlipX("army_bomber_idle_1")));

        // Bomber Army Die Right,Left
        animationMap.put("CAB" + KEY_DIE_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_bomber_idle_1")));
        // Bomber die reuses idle frame one at 0.5 s.
        animationMap.put("CAB" + KEY_DIE_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_bomber_idle_1")));

        // Bomber Army Duck Right,Left
        animationMap.put("CAB" + KEY_DUCK_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_bomber_duck_1"),
                Assets.getTextureRegion("army_bomber_duck_2")));
        // Bomber duck is two frames at 0.5 s.
        animationMap.put("CAB" + KEY_DUCK_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_bomber_duck_1"),
                Assets.getTextureRegionFlipX("army_bomber_duck_2")));

        // Bomber Army Upward Right,Left
        animationMap.put("CAB" + KEY_UPWARD_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("army_bomber_upward_1"),
                Assets.getTextureRegion("army_bomber_upward_2")));
        // Bomber upward shares its regions with the bomber attack entries; only the duration
        // differs.
        animationMap.put("CAB" + KEY_UPWARD_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("army_bomber_upward_1"),
                Assets.getTextureRegionFlipX("army_bomber_upward_2")));


        /* ################################## Tank ################################## */

        // Tank Idle Right,Left
        animationMap.put("CTK" + KEY_STAND_RIGHT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegion("tank_body")));
        // Every tank state, in both facings, shows the single tank_body region, so the states
        // differ only in facing and duration. No duck or upward keys are registered under "CTK".
        animationMap.put("CTK" + KEY_STAND_LEFT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegionFlipX("tank_body")));

        // Tank Walk Right,Left
        animationMap.put("CTK" + KEY_WALK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("tank_body")));
        // Because the walk entry has one frame, its 0.1 s duration only changes when the animation
        // counts as finished, not what is drawn.
        animationMap.put("CTK" + KEY_WALK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("tank_body")));

        // Tank Jump Right,Left
        animationMap.put("CTK" + KEY_JUMP_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("tank_body")));
        // The tank jump and fall entries exist so that every activity the tank method binds, apart
        // from duck, finds a key. Both show the body region.
        animationMap.put("CTK" + KEY_JUMP_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("tank_body")));

        // Tank Fall Right,Left
        animationMap.put("CTK" + KEY_FALL_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("tank_body")));
        // The tank fall is the same single tank_body frame at 0.5 s.
        animationMap.put("CTK" + KEY_FALL_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("tank_body")));

        // Tank Attack Right,Left
        animationMap.put("CTK" + KEY_ATTACK_RIGHT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegion("tank_body")));
        // The tank attack is tank_body at 0.3 s, so there is no separate attack image.
        animationMap.put("CTK" + KEY_ATTACK_LEFT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegionFlipX("tank_body")));

        // Tank Hurt Right,Left
        animationMap.put("CTK" + KEY_HURT_RIGHT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegion("tank_body")));
        // The tank hurt is tank_body at 0.05 s.
        animationMap.put("CTK" + KEY_HURT_LEFT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegionFlipX("tank_body")));

        // Tank Die Right,Left
        animationMap.put("CTK" + KEY_DIE_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("tank_body")));
        // The tank die is tank_body at 0.5 s.
        animationMap.put("CTK" + KEY_DIE_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("tank_body")));

        /* ################################## Tank Cannon ################################## */

        // Tank Cannon Idle Right,Left
        animationMap.put("CTKC" + KEY_STAND_RIGHT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegion("tank_cannon_body")));
        // The tank-cannon block follows the tank block with the tank_cannon_body region and no
        // duck or upward keys. The "CTKC" prefix is reused below for the cannon projectile; those
        // keys end in "BLT" or "BLTX", which no character suffix does, so the two sets of entries
        // sit side by side without clashing.
        animationMap.put("CTKC" + KEY_STAND_LEFT, new Animation<TextureRegion>(0.5f,
                Assets.getTextureRegionFlipX("tank_cannon_body")));

        // Tank Cannon Walk Right,Left
        animationMap.put("CTKC" + KEY_WALK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("tank_cannon_body")));
        // The cannon walk is one frame at 0.1 s.
        animationMap.put("CTKC" + KEY_WALK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("tank_cannon_body")));

        // Tank Cannon Jump Right,Left
        animationMap.put("CTKC" + KEY_JUMP_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("tank_cannon_body")));
        // The cannon jump and fall show the same body frame at 0.5 s.
        animationMap.put("CTKC" + KEY_JUMP_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("tank_cannon_body")));

        // Tank Cannon Fall Right,Left
        animationMap.put("CTKC" + KEY_FALL_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("tank_cannon_body")));
        // The cannon fall is tank_cannon_body at 0.5 s.
        animationMap.put("CTKC" + KEY_FALL_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("tank_cannon_body")));

        // Tank Cannon Attack Right,Left
        animationMap.put("CTKC" + KEY_ATTACK_RIGHT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegion("tank_cannon_body")));
        // The cannon attack is the body frame at 0.3 s.
        animationMap.put("CTKC" + KEY_ATTACK_LEFT, new Animation<TextureRegion>(0.3F,
                Assets.getTextureRegionFlipX("tank_cannon_body")));

        // Tank Cannon Hurt Right,Left
        animationMap.put("CTKC" + KEY_HURT_RIGHT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegion("tank_cannon_body")));
        // The cannon hurt is the body frame at 0.05 s.
        animationMap.put("CTKC" + KEY_HURT_LEFT, new Animation<TextureRegion>(0.050F,
                Assets.getTextureRegionFlipX("tank_cannon_body")));

        // Tank Cannon Die Right,Left
        animationMap.put("CTKC" + KEY_DIE_RIGHT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("tank_cannon_body")));
        // The cannon die is the body frame at 0.5 s.
        animationMap.put("CTKC" + KEY_DIE_LEFT, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegionFlipX("tank_cannon_body")));

        /* ################################## Helicopter ################################## */

        // Helicopter Idle Right,Left
        animationMap.put("CHC" + KEY_STAND_RIGHT, new Animation<TextureRegion>(0.1f,
                Assets.getTextureRegion("helicopter"),
                Assets.getTextureRegion("helicopter_2")));
        // All seven helicopter state pairs use the same two frames at 0.1 s. The displayed cycle
        // therefore changes only with facing and never with activity, and it repeats every 0.2
        // seconds.
        animationMap.put("CHC" + KEY_STAND_LEFT, new Animation<TextureRegion>(0.1f,
                Assets.getTextureRegionFlipX("helicopter"),
                Assets.getTextureRegionFlipX("helicopter_2")));

        // Helicopter Walk Right,Left
        animationMap.put("CHC" + KEY_WALK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("helicopter"),
                Assets.getTextureRegion("helicopter_2")));
        // The helicopter walk is identical to its idle entry.
        animationMap.put("CHC" + KEY_WALK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("helicopter"),
                Assets.getTextureRegionFlipX("helicopter_2")));

        // Helicopter Jump Right,Left
        animationMap.put("CHC" + KEY_JUMP_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("helicopter"),
                Assets.getTextureRegion("helicopter_2")));
        // The helicopter jump uses the same two-frame 0.1 s cycle.
        animationMap.put("CHC" + KEY_JUMP_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("helicopter"),
                Assets.getTextureRegionFlipX("helicopter_2")));

        // Helicopter Fall Right,Left
        animationMap.put("CHC" + KEY_FALL_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("helicopter"),
                Assets.getTextureRegion("helicopter_2")));
        // The helicopter fall uses the same cycle as every other helicopter state.
        animationMap.put("CHC" + KEY_FALL_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("helicopter"),
                Assets.getTextureRegionFlipX("helicopter_2")));

        // Helicopter Attack Right,Left
        animationMap.put("CHC" + KEY_ATTACK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("helicopter"),
                Assets.getTextureRegion("helicopter_2")));
        // The helicopter attack reuses the flight frames with no separate image.
        animationMap.put("CHC" + KEY_ATTACK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("helicopter"),
                Assets.getTextureRegionFlipX("helicopter_2")));

        // Helicopter Hurt Right,Left
        animationMap.put("CHC" + KEY_HURT_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("helicopter"),
                Assets.getTextureRegion("helicopter_2")));
        // Unlike the ground characters, helicopter hurt keeps 0.1 s frames instead of 0.05 s,
        // because it is the same animation as every other helicopter state.
        animationMap.put("CHC" + KEY_HURT_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("helicopter"),
                Assets.getTextureRegionFlipX("helicopter_2")));

        // Helicopter Die Right,Left
        animationMap.put("CHC" + KEY_DIE_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("helicopter"),
                Assets.getTextureRegion("helicopter_2")));
        // The helicopter die is also the flight cycle. The "CHC" prefix additionally carries the
        // projectile keys registered further down.
        animationMap.put("CHC" + KEY_DIE_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("helicopter"),
                Assets.getTextureRegionFlipX("helicopter_2")));


        /* ################################## Drone ################################## */

        // Drone Idle Right,Left
        animationMap.put("CHD" + KEY_STAND_RIGHT, new Animation<TextureRegion>(0.1f,
                Assets.getTextureRegion("drone"),
                Assets.getTextureRegion("drone_2")));
        // The drone block repeats the helicopter pattern under "CHD", with drone and drone_2
        // alternating every 0.1 s in every state.
        animationMap.put("CHD" + KEY_STAND_LEFT, new Animation<TextureRegion>(0.1f,
                Assets.getTextureRegionFlipX("drone"),
                Assets.getTextureRegionFlipX("drone_2")));

        // Drone Walk Right,Left
        animationMap.put("CHD" + KEY_WALK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("drone"),
                Assets.getTextureRegion("drone_2")));
        // The drone walk is identical to its idle entry.
        animationMap.put("CHD" + KEY_WALK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("drone"),
                Assets.getTextureRegionFlipX("drone_2")));

        // Drone Jump Right,Left
        animationMap.put("CHD" + KEY_JUMP_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("drone"),
                Assets.getTextureRegion("drone_2")));
        // The drone jump uses the shared two-frame cycle.
        animationMap.put("CHD" + KEY_JUMP_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("drone"),
                Assets.getTextureRegionFlipX("drone_2")));

        // Drone Fall Right,Left
        animationMap.put("CHD" + KEY_FALL_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("drone"),
                Assets.getTextureRegion("drone_2")));
        // The drone fall uses the shared two-frame cycle.
        animationMap.put("CHD" + KEY_FALL_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("drone"),
                Assets.getTextureRegionFlipX("drone_2")));

        // Drone Attack Right,Left
        animationMap.put("CHD" + KEY_ATTACK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("drone"),
                Assets.getTextureRegion("drone_2")));
        // The drone attack uses the shared two-frame cycle.
        animationMap.put("CHD" + KEY_ATTACK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("drone"),
                Assets.getTextureRegionFlipX("drone_2")));

        // Drone Hurt Right,Left
        animationMap.put("CHD" + KEY_HURT_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("drone"),
                Assets.getTextureRegion("drone_2")));
        // Drone hurt uses 0.1 s frames, not the 0.05 s of the ground characters.
        animationMap.put("CHD" + KEY_HURT_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("drone"),
                Assets.getTextureRegionFlipX("drone_2")));

        // Drone Die Right,Left
        animationMap.put("CHD" + KEY_DIE_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("drone"),
                Assets.getTextureRegion("drone_2")));
        // The drone die is the same two-frame cycle.
        animationMap.put("CHD" + KEY_DIE_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("drone"),
                Assets.getTextureRegionFlipX("drone_2")));


        /* ################################## Boss Heli ################################## */

        // Boss Heli Idle Right,Left
        animationMap.put("CBH" + KEY_STAND_RIGHT, new Animation<TextureRegion>(0.1f,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));
        // The right and left boss entries both fetch their frames through getTextureRegionFlipX.
        // Unlike the other types, the two facings of the boss therefore produce the same images.
        animationMap.put("CBH" + KEY_STAND_LEFT, new Animation<TextureRegion>(0.1f,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));

        // Boss Heli Walk Right,Left
        animationMap.put("CBH" + KEY_WALK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));
        // The boss walk also uses the FlipX frames for both facings, at 0.1 s.
        animationMap.put("CBH" + KEY_WALK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));

        // Boss Heli Jump Right,Left
        animationMap.put("CBH" + KEY_JUMP_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));
        // The boss jump uses the same frames and timing as idle.
        animationMap.put("CBH" + KEY_JUMP_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));

        // Boss Heli Fall Right,Left
        animationMap.put("CBH" + KEY_FALL_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));
        // The boss fall uses the same frames and timing as idle.
        animationMap.put("CBH" + KEY_FALL_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));

        // Boss Heli Attack Right,Left
        animationMap.put("CBH" + KEY_ATTACK_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));
        // The boss attack uses the same frames and timing as idle.
        animationMap.put("CBH" + KEY_ATTACK_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));

        // Boss Heli Hurt Right,Left
        animationMap.put("CBH" + KEY_HURT_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));
        // Boss hurt keeps the 0.1 s flight cycle.
        animationMap.put("CBH" + KEY_HURT_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));

        // Boss Heli Die Right,Left
        animationMap.put("CBH" + KEY_DIE_RIGHT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));
        // The boss die uses the same two FlipX frames. Missile keys built on the "CBH" prefix are
        // added at the end of load.
        animationMap.put("CBH" + KEY_DIE_LEFT, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegionFlipX("boss_helicopter"),
                Assets.getTextureRegionFlipX("boss_helicopter_2")));

        /* ################################## Ammo ################################## */

        // Ammo Movement Indicator
        animationMap.put("AM" + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("bullet")));
        // Most projectile explosions reuse h_bullet_explosion as a single 0.5 s frame; the
        // f_bullet and boss missile entries are the exceptions.
        animationMap.put("AM" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet_explosion")));

        // Rocket Ammo Movement Indicator
        animationMap.put("AR" + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("rocket")));
        // "AR" + "BLT" gives "ARBLT", whose flight frame is the rocket region. It never meets the
        // attack suffix "AR", because that suffix only follows a character prefix.
        animationMap.put("AR" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet_explosion")));

        // l_bullet Ammo Movement Indicator
        animationMap.put("AL" + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("l_bullet")));
        // "ALBLT" holds the l_bullet region. Its explosion is the shared h_bullet_explosion frame.
        animationMap.put("AL" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet_explosion")));


        // h_bullet Ammo Movement Indicator
        animationMap.put("AH" + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet")));
        // The "AH" pair uses h_bullet in flight and the shared explosion on impact.
        animationMap.put("AH" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet_explosion")));


        // f_bullet Ammo Movement Indicator
        animationMap.put("AF" + KEY_BULLET, new Animation<TextureRegion>(0.1F,
                Assets.getTextureRegion("f_bullet")));

        // The "AF" flight entry is one frame at 0.1 s, so it counts as finished after 0.1 seconds.
        // Its explosion is the only projectile explosion here with its own f_bullet_explosion
        // region.
        animationMap.put("AF" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("f_bullet_explosion")));

        // e_bullet Ammo Movement Indicator
        animationMap.put("AE" + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("e_bullet")));
        // The "AE" pair holds e_bullet in flight and the shared explosion.
        animationMap.put("AE" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet_explosion")));

        // Grenade Ammo Movement Indicator
        animationMap.put("AG" + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("grenade")));
        // The "AG" pair holds the grenade region in flight and the shared explosion.
        animationMap.put("AG" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet_explosion")));

        // Heli bomb
        animationMap.put("CHC" + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("heli_bomb")));
        // Helicopter bomb frames are stored under the helicopter prefix as "CHCBLT" and "CHCBLTX".
        // They sit beside the "CHC" character keys and do not collide with them.
        animationMap.put("CHC" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet_explosion")));

        // Tank Cannon Ammo
        animationMap.put("CTKC" + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("cannon_bullet")));
        // The cannon projectile keys are "CTKCBLT" and "CTKCBLTX", under the tank-cannon prefix.
        animationMap.put("CTKC" + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("h_bullet_explosion")));


        // BossHeli missile Ammo
        final String BOSS_HELI_MISSILE = new StringBuffer("CBH").append("_MISSILE").toString();
        // The prefix resolves to "CBH_MISSILE", and it must match the string built in
        // bossHeliMissile. Those keys also start with "CBH", but "CBH_MISSILEBLT" cannot equal any
        // "CBH" character key, because no suffix begins with "_".
        animationMap.put(BOSS_HELI_MISSILE + KEY_BULLET, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("boss_helicopter_missile")));
        // The explosion key maps to the missile region itself, so the missile shows no separate
        // impact image when it enters a die state.
        animationMap.put(BOSS_HELI_MISSILE + KEY_BULLET_EXPLOSION, new Animation<TextureRegion>(0.5F,
                Assets.getTextureRegion("boss_helicopter_missile")));
    }

    /**
     * Joins category and action with no separator and looks up the result. It returns null when
     * load registered no such key, for example for "CTK" with KEY_DUCK_RIGHT, since "CTKDUR" is
     * never put. The stored instance is returned, so callers share it. The raw Animation return
     * type gives callers no compile-time check of the frame type.
     */
    public static Animation getAnimation(String category, String action) {
        // A new string is built on each call, but ArrayMap compares keys with equals, so it still
        // finds the entry stored under an equal string.
        return animationMap.get(new StringBuffer(category).append(action).toString());
    }

    /**
     * Binds eighteen "CP" entries, one per Activity slot, including the duck and upward pairs.
     * Every player object receives the same Animation instances, so a change to one of them, such
     * as its play mode, shows on all players.
     */
    public static void player(Player player) {
        // Idle activities read the stand keys and move activities read the walk keys. This is the
        // only place where the Activity names and the key names differ.
        player.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CP", KEY_STAND_RIGHT));
        player.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CP", KEY_STAND_LEFT));
        player.setAnimation(Actor.Activity.MOVE_RIGHT, getAnimation("CP", KEY_WALK_RIGHT));
        player.setAnimation(Actor.Activity.MOVE_LEFT, getAnimation("CP", KEY_WALK_LEFT));
        player.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CP", KEY_JUMP_RIGHT));
        player.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CP", KEY_JUMP_LEFT));
        player.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CP", KEY_FALL_RIGHT));
        player.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CP", KEY_FALL_LEFT));
        // The attack slots get single-frame 0.3 s entries, so a player attack counts as finished
        // after 0.3 seconds of state time.
        player.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CP", KEY_ATTACK_RIGHT));
        player.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CP", KEY_ATTACK_LEFT));
        // The hurt slots get the 0.05 s idle-frame entries.
        player.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CP", KEY_HURT_RIGHT));
        player.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CP", KEY_HURT_LEFT));
        player.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CP", KEY_DIE_RIGHT));
        player.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CP", KEY_DIE_LEFT));
        player.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CP", KEY_DUCK_RIGHT));
        player.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CP", KEY_DUCK_LEFT));
        // Among the character methods, only this one binds the upward slots.
        player.setAnimation(Actor.Activity.UPWARD_RIGHT, getAnimation("CP", KEY_UPWARD_RIGHT));
        player.setAnimation(Actor.Activity.UPWARD_LEFT, getAnimation("CP", KEY_UPWARD_LEFT));
    }

    /**
     * Binds sixteen "CAR" entries: every slot the player gets except the two upward slots.
     */
    public static void army(Army army) {
        army.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CAR", KEY_STAND_RIGHT));
        army.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CAR", KEY_STAND_LEFT));
        army.setAnimation(Actor.Activity.MOVE_RIGHT, getAnimation("CAR", KEY_WALK_RIGHT));
        army.setAnimation(Actor.Activity.MOVE_LEFT, getAnimation("CAR", KEY_WALK_LEFT));
        army.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CAR", KEY_JUMP_RIGHT));
        army.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CAR", KEY_JUMP_LEFT));
        army.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CAR", KEY_FALL_RIGHT));
        army.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CAR", KEY_FALL_LEFT));
        army.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CAR", KEY_ATTACK_RIGHT));
        army.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CAR", KEY_ATTACK_LEFT));
        army.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CAR", KEY_HURT_RIGHT));
        army.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CAR", KEY_HURT_LEFT));
        army.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CAR", KEY_DIE_RIGHT));
        army.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CAR", KEY_DIE_LEFT));
        army.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CAR", KEY_DUCK_RIGHT));
        army.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CAR", KEY_DUCK_LEFT));
    }

    /**
     * Takes an Army, as army() does, but reads the "CAB" prefix, so the method called decides
     * which frames an Army shows. Its attack slots receive the upward-region frames registered
     * under the bomber attack keys.
     */
    public static void armyBomber(Army army) {
        army.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CAB", KEY_STAND_RIGHT));
        army.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CAB", KEY_STAND_LEFT));
        army.setAnimation(Actor.Activity.MOVE_RIGHT, getAnimation("CAB", KEY_WALK_RIGHT));
        army.setAnimation(Actor.Activity.MOVE_LEFT, getAnimation("CAB", KEY_WALK_LEFT));
        army.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CAB", KEY_JUMP_RIGHT));
        army.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CAB", KEY_JUMP_LEFT));
        army.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CAB", KEY_FALL_RIGHT));
        army.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CAB", KEY_FALL_LEFT));
        // Here the attack slots get two frames at 0.3 s, a 0.6 s cycle, not the single attack
        // frame that army() binds.
        army.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CAB", KEY_ATTACK_RIGHT));
        army.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CAB", KEY_ATTACK_LEFT));
        army.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CAB", KEY_HURT_RIGHT));
        army.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CAB", KEY_HURT_LEFT));
        army.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CAB", KEY_DIE_RIGHT));
        army.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CAB", KEY_DIE_LEFT));
        army.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CAB", KEY_DUCK_RIGHT));
        army.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CAB", KEY_DUCK_LEFT));
    }

    /**
     * Binds the "CTK" entries; every slot that resolves gets the single tank_body frame and
     * differs from the others only by facing and duration.
     */
    public static void tank(Tank tank) {
        tank.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CTK", KEY_STAND_RIGHT));
        tank.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CTK", KEY_STAND_LEFT));
        tank.setAnimation(Actor.Activity.MOVE_RIGHT, getAnimation("CTK", KEY_WALK_RIGHT));
        tank.setAnimation(Actor.Activity.MOVE_LEFT, getAnimation("CTK", KEY_WALK_LEFT));
        tank.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CTK", KEY_JUMP_RIGHT));
        tank.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CTK", KEY_JUMP_LEFT));
        tank.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CTK", KEY_FALL_RIGHT));
        tank.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CTK", KEY_FALL_LEFT));
        tank.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CTK", KEY_ATTACK_RIGHT));
        tank.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CTK", KEY_ATTACK_LEFT));
        tank.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CTK", KEY_HURT_RIGHT));
        tank.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CTK", KEY_HURT_LEFT));
        tank.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CTK", KEY_DIE_RIGHT));
        tank.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CTK", KEY_DIE_LEFT));
        // No "CTKDUR" or "CTKDUL" key is registered, so these two calls pass null to setAnimation.
        tank.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CTK", KEY_DUCK_RIGHT));
        tank.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CTK", KEY_DUCK_LEFT));
    }

    /**
     * Takes a Tank, like tank(), but reads the "CTKC" prefix, so a Tank object shows whichever
     * body its caller picks by choosing between these two methods.
     */
    public static void tankCannon(Tank tankCannon) {
        tankCannon.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CTKC", KEY_STAND_RIGHT));
        tankCannon.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CTKC", KEY_STAND_LEFT));
        tankCannon.setAnimation(Actor.Activity.MOVE_RIGHT, getAnimation("CTKC", KEY_WALK_RIGHT));
        tankCannon.setAnimation(Actor.Activity.MOVE_LEFT, getAnimation("CTKC", KEY_WALK_LEFT));
        tankCannon.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CTKC", KEY_JUMP_RIGHT));
        tankCannon.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CTKC", KEY_JUMP_LEFT));
        tankCannon.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CTKC", KEY_FALL_RIGHT));
        tankCannon.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CTKC", KEY_FALL_LEFT));
        tankCannon.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CTKC", KEY_ATTACK_RIGHT));
        tankCannon.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CTKC", KEY_ATTACK_LEFT));
        tankCannon.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CTKC", KEY_HURT_RIGHT));
        tankCannon.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CTKC", KEY_HURT_LEFT));
        tankCannon.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CTKC", KEY_DIE_RIGHT));
        tankCannon.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CTKC", KEY_DIE_LEFT));
        // "CTKCDUR" and "CTKCDUL" are never registered, so the duck slots receive null here.
        tankCannon.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CTKC", KEY_DUCK_RIGHT));
        tankCannon.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CTKC", KEY_DUCK_LEFT));
    }

    /**
     * Binds the "CHC" character entries, which all hold the same two-frame cycle per facing.
     */
    public static void heli(Helicopter helicopter) {
        helicopter.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CHC", KEY_STAND_RIGHT));
        helicopter.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CHC", KEY_STAND_LEFT));
        helicopter.setAnimation(Actor.Activity.MOVE_RIGHT, getAnimation("CHC", KEY_WALK_RIGHT));
        helicopter.setAnimation(Actor.Activity.MOVE_LEFT, getAnimation("CHC", KEY_WALK_LEFT));
        helicopter.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CHC", KEY_JUMP_RIGHT));
        helicopter.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CHC", KEY_JUMP_LEFT));
        helicopter.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CHC", KEY_FALL_RIGHT));
        helicopter.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CHC", KEY_FALL_LEFT));
        helicopter.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CHC", KEY_ATTACK_RIGHT));
        helicopter.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CHC", KEY_ATTACK_LEFT));
        helicopter.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CHC", KEY_HURT_RIGHT));
        helicopter.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CHC", KEY_HURT_LEFT));
        helicopter.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CHC", KEY_DIE_RIGHT));
        helicopter.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CHC", KEY_DIE_LEFT));
        // Helicopter duck keys are not registered, so getAnimation returns null for both duck
        // slots.
        helicopter.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CHC", KEY_DUCK_RIGHT));
        helicopter.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CHC", KEY_DUCK_LEFT));
    }

    /**
     * Binds the "CHD" entries, following the same pattern as heli.
     */
    public static void drone(Drone drone) {
        drone.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CHD", KEY_STAND_RIGHT));
        drone.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CHD", KEY_STAND_LEFT));
        drone.setAnimation(Actor.Activity.MOVE_RIGHT, getAnimation("CHD", KEY_WALK_RIGHT));
        drone.setAnimation(Actor.Activity.MOVE_LEFT, getAnimation("CHD", KEY_WALK_LEFT));
        drone.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CHD", KEY_JUMP_RIGHT));
        drone.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CHD", KEY_JUMP_LEFT));
        drone.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CHD", KEY_FALL_RIGHT));
        drone.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CHD", KEY_FALL_LEFT));
        drone.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CHD", KEY_ATTACK_RIGHT));
        drone.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CHD", KEY_ATTACK_LEFT));
        drone.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CHD", KEY_HURT_RIGHT));
        drone.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CHD", KEY_HURT_LEFT));
        drone.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CHD", KEY_DIE_RIGHT));
        drone.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CHD", KEY_DIE_LEFT));
        // No duck entries exist under "CHD", so both duck slots get null.
        drone.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CHD", KEY_DUCK_RIGHT));
        drone.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CHD", KEY_DUCK_LEFT));
    }

    /**
     * Binds the "CBH" entries, whose right and left versions hold the same FlipX frames.
     */
    public static void bossHeli(BossHelicopter helicopter) {
        helicopter.setAnimation(Actor.Activity.IDLE_RIGHT, getAnimation("CBH", KEY_STAND_RIGHT));
        helicopter.setAnimation(Actor.Activity.IDLE_LEFT, getAnimation("CBH", KEY_STAND_LEFT));
        helicopter.setAnimation(Actor.Activity.MOVE_RIGHT, getAnimation("CBH", KEY_WALK_RIGHT));
        helicopter.setAnimation(Actor.Activity.MOVE_LEFT, getAnimation("CBH", KEY_WALK_LEFT));
        helicopter.setAnimation(Actor.Activity.JUMP_RIGHT, getAnimation("CBH", KEY_JUMP_RIGHT));
        helicopter.setAnimation(Actor.Activity.JUMP_LEFT, getAnimation("CBH", KEY_JUMP_LEFT));
        helicopter.setAnimation(Actor.Activity.FALL_RIGHT, getAnimation("CBH", KEY_FALL_RIGHT));
        helicopter.setAnimation(Actor.Activity.FALL_LEFT, getAnimation("CBH", KEY_FALL_LEFT));
        helicopter.setAnimation(Actor.Activity.ATTACK_RIGHT, getAnimation("CBH", KEY_ATTACK_RIGHT));
        helicopter.setAnimation(Actor.Activity.ATTACK_LEFT, getAnimation("CBH", KEY_ATTACK_LEFT));
        helicopter.setAnimation(Actor.Activity.HURT_RIGHT, getAnimation("CBH", KEY_HURT_RIGHT));
        helicopter.setAnimation(Actor.Activity.HURT_LEFT, getAnimation("CBH", KEY_HURT_LEFT));
        helicopter.setAnimation(Actor.Activity.DIE_RIGHT, getAnimation("CBH", KEY_DIE_RIGHT));
        helicopter.setAnimation(Actor.Activity.DIE_LEFT, getAnimation("CBH", KEY_DIE_LEFT));
        // No duck keys exist under "CBH", so these calls pass null.
        helicopter.setAnimation(Actor.Activity.DUCK_RIGHT, getAnimation("CBH", KEY_DUCK_RIGHT));
        helicopter.setAnimation(Actor.Activity.DUCK_LEFT, getAnimation("CBH", KEY_DUCK_LEFT));
    }

    /**
     * Binds one flight animation to the idle, move and upward slots of both facings, and one
     * explosion animation to both die slots. Flight frames come from getTextureRegion for both
     * facings, so left and right show the same image. Activity slots not listed here are not
     * touched by this method.
     */
    public static void bullet(Ammo ammo) {
        // Each animation is fetched once and reused, so all six flight slots hold the same
        // instance.
        Animation flightAnimation = getAnimation("AM", KEY_BULLET);
        Animation explosionAnimation = getAnimation("AM", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);

        // Both die slots hold the "AMBLTX" entry, a single h_bullet_explosion frame at 0.5 s, so
        // it counts as finished after half a second.
        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);

    }

    /**
     * Same slot layout as bullet but reading the "AH" prefix: h_bullet in flight and the shared
     * explosion on die.
     */
    public static void hBullet(Ammo ammo) {
        Animation flightAnimation = getAnimation("AH", KEY_BULLET);
        Animation explosionAnimation = getAnimation("AH", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);

        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);

    }


    /**
     * Reads "ALBLT" and "ALBLTX": l_bullet in flight and the shared explosion.
     */
    public static void lBullet(Ammo ammo) {
        Animation flightAnimation = getAnimation("AL", KEY_BULLET);
        Animation explosionAnimation = getAnimation("AL", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);

        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);

    }

    /**
     * Reads the "AE" prefix: e_bullet in flight and the shared explosion, over the same eight
     * slots as bullet.
     */
    public static void eBullet(Ammo ammo) {
        Animation flightAnimation = getAnimation("AE", KEY_BULLET);
        Animation explosionAnimation = getAnimation("AE", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);

        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);

    }

    /**
     * Reads the "AR" prefix, whose flight frame is the rocket region.
     */
    public static void rBullet(Ammo ammo) {
        Animation flightAnimation = getAnimation("AR", KEY_BULLET);
        Animation explosionAnimation = getAnimation("AR", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);

        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);

    }

    /**
     * Reads the "AF" prefix. Its 0.1 s flight frame and its own f_bullet_explosion set it apart
     * from the other bullets.
     */
    public static void fBullet(Ammo ammo) {
        Animation flightAnimation = getAnimation("AF", KEY_BULLET);
        Animation explosionAnimation = getAnimation("AF", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);

        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);

    }

    /**
     * Same layout as bullet over the "AG" entries, plus the two jump slots.
     */
    public static void grenade(Ammo ammo) {
        Animation flightAnimation = getAnimation("AG", KEY_BULLET);
        Animation explosionAnimation = getAnimation("AG", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);
        // Grenade is the only ammo method here that also binds the jump slots, so a grenade in a
        // jump state shows its flight frame.
        ammo.setAnimation(Actor.Activity.JUMP_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.JUMP_LEFT, flightAnimation);

        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);

    }

    /**
     * Reads the projectile keys under the helicopter prefix, "CHCBLT" and "CHCBLTX", with
     * heli_bomb in flight. In addition to the common six flight slots it binds the fall slots.
     */
    public static void heliBullet(HelicopterAmmo ammo) {
        Animation flightAnimation = getAnimation("CHC", KEY_BULLET);
        Animation explosionAnimation = getAnimation("CHC", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);
        // As in tankCannonBullet and bossHeliMissile, both fall slots get the flight frame.
        ammo.setAnimation(Actor.Activity.FALL_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.FALL_RIGHT, flightAnimation);

        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);

    }

    /**
     * Reads "CTKCBLT" and "CTKCBLTX": cannon_bullet in flight, the shared explosion on die, and
     * flight frames in the fall slots too.
     */
    public static void tankCannonBullet(TankCannonAmmo ammo) {
        Animation flightAnimation = getAnimation("CTKC", KEY_BULLET);
        Animation explosionAnimation = getAnimation("CTKC", KEY_BULLET_EXPLOSION);

        ammo.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        ammo.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.FALL_LEFT, flightAnimation);
        ammo.setAnimation(Actor.Activity.FALL_RIGHT, flightAnimation);

        ammo.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        ammo.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);
    }


    /**
     * The prefix built here must produce the same string as the one built in load; if the two
     * drift apart, both lookups return null.
     */
    public static void bossHeliMissile(BossHeliMissileChaser missile) {
        // Missile keys use their own prefix built from the boss helicopter's
        final String BOSS_HELI_MISSILE = new StringBuffer("CBH").append("_MISSILE").toString();
        // The keys resolve to "CBH_MISSILEBLT" and "CBH_MISSILEBLTX". Both map to the
        // boss_helicopter_missile region, so flight and die show the same image.
        Animation flightAnimation = getAnimation(BOSS_HELI_MISSILE, KEY_BULLET);
        Animation explosionAnimation = getAnimation(BOSS_HELI_MISSILE, KEY_BULLET_EXPLOSION);

        missile.setAnimation(Actor.Activity.IDLE_RIGHT, flightAnimation);
        missile.setAnimation(Actor.Activity.IDLE_LEFT, flightAnimation);
        missile.setAnimation(Actor.Activity.MOVE_RIGHT, flightAnimation);
        missile.setAnimation(Actor.Activity.MOVE_LEFT, flightAnimation);
        missile.setAnimation(Actor.Activity.UPWARD_RIGHT, flightAnimation);
        missile.setAnimation(Actor.Activity.UPWARD_LEFT, flightAnimation);
        // The fall slots get the flight frame as well, matching heliBullet and tankCannonBullet.
        missile.setAnimation(Actor.Activity.FALL_LEFT, flightAnimation);
        missile.setAnimation(Actor.Activity.FALL_RIGHT, flightAnimation);

        // The die slots receive the missile region itself rather than an explosion region, as
        // registered in load.
        missile.setAnimation(Actor.Activity.DIE_RIGHT, explosionAnimation);
        missile.setAnimation(Actor.Activity.DIE_LEFT, explosionAnimation);
    }
}
