/*
 * Robolectric tests that launch MainActivity, find the GamePanel it set as content and call its
 * surface callbacks by hand with a holder the test chooses, so the panel's game loop starts as it
 * would on a device. The first test stops that loop at once and reads the panel's private fields
 * by reflection to check the level-one layout and the start screen text. The second lets the loop
 * run on a bitmap-backed holder, then destroys the surface and checks that no frame is posted
 * after that. GamePanelTest reuses launch as its own setup.
 */
package org.syviro.snake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;
import org.syviro.snake.objects.Egg;
import org.syviro.snake.objects.Snake;
import org.syviro.snake.objects.Wall;
import org.syviro.snake.threads.MainThread;
import org.syviro.snake.views.GamePanel;

/**
 * Starts the game as Android does, and plays the host's part for the surface.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A surface whose canvas is a bitmap's, counting the frames posted. */
    private static class BitmapSurfaceHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * Sized like the 1600x900 logical space; the same canvas is returned on every lock, so
         * text drawn over several frames builds up in one shadow history.
         */
        final Canvas canvas = new Canvas(Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888));
        /**
         * volatile because the loop thread increments it while the test thread reads it.
         */
        volatile int posted = 0;

        @Override
        public Canvas lockCanvas() {
            // Never null, so every tick of MainThread draws and posts a frame with this holder.
            return canvas;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            posted++;
        }
    }

    /**
     * Joins the text of every drawText call that Robolectric's shadow canvas recorded, one per
     * line, so tests can look for a string with contains, whatever its order or position.
     */
    private static String drawnText(Canvas canvas) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.append(shadowOf(canvas).getDrawnTextEvent(i).text).append('\n');
        }
        return texts.toString();
    }

    /** Launches MainActivity and creates the surface of its GamePanel on the given holder. */
    public static GamePanel launch(SurfaceHolder holder) {
        // setupActivity runs onCreate, so the content view is already the new GamePanel.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // setContentView was given the panel itself, so it is the content frame's first child.
        GamePanel panel = (GamePanel) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric never creates a real surface; each registered callback gets surfaceCreated
        // here, which the first test shows leaves the loop thread alive.
        for (SurfaceHolder.Callback callback : shadowOf(panel).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return panel;
    }

    @Test
    public void launchShowsLevelOneAndItsStartScreen() throws InterruptedException {
        GamePanel panel = launch(new ShadowSurfaceView.FakeSurfaceHolder());
        MainThread mainThread = ReflectionHelpers.getField(panel, "mainThread");
        assertTrue(mainThread.isAlive());
        // Stops and joins the loop so the fields read below don't change during the checks.
        mainThread.setRunning(false);
        mainThread.join();

        ArrayList<Wall> walls = ReflectionHelpers.getField(panel, "walls");
        // 100 bricks, written as two runs of 32 cells and two of 18, the grid that 50-px cells
        // make of 1600x900.
        assertEquals(2 * 32 + 2 * 18, walls.size());
        Snake snake = ReflectionHelpers.getField(panel, "snake");
        // The head starts on cell (16,9): 16 * 50 = 800 and 9 * 50 = 450, heading left.
        assertEquals(800, snake.getHead().getX());
        assertEquals(450, snake.getHead().getY());
        assertEquals(3, snake.getBodys().size());
        assertEquals(-1, snake.getDirectionX());
        ArrayList<Egg> eggs = ReflectionHelpers.getField(panel, "eggs");
        assertEquals(3, eggs.size());
        // Eggs are placed at random, so the check is only that none shares a cell with the head or
        // a wall.
        for (Egg egg : eggs) {
            assertFalse(egg.collided(snake.getHead()));
            for (Wall wall : walls) {
                assertFalse(egg.collided(wall));
            }
        }

        // With no round playing yet, one draw must show score, level and the start prompt.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888));
        panel.draw(canvas);
        String drawn = drawnText(canvas);
        for (String text : new String[] {"Score : 0", "Level : 1", "Touch the screen to start", "Alex Martin", "Version : 1.0"}) {
            assertTrue(drawn, drawn.contains(text));
        }
    }

    @Test
    public void theGameLoopUpdatesAndDrawsUntilTheSurfaceIsDestroyed() throws InterruptedException {
        BitmapSurfaceHolder holder = new BitmapSurfaceHolder();
        GamePanel panel = launch(holder);
        long now = SystemClock.uptimeMillis();
        // A single down touch starts the round, so the running loop moves the snake.
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 400, 0));
        Snake snake = ReflectionHelpers.getField(panel, "snake");
        MainThread mainThread = ReflectionHelpers.getField(panel, "mainThread");
        // At 4 fps a tick takes 250 ms, so 600 ms leaves room for about two ticks.
        Thread.sleep(600);

        assertNotEquals(800, snake.getHead().getX());
        assertTrue(holder.posted > 0);
        assertTrue(drawnText(holder.canvas).contains("Score : "));
        for (SurfaceHolder.Callback callback : shadowOf(panel).getFakeSurfaceHolder().getCallbacks()) {
            // Destroying the surface must stop the loop and wait for it: the thread is dead right
            // after.
            callback.surfaceDestroyed(holder);
        }
        assertFalse(mainThread.isAlive());
        // Waits longer than a tick after destruction; an unchanged count proves nothing was
        // posted.
        int posted = holder.posted;
        Thread.sleep(300);
        assertEquals(posted, holder.posted);
    }
}
