package org.syviro.snake.threads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.SurfaceHolder;

import org.syviro.snake.views.GamePanel;

/**
 * MainThread
 * <p>
 *     Game loop: updates and draws the GamePanel fps times a second while running.
 * </p>
 */
public class MainThread extends Thread {

    private final SurfaceHolder surfaceHolder;
    private final GamePanel gamePanel;
    private volatile boolean running = false;
    private volatile int fps = 4;

    public MainThread(SurfaceHolder surfaceHolder, GamePanel gamePanel) {
        this.surfaceHolder = surfaceHolder;
        this.gamePanel = gamePanel;
    }

    @Override
    public void run() {
        while (running) {
            long startTime = System.currentTimeMillis();
            // lockCanvas gives null while the surface is not ready: the game still updates.
            Canvas canvas = surfaceHolder.lockCanvas();
            try {
                gamePanel.update();
                if (canvas != null) {
                    // The surface keeps its last frame: clear it first.
                    canvas.drawColor(Color.BLACK);
                    gamePanel.draw(canvas);
                }
            } finally {
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
            long waitTime = 1000 / fps - (System.currentTimeMillis() - startTime);
            if (waitTime > 0) {
                try {
                    sleep(waitTime);
                } catch (InterruptedException e) {
                    Log.e("MainThread", e.getMessage());
                }
            }
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getfps() {
        return fps;
    }
}
