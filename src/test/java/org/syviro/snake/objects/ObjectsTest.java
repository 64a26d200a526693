/*
 * Robolectric tests, on a plain 50x50 bitmap, of the overlap rule AbstractObject uses for
 * collisions and of how a Snake grows while its tail holds still.
 */
package org.syviro.snake.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectsTest {

    private final Bitmap image = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);

    @Test
    public void onlyOverlappingCellsCollide() {
        Egg egg = new Egg(image, 100, 100);
        assertTrue(new Wall(image, 100, 100).collided(egg));
        // dx = 49 and dy = 49, both under 50: one pixel of overlap is enough.
        assertTrue(new Wall(image, 149, 51).collided(egg));
        // dx = 50 is not under 50, so side-by-side cells don't collide; the next two lines check
        // this for a vertical and a diagonal neighbour.
        assertFalse(new Wall(image, 150, 100).collided(egg));
        assertFalse(new Wall(image, 100, 50).collided(egg));
        assertFalse(new Wall(image, 50, 150).collided(egg));
    }

    @Test
    public void theTailStaysWhileTheSnakeGrows() {
        Snake snake = new Snake(image, image, image, 16, 9, 3);
        // From head cell 16 the bodies sit at 850, 900 and 950 and the tail at 1000; each of the
        // next two updates adds a body while the tail stays at 1000.
        snake.setNewLength(2);
        snake.update();
        snake.update();
        assertEquals(5, snake.getBodys().size());
        assertEquals(1000, snake.getTail().getX());
        assertEquals(950, snake.getBodys().get(4).getX());
        // Growth used up: the body count holds at 5 and the tail moves onto 950, the cell the last
        // body held.
        snake.update();
        assertEquals(5, snake.getBodys().size());
        assertEquals(950, snake.getTail().getX());
    }
}
