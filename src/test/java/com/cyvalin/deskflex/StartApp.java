/*
 * Starts the backend and the app's splash screen under Robolectric on a 411x800 dp screen, then
 * follows the screens the app moves through by itself and saves each one as a numbered PNG. start
 * drives the loop through AppRun, and save renders one activity's window into a file.
 */
package com.cyvalin.deskflex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's start command: starts the backend stand-in and the app from its launcher in
 * Robolectric, and leaves a screenshot of each screen it reaches in target/screens. Not a test of
 * its own (surefire runs it only when named: mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.start();
        File screens = new File("target/screens");
        screens.mkdirs();
        Activity screen = AppRun.start(SplashScreen.class, null);
        // Each pass settles briefly, saves the current screen as i-ClassName.png (the first is
        // 1-SplashScreen.png), waits two seconds and asks AppRun.next for the following screen;
        // the loop ends when that returns null.
        for (int i = 1; screen != null; i++) {
            AppRun.settle(Duration.ofMillis(100));
            save(screen, new File(screens, i + "-" + screen.getClass().getSimpleName() + ".png"));
            AppRun.settle(Duration.ofSeconds(2));
            screen = AppRun.next();
        }
    }

    /**
     * Draws the activity's decor view into an ARGB_8888 bitmap of the view's current size;
     * Bitmap.createBitmap rejects a zero width or height, so the window must already have a size.
     */
    private static void save(Activity screen, File file) throws IOException {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
