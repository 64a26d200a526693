/*
 * Plays the Snake game through the panel that the main activity shows, checking rounds, turning,
 * movement, eating, egg spawning, crashes, level changes and drawing. Each test stops the panel's
 * loop thread and calls update() itself, so one call is exactly one tick. Private fields of the
 * panel are read and written by reflection, and the helpers work in cells of 50 pixels. Tests
 * first touch the panel to start a round and then replace the eggs, so that only eggs the test
 * placed lie on the snake's path.
 */
package org.syviro.snake.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;
import org.syviro.snake.MainActivityTest;
import org.syviro.snake.R;
import org.syviro.snake.objects.AbstractObject;
import org.syviro.snake.objects.Egg;
import org.syviro.snake.objects.Snake;
import org.syviro.snake.objects.Wall;
import org.syviro.snake.threads.MainThread;

/**
 * Plays the game through the GamePanel that MainActivity shows, with the game loop stopped so
 * that each update() is a tick of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePanelTest {

    private GamePanel panel;
    /**
     * The panel's loop thread, already stopped, is kept so tests can read and set its fps.
     */
    private MainThread mainThread;

    @Before
    public void setUp() throws InterruptedException {
        panel = MainActivityTest.launch(new ShadowSurfaceView.FakeSurfaceHolder());
        mainThread = ReflectionHelpers.getField(panel, "mainThread");
        // Stopping and joining the loop thread before any test runs keeps a background update from
        // moving the snake between the test's own ticks.
        mainThread.setRunning(false);
        mainThread.join();
    }

    /**
     * When the result is used directly, as in field("eggs")).size(), T is inferred as Object,
     * which is why some calls cast it.
     */
    private <T> T field(String name) {
        return ReflectionHelpers.getField(panel, name);
    }

    private Snake snake() {
        return field("snake");
    }

    /**
     * A down at (400, 400) and an up moved by the deltas; on screen a positive deltaY points down.
     */
    private void swipe(float deltaX, float deltaY) {
        touch();
        long now = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 400 + deltaX, 400 + deltaY, 0));
    }

    private void touch() {
        long now = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 400, 0));
    }

    /** Leaves only eggs at the given cells, so that random eggs stay out of the snake's way. */
    private void eggsAt(int... cells) {
        // At least one egg must exist for its bitmap to be borrowed; cells are read as (x, y)
        // pairs and each becomes 50 pixels.
        ArrayList<Egg> eggs = field("eggs");
        Bitmap image = eggs.get(0).getBitmap();
        eggs.clear();
        for (int i = 0; i < cells.length; i += 2) {
            eggs.add(new Egg(image, cells[i] * 50, cells[i + 1] * 50));
        }
    }

    /**
     * Sets the direction directly, so unlike swipe() it can turn the snake backwards.
     */
    private void walk(int directionX, int directionY, int ticks) {
        snake().setDirectionX(directionX);
        snake().setDirectionY(directionY);
        for (int i = 0; i < ticks; i++) {
            panel.update();
        }
    }

    private void assertCell(int x, int y, AbstractObject object) {
        assertEquals(x * 50, object.getX());
        assertEquals(y * 50, object.getY());
    }

    @Test
    public void touchStartsARoundAndAfterACrashRestartsLevelOne() {
        touch();
        assertTrue(field("playing"));
        assertEquals(1, (int) field("levelNb"));
        assertEquals(0, (int) field("score"));
        assertEquals(4, mainThread.getfps());

        ReflectionHelpers.setField(panel, "levelNb", 5);
        ReflectionHelpers.setField(panel, "score", 7);
        mainThread.setFps(9);
        Snake crashed = snake();
        eggsAt(2, 2);
        // Moving up from row 9, the ninth tick puts the head on row 0 and crashes it.
        walk(0, -1, 9);
        assertFalse(field("playing"));

        touch();
        assertTrue(field("playing"));
        assertEquals(1, (int) field("levelNb"));
        assertEquals(0, (int) field("score"));
        assertEquals(4, mainThread.getfps());
        // The restart builds a new snake, back with its head at (16, 9).
        assertNotSame(crashed, snake());
        assertCell(16, 9, snake().getHead());
    }

    @Test
    public void swipeTurnsAlongItsLongerAxisButNeverBackwards() {
        touch();
        eggsAt(2, 2);
        // Horizontal wins (100 > 50), but the snake is moving left, so a right turn is refused and
        // it keeps going left.
        swipe(100, -50);
        assertEquals(-1, snake().getDirectionX());
        // Vertical wins (100 > 30), so it turns up.
        swipe(30, -100);
        assertEquals(0, snake().getDirectionX());
        assertEquals(-1, snake().getDirectionY());
        // Still moving left until the next tick: a second swipe can't turn it back.
        swipe(100, 60);
        assertEquals(0, snake().getDirectionX());
        assertEquals(-1, snake().getDirectionY());
        // After this tick the snake is really moving up, so a downward swipe is refused and a
        // rightward one is accepted.
        panel.update();
        swipe(0, 100);
        assertEquals(-1, snake().getDirectionY());
        swipe(100, 60);
        assertEquals(1, snake().getDirectionX());
        assertEquals(0, snake().getDirectionY());
        // With no movement there is no longer axis, and the direction stays as it was.
        swipe(0, 0);
        assertEquals(1, snake().getDirectionX());
        assertEquals(0, snake().getDirectionY());
    }

    @Test
    public void eachTickMovesTheHeadOneCellAndTheRestFollows() {
        touch();
        eggsAt(2, 2);
        panel.update();
        // The snake starts heading left with its head at (16, 9); one tick moves every part one
        // cell to the left.
        assertCell(15, 9, snake().getHead());
        assertCell(16, 9, snake().getBodys().get(0));
        assertCell(18, 9, snake().getBodys().get(2));
        assertCell(19, 9, snake().getTail());
        swipe(0, 100);
        panel.update();
        // The head goes down from (15, 9) and the tail leaves (19, 9) for (18, 9).
        assertCell(15, 10, snake().getHead());
        assertCell(15, 9, snake().getBodys().get(0));
        assertCell(18, 9, snake().getTail());
    }

    @Test
    public void eatingAnEggScoresPlaysBoingSpeedsUpAndGrowsByThree() {
        touch();
        eggsAt(15, 9, 2, 2);
        // The first tick puts the head on (15, 9), so that egg is eaten and only (2, 2) remains.
        panel.update();
        ArrayList<Egg> eggs = field("eggs");
        assertEquals(1, eggs.size());
        assertCell(2, 2, eggs.get(0));
        assertEquals(1, (int) field("score"));
        assertTrue(shadowOf((SoundPool) field("soundPool")).wasResourcePlayed(R.raw.boing));
        // Eating raises fps from 4 to 5.
        assertEquals(5, mainThread.getfps());
        // The three new segments are not there yet; they appear over the next ticks, and four
        // ticks later there are six.
        assertEquals(3, snake().getBodys().size());
        walk(0, 1, 4);
        assertEquals(6, snake().getBodys().size());
    }

    @Test
    public void anEggIsTriedEvery31TicksWithoutEatingOnlyOnAFreeCell() {
        // Every try is on the cell (5,5): free the first time, taken by that egg the second.
        ReflectionHelpers.setField(panel, "random", new Random() {
            @Override
            public int nextInt(int bound) {
                return 5;
            }
        });
        touch();
        eggsAt(29, 16);
        ArrayList<Egg> eggs = field("eggs");
        // Each round walks a closed 10-by-5 loop of 30 ticks; the 31st tick, still heading down,
        // moves the start one row lower, so the second loop runs along row 5 from column 6 and
        // never reaches (5, 5).
        for (int round = 0; round < 2; round++) {
            walk(-1, 0, 10);
            walk(0, -1, 5);
            walk(1, 0, 10);
            walk(0, 1, 5);
            // Round 0 has one egg before its try and gains (5, 5); round 1 already has two, and
            // its try lands on that egg's cell and is skipped.
            assertEquals(round + 1, eggs.size());
            panel.update();
            assertEquals(2, eggs.size());
        }
        assertTrue(field("playing"));
        assertCell(5, 5, eggs.get(1));
    }

    @Test
    public void crashingIntoAWallOrTheBodyEndsTheRoundWithFault() {
        touch();
        eggsAt(2, 2);
        // Eight ticks up leave the head on row 1; the ninth moves it onto row 0.
        walk(0, -1, 8);
        assertTrue(field("playing"));
        panel.update();
        assertFalse(field("playing"));
        assertTrue(field("perdu"));
        SoundPool soundPool = field("soundPool");
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.fault));

        shadowOf(soundPool).clearPlayed();
        touch();
        eggsAt(2, 2);
        snake().setNewLength(4);
        // Left, up, right and down trace a square that brings the head back onto (16, 9), which
        // its own body still fills.
        walk(-1, 0, 1);
        walk(0, -1, 1);
        walk(1, 0, 1);
        assertTrue(field("playing"));
        walk(0, 1, 1);
        assertFalse(field("playing"));
        assertTrue(field("perdu"));
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.fault));
    }

    @Test
    public void clearingALevelLeadsToTheNextOneWithItsWalls() {
        touch();
        eggsAt(15, 9);
        // Eating the only egg clears the level, which ends the round without perdu being set.
        panel.update();
        assertFalse(field("playing"));
        assertFalse(field("perdu"));

        touch();
        assertEquals(2, (int) field("levelNb"));
        // The score is kept from the level before.
        assertEquals(1, (int) field("score"));
        ArrayList<Wall> walls = field("walls");
        // The 19 walls of level 2 come after the first 100, from (7, 13) at index 100 to (25, 13)
        // at index 118.
        assertEquals(100 + 19, walls.size());
        assertCell(7, 13, walls.get(100));
        assertCell(25, 13, walls.get(118));
        assertEquals(3, ((ArrayList<Egg>) field("eggs")).size());

        // playing is also cleared so that the touch builds a level instead of steering.
        ReflectionHelpers.setField(panel, "levelNb", 33);
        ReflectionHelpers.setField(panel, "playing", false);
        touch();
        assertEquals(100 + 4, ((ArrayList<Wall>) field("walls")).size());
    }

    @Test
    public void aTouchBetweenRoundsWaitsForTheFrameBeingDrawn() throws InterruptedException {
        touch();
        eggsAt(2, 2);
        walk(0, -1, 9);
        // The egg at cell (2, 2) is drawn at (100, 100), where the overridden drawBitmap starts
        // this touch in the middle of the frame.
        Thread toucher = new Thread(this::touch);
        panel.draw(new Canvas(Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                // While the egg at (2,2) is drawn, the next round is started from another thread.
                if (left == 100 && top == 100) {
                    toucher.start();
                    try {
                        // join(500) bounds the wait, so if the touch is held until this frame is
                        // done, drawing goes on after half a second instead of hanging.
                        toucher.join(500);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                super.drawBitmap(bitmap, left, top, paint);
            }
        });
        // Waits until the touch has really finished before checking the new round.
        toucher.join();
        assertTrue(field("playing"));
        assertEquals(3, ((ArrayList<Egg>) field("eggs")).size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFrameShowsWallsEggsAndSnakeWhereTheModelPutsThem() {
        panel.layout(0, 0, 1600, 900);
        eggsAt(4, 4);
        Bitmap frame = Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888);
        panel.draw(new Canvas(frame));
        // Pixels are taken inside cells: (31, 17) is a wall, (4, 4) the egg, (16, 9) the head,
        // (18, 9) a body part, (20, 9) the tail, and (22, 6) is empty and stays transparent.
        assertEquals(0xFFA0522D, frame.getPixel(1575, 875));
        assertEquals(0xFFFF8C00, frame.getPixel(225, 225));
        assertEquals(0xFF006400, frame.getPixel(810, 490));
        assertEquals(0xFF3CB371, frame.getPixel(925, 475));
        assertEquals(0xFF808000, frame.getPixel(1025, 475));
        assertEquals(0, frame.getPixel(1100, 300));
    }
}
