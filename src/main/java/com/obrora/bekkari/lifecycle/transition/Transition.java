/*
 * GameScreen.startTransition starts the same fade for any value given.
 */
package com.obrora.bekkari.lifecycle.transition;

/**
 * Screen transitions. SHOW fades the screen in.
 */
public enum Transition {
    SHOW
}
