package org.syviro.snake.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * AbstractObject
 * <p>
 *     An object of the game: a bitmap drawn at a position in the 1600x900 logical space, on a
 *     grid of 50x50 cells.
 * </p>
 */
public abstract class AbstractObject {

    private static final int SIZE = 50;

    private Bitmap bitmap;
    private Bitmap bitmapOrig;
    private int x;
    private int y;

    /**
     * AbstractObject constructor for an object that keeps one image
     * @param image image bitmap
     * @param x position x
     * @param y position y
     */
    public AbstractObject(Bitmap image, int x, int y) {
        this(image, image, x, y);
    }

    /**
     * AbstractObject constructor
     * @param bitmap bitmap drawn
     * @param bitmapOrig original bitmap, the source of the rotated ones
     * @param x position x
     * @param y position y
     */
    public AbstractObject(Bitmap bitmap, Bitmap bitmapOrig, int x, int y) {
        this.bitmap = bitmap;
        this.bitmapOrig = bitmapOrig;
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmapOrig() {
        return bitmapOrig;
    }

    /**
     * draw the object at its position
     * @param canvas Canvas to draw
     */
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x, y, null);
    }

    /**
     * Is this object's cell overlapping the other's? Touching cells do not collide.
     * @param other other object
     * @return true when the two cells overlap
     */
    public boolean collided(AbstractObject other) {
        return Math.abs(x - other.getX()) < SIZE && Math.abs(y - other.getY()) < SIZE;
    }
}
