/*
 * Holds the UI strings as static fields that setEN or setID overwrite all at once; whichever ran
 * last decides the language.
 */
package com.obrora.bekkari.main;

/**
 * The texts shown by the game, in English (setEN) or Indonesian (setID).
 */
public class Text {
    /**
     * Every field is null until one of the setters runs.
     */
    public static String titleChooseLevel;
    public static String titleLevelCompleted;
    public static String titlePaused;
    public static String titleGameOver;
    public static String btnNext;
    public static String btnMenu;
    public static String btnResume;
    public static String btnRetry;
    public static String btnContinue;

    public static void setEN() {
        titleChooseLevel = "Choose Level";
        titleLevelCompleted = "Level Completed";
        titlePaused = "Paused";
        titleGameOver = "Game Over";
        btnNext = "Next";
        btnMenu = "Menu";
        btnResume = "Resume";
        btnRetry = "Retry";
        btnContinue = "Continue";
    }

    /**
     * Assigns the same nine fields as setEN, so switching leaves nothing of the other language.
     */
    public static void setID() {
        titleChooseLevel = "Pilih Level";
        titleLevelCompleted = "Level Selesai";
        titlePaused = "Jeda";
        titleGameOver = "Permainan Berakhir";
        btnNext = "Lanjut";
        btnMenu = "Menu";
        btnResume = "Lanjutkan";
        btnRetry = "Ulangi";
        btnContinue = "Hidup Lagi";
    }
}
