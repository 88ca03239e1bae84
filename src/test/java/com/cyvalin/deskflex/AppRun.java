package com.cyvalin.deskflex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Runs the app as its host would: each activity that the current one starts is created and shown
 * in turn. Callbacks of Retrofit arrive on the main looper, so each step lets it run until idle.
 */
final class AppRun {

    private AppRun() {
    }

    /** Lets the main looper run: queued work, timers within the given time, answers from the server. */
    static void settle(Duration time) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000;
        do {
            looper.idleFor(time);
            Thread.yield();
        } while (System.currentTimeMillis() < end && !looper.isIdle());
        looper.idle();
    }

    /** Waits (up to 10 s) for the activity's network answers to arrive and run on the main looper. */
    static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Starts the app's first screen. Robolectric creates the content providers of the manifest only
     * when asked for: Picasso's (which a phone creates at the app's start) is created here.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return launch(type, intent).get();
    }

    /** The same start, with the controller that can take the activity on to its destroy. */
    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cyvalin.deskflex.com.squareup.picasso");
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The activity that was last started, created and shown; null when none was started. */
    static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
