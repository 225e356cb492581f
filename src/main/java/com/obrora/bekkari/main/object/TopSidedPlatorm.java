package com.obrora.bekkari.main.object;

/**
 * Declares no methods, so implementing it only tags a class.
 */
public interface TopSidedPlatorm
{
    // marker interface
}
