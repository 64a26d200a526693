/*
 * Runs a grid Snake game on a SurfaceView whose coordinates are 50-unit cells, 32 by 18, scaled to
 * the view in draw. drawDefaultSurface builds a round from the walls, a new snake and three eggs.
 * A MainThread, created with the holder and this panel when the surface appears, is stopped and
 * joined when it goes away. Touches either start the next round or steer the snake. update moves
 * the snake, ends the round on a hit, eats and spawns eggs, and raises the thread's fps. update,
 * draw and onTouch are synchronized on the panel, so a round rebuilt by a touch never interleaves
 * with them.
 */
package org.syviro.snake.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import org.syviro.snake.R;
import org.syviro.snake.level.Level;
import org.syviro.snake.level.Levels;
import org.syviro.snake.level.WallLevel;
import org.syviro.snake.objects.AbstractObject;
import org.syviro.snake.objects.Egg;
import org.syviro.snake.objects.Snake;
import org.syviro.snake.objects.SnakeBody;
import org.syviro.snake.objects.Wall;
import org.syviro.snake.threads.MainThread;

/**
 * GamePanel
 * <p>
 *     View Game
 * </p>
 */
public class GamePanel extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    /**
     * A new egg is tried once nbPas passes 30. Because addEgg can reject its random cell, a spawn
     * may add nothing and the count starts over.
     */
    private static final int NB_PAS_NEW_EGG = 30;   // nombre de pas entre 2 pommes
    private static final int START_SNAKE_LENGTH = 3;    // logueur de départ du serpent
    private static final int NB_START_EGG = 3;  // nombre de pomme au départ
    /**
     * The logical board is 32*50 = 1600 by 18*50 = 900 units, the space every object's position
     * uses.
     */
    private static final int WIDTH = 32;    // largeur en "brick"
    private static final int HEIGHT = 18;   // hauteur  en "blick"

    /**
     * Created in surfaceCreated and set to null after being joined in surfaceDestroyed.
     */
    private MainThread mainThread;

    /**
     * Touch-down position of the current swipe, compared with the release position in onTouch.
     */
    private float startX = 0;
    private float startY = 0;

    private Snake snake;
    private ArrayList<Wall> walls = new ArrayList<>();
    private ArrayList<Egg> eggs = new ArrayList<>();

    /**
     * Stays true until the first touch, so that touch keeps the round built in surfaceCreated and
     * the start screen shows the extra credit and version lines.
     */
    private boolean firstStart = true;
    private boolean playing = false;
    private int score = 0;
    /**
     * True at launch and after a collision, so the next touch resets score and level. False after
     * a cleared level, so the next touch advances the level instead.
     */
    private boolean perdu = true;
    private int levelNb = 1;

    /**
     * Steps since the last egg was eaten or spawned, or since the round started.
     */
    private int nbPas = 0;      // compteur

    private Random random = new Random();
    private Levels levels = new Levels();

    private SoundPool soundPool;
    private int soundBoingID;
    private int soundFaultID;

    public GamePanel(Context context) {
        super(context);

        getHolder().addCallback(this);
        setOnTouchListener(this);


        // At most two sounds play at once; the returned ids are what update passes to play.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC,0);
        soundBoingID = soundPool.load(context, R.raw.boing,0);
        soundFaultID = soundPool.load(context, R.raw.fault,0);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Builds the first round before the thread starts, so snake is set when draw first runs.
        drawDefaultSurface();

        mainThread = new MainThread(holder,this);
        mainThread.setRunning(true);
        mainThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // vide
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The loop body runs once: it stops the thread and waits for it to end before the surface
        // is released.
        boolean retry = true;
        while(retry) {
            try {
                mainThread.setRunning(false);
                mainThread.join();
                mainThread = null;
            } catch (InterruptedException e) {
                Log.e("GamePanel",e.getMessage());
            }
            retry = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pool is created only in the constructor, so it is freed only when the view leaves
        // the window.
        soundPool.release();
    }

    @Override
    public synchronized boolean onTouch(View v, MotionEvent event) {
        // While not playing, any touch action starts the next round. While playing, the swipe is
        // read on release and the dominant axis picks the direction. Synchronized with update()
        // and draw(), which the game thread runs, so a round is never rebuilt during a frame.
        if (playing) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float finalX = event.getX();
                    float finalY = event.getY();
                    float deltaX = finalX - startX;
                    float deltaY = finalY - startY;
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        if (deltaX > 0) {
                            // A swipe toward the first segment is ignored, so the head cannot
                            // turn back into it, even after another swipe since the last move.
                            // A tie between the axes counts as vertical; zero movement changes
                            // nothing.
                            if (snake.getHead().getX() + 50 != snake.getBodys().get(0).getX()) {
                                snake.setDirectionX(1);
                                snake.setDirectionY(0);
                            }
                        } else if (deltaX < 0) {
                            if (snake.getHead().getX() - 50 != snake.getBodys().get(0).getX()) {
                                snake.setDirectionX(-1);
                                snake.setDirectionY(0);
                            }
                        }
                    } else {
                        if (deltaY > 0) {
                            if (snake.getHead().getY() + 50 != snake.getBodys().get(0).getY()) {

                                snake.setDirectionY(1);
                                snake.setDirectionX(0);
                            }
                        } else if (deltaY < 0) {
                            if (snake.getHead().getY() - 50 != snake.getBodys().get(0).getY()) {
                                snake.setDirectionY(-1);
                                snake.setDirectionX(0);
                            }
                        }
                    }
                    break;
            }
        } else {
            // Any event while not playing, including a move or release, starts a round.
            startX = event.getX();
            startY = event.getY();
            // After a loss, score 5 and level 4 become 0 and 1. After a cleared level 4, the next
            // round is level 5 with the score kept.
            if (perdu) {
                perdu = false;
                score = 0;
                levelNb = 1;
            } else {
                levelNb = levelNb + 1;
            }
            nbPas=0;
            // Later rounds rebuild walls, snake and eggs for the new levelNb.
            if (!firstStart) {
                drawDefaultSurface();
            }
            firstStart=false;
            playing = true;
            // Each round restarts at 4 fps, and every egg eaten adds one.
            mainThread.setFps(4);

        }

        return true;
    }

    /**
     * Update game data
     */
    public synchronized void update() {
        if (playing) {
            snake.update();
            // Collisions are checked on the head after it moves, against every wall and against
            // the body segments and tail.
            if (isCollidingWall(snake.getHead()) || isCollidingSnake(snake.getHead())) {
                playing = false;
                perdu = true;
                nbPas = 0;
                soundPool.play(soundFaultID, 1, 1, 0, 0, 1);
            }
            // Still checked after a fatal hit in the same step, so an egg on the collision cell is
            // still eaten and scored.
            if (isCollidingEgg(snake.getHead())) {
                snake.setNewLength(3);
                deleteEgg();
                score = score + 1;
                nbPas = 0;
                soundPool.play(soundBoingID, 1, 1, 0, 0, 1);
                // Speed grows with eggs eaten: from 4 fps, three eggs give 7.
                mainThread.setFps(mainThread.getfps() + 1);
            }
            // The round is won only when the last egg is eaten. perdu stays false, so draw shows
            // the continue message and the next touch advances the level.
            if (eggs.size() == 0) {
                playing = false;
            }
            // Runs even right after a reset, so after eating, 30 more steps pass before nbPas
            // exceeds 30 and a spawn is tried.
            nbPas++;
            if (nbPas > NB_PAS_NEW_EGG) {
                nbPas = 0;
                addEgg();
            }
        }
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        super.draw(canvas);
        // Maps the 1600 by 900 board to the view. A 1920 by 1080 view gives 1920/1600 = 1.2 on
        // both axes, while other aspect ratios stretch unevenly.
        final float scaleFactorX = getWidth()/(WIDTH * 50.f);
        final float scaleFactorY = getHeight()/(HEIGHT * 50.f);

        if (canvas!=null) {
            // Saved so the scale applies only to this frame and restoreToCount undoes it.
            final int savedState = canvas.save();
            canvas.scale(scaleFactorX, scaleFactorY);

            drawScore(canvas);

            for (Wall wall: walls) {
                wall.draw(canvas);
            }
            for (Egg egg : eggs) {
                egg.draw(canvas);
            }
            snake.draw(canvas);

            // While not playing, the board stays visible under a message picked by perdu.
            if (!playing) {
                if (perdu) {
                    drawMessageStart(canvas);
                } else {
                    drawMessageContinue(canvas);
                }
            }

            canvas.restoreToCount(savedState);
        }
    }

    private boolean isCollidingWall(AbstractObject abstractObject) {
        for (Wall wall: walls) {
            if (abstractObject.collided(wall)) {
                return true;
            }
        }
        return false;
    }

    private boolean isCollidingEgg(AbstractObject abstractObject) {
        for (Egg egg : eggs) {
            if (abstractObject.collided(egg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The head is excluded here, so the head can be tested against the body. addEgg uses
     * isCollidingSnakeHead to cover the head.
     */
    private boolean isCollidingSnake(AbstractObject abstractObject) {
        for (SnakeBody bodyPart: snake.getBodys()) {
            if (abstractObject.collided(bodyPart)) {
                return true;
            }
        }
        if (abstractObject.collided(snake.getTail())) {
            return true;
        }
        return false;
    }

    private boolean isCollidingSnakeHead(AbstractObject abstractObject) {
        if (abstractObject.collided(snake.getHead())) {
            return true;
        }
        return false;
    }

    /**
     * Removes the first egg whose position equals the head's. The break ends iteration right after
     * the removal, because continuing a for-each over a list changed inside it throws
     * ConcurrentModificationException.
     */
    private void deleteEgg() {
        for (Egg egg : eggs) {
            if (egg.getX()== snake.getHead().getX() && egg.getY()== snake.getHead().getY()) {
                eggs.remove(egg);
                break;
            }
        }
    }

    /**
     * Picks a random cell, x 0 to 1550 and y 0 to 850, and drops the egg if it overlaps a wall, an
     * egg or any snake part. Border cells always hold walls, so an egg there is always dropped.
     */
    private void addEgg() {
        Egg egg = new Egg(BitmapFactory.decodeResource(getResources(), R.drawable.egg),random.nextInt(WIDTH)*50,random.nextInt(HEIGHT)*50);
        if (! isCollidingWall(egg) && !isCollidingEgg(egg) && !isCollidingSnake(egg) && !isCollidingSnakeHead(egg)) {
            eggs.add(egg);
        }
    }

    /**
     * Positions and text size are in board units, so the text scales with the canvas.
     */
    private void drawScore(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(50);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText("Score : " + score, 60, 100, paint);
        canvas.drawText("Level : "+levelNb,1250 , 100,paint);

    }

    private void drawMessageStart(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(50);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(getResources().getText(R.string.message_start).toString(), 800, 450, paint);
        // Extra lines appear only before the first touch. If the package lookup fails, the version
        // line reads "no version".
        if (firstStart) {
            canvas.drawText("Alex Martin", 60, 750, paint);
            String s="no version";
            try {
                s = "Version : " + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("NameNotFoundException",e.getLocalizedMessage());
            }
            canvas.drawText(s, 60, 800, paint);
        }
    }

    private void drawMessageContinue(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(50);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(getResources().getText(R.string.message_continue).toString(), 800, 450, paint);
    }

    private void drawDefaultSurface() {
        // Each round gets a new list. The border covers rows y=0 and y=850 and columns x=0 and
        // x=1550, so each corner brick is added twice.
        walls = new ArrayList<>();
        for (int i = 0; i < WIDTH; i++) {
            walls.add(new Wall(BitmapFactory.decodeResource(getResources(), R.drawable.brick), i * 50, 0));
            walls.add(new Wall(BitmapFactory.decodeResource(getResources(), R.drawable.brick), i * 50, 850));
        }
        for (int i = 0; i < HEIGHT; i++) {
            walls.add(new Wall(BitmapFactory.decodeResource(getResources(), R.drawable.brick), 0, i * 50));
            walls.add(new Wall(BitmapFactory.decodeResource(getResources(), R.drawable.brick), 1550, i * 50));
        }

        // A defined level gives wall segments in cell units. A segment with equal start and end x
        // is vertical; any other runs along startY. Both ends are included, so (5,2)-(5,4) gives
        // bricks at (250,100), (250,150) and (250,200).
        Level level = levels.getLevel(levelNb);
        if (level != null) {
            for (WallLevel wallLevel : level.getWalls()) {
                if (wallLevel.getStartX() == wallLevel.getEndX()) {
                    for (int i = wallLevel.getStartY(); i <= wallLevel.getEndY(); i++) {
                        walls.add(new Wall(BitmapFactory.decodeResource(getResources(), R.drawable.brick), wallLevel.getStartX() * 50, i * 50));
                    }
                } else {
                    for (int i = wallLevel.getStartX(); i <= wallLevel.getEndX(); i++) {
                        walls.add(new Wall(BitmapFactory.decodeResource(getResources(), R.drawable.brick), i * 50, wallLevel.getStartY() * 50));
                    }
                }
            }
        } else {
            // Without a defined level, levelNb-30 random bricks are added: level 33 adds three,
            // and a smaller count adds none.
            for (int i=0;i<levelNb-30;i++) {
                walls.add(new Wall(BitmapFactory.decodeResource(getResources(), R.drawable.brick), random.nextInt(WIDTH)*50, random.nextInt(HEIGHT)*50));
            }
        }

        // The snake's three bitmaps are decoded as mutable.
        Options options = new Options();
        options.inMutable=true;
        // The snake starts at cell (16, 9) with START_SNAKE_LENGTH; these are cell numbers, not
        // the 50-unit values the walls get.
        snake = new Snake(BitmapFactory.decodeResource(getResources(), R.drawable.snake_head,options),BitmapFactory.decodeResource(getResources(), R.drawable.snake_body,options),BitmapFactory.decodeResource(getResources(), R.drawable.snake_tail,options),WIDTH/2,HEIGHT/2,START_SNAKE_LENGTH);
        // Eggs from the last round are dropped before the refill.
        eggs.clear();

        // Retries until three eggs are placed, because any addEgg call may reject its cell.
        while (eggs.size()<NB_START_EGG) {
            addEgg();
        }
    }

}
