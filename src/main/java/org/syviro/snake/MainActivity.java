package org.syviro.snake;

import android.app.Activity;
import android.os.Bundle;

import org.syviro.snake.views.GamePanel;

/**
 * MainActivity
 * <p>
 *     Launcher activity: shows the game full screen.
 * </p>
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new GamePanel(this));
    }
}
