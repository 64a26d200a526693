package org.syviro.snake.objects;

import android.graphics.Bitmap;

/**
 * SnakeHead
 * <p>
 *     Extend {@link AbstractObject} for objet SnakeHead.
 * </p>
 * @see AbstractObject
 */
public class SnakeHead extends AbstractObject {

    /**
     * SnakeHead constructor
     * @param image imabe bitmap
     * @param x position x
     * @param y position y
     */
    public SnakeHead(Bitmap image,int x, int y) {
        // Same image passed twice: Snake rotates from getBitmapOrig() and stores the result with
        // setBitmap() each frame.
        super(image,image,x, y);
    }
}
