/*
 * Divides a width and height into equal columns and rows and answers cell sizes and corner
 * positions, all derived on each call from the four values given to set.
 */
package com.obrora.bekkari.game;

import com.badlogic.gdx.math.Vector2;

/**
 * A grid of equal cells over a width and height, counted from the bottom left corner.
 */
public class Cells {
    private final Vector2 position = new Vector2();
    private float width;
    private float height;
    private int cols;
    private int rows;

    /**
     * Leaves every size zero, so set must run before cell sizes are read.
     */
    public Cells() {
    }

    public Cells(float width, float height, int cols, int rows) {
        set(width, height, cols, rows);
    }

    public void set(float width, float height, int cols, int rows) {
        this.width = width;
        this.height = height;
        this.cols = cols;
        this.rows = rows;
    }

    /**
     * The bottom left corner of a cell. col may be the column count, the right edge of the grid.
     * The vector is shared by every call.
     */
    public Vector2 getCellPosition(int col, int row) {
        // Width 800 over 10 columns and height 480 over 6 rows put column 3, row 2 at (240, 160).
        return position.set(col * getCellWidth(), row * getCellHeight());
    }

    public float getCellWidth() {
        return width / cols;
    }

    public float getCellHeight() {
        return height / rows;
    }

    public int getColsAmount() {
        return cols;
    }

    public int getRowsAmount() {
        return rows;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
