package org.syviro.snake.objects;

import android.graphics.Bitmap;

/**
 * SnakeTail
 * <p>
 *     Extend {@link AbstractObject} for objet SnakeTail.
 * </p>
 * @see AbstractObject
 */
public class SnakeTail extends AbstractObject {

    /**
     * SnakeTail constructor
     * @param image image bitmap
     * @param x position x
     * @param y position y
     */
    public SnakeTail(Bitmap image,int x, int y) {
        // Same image passed twice: Snake rotates from getBitmapOrig() and stores the result with
        // setBitmap() each frame.
        super(image,image,x, y);
    }
}
