package org.syviro.snake.objects;

import android.graphics.Bitmap;

/**
 * Wall
 * <p>
 *     Extends {@link AbstractObject} for objet Wall.
 * </p>
 * @see AbstractObject
 */
public class Wall extends AbstractObject {

    /**
     * Wall constructor
     * @param image image bitmap
     * @param x position x
     * @param y position y
     */
    public Wall(Bitmap image,int x, int y) {
        // Uses the three-argument constructor; a wall keeps one image and is never rotated.
        super(image,x, y);
    }

}
