package org.syviro.snake.objects;

import android.graphics.Bitmap;

/**
 * Egg
 * <p>
 *     Extend {@link AbstractObject} for objet Egg.
 * </p>
 * @see AbstractObject
 */
public class Egg extends AbstractObject {

    /**
     * Egg Constructor
     * @param image Image Egg
     * @param x position X
     * @param y potition Y
     */
    public Egg(Bitmap image, int x, int y) {
        // Uses the three-argument constructor; an egg keeps one image and is never rotated.
        super(image, x, y);
    }
}
