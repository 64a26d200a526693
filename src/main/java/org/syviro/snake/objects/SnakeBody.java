package org.syviro.snake.objects;

import android.graphics.Bitmap;

/**
 * SnakeBody
 * <p>
 *     Extend {@link AbstractObject} for objet SnakeBody.
 * </p>
 * @see AbstractObject
 */
public class SnakeBody extends AbstractObject {

    /**
     * SnakeBody construcor
     * @param image image Bitmap
     * @param x position X
     * @param y position Y
     */
    public SnakeBody(Bitmap image,int x, int y) {
        // Same image passed twice: Snake rotates from getBitmapOrig() and stores the result with
        // setBitmap() each frame.
        super(image,image,x, y);
    }
}
