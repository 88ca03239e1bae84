/*
 * Plays a fade-out animation on the splash layout, then replaces the task with MainActivity when
 * the animation ends.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.DashboardAdapter;

public class SplashScreen extends AppCompatActivity {

    Context context;
    RelativeLayout relativeLayout;
    DashboardAdapter mAdapter;
    Animation an1;
    Animation an2;
    private RecyclerView rv_dashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        relativeLayout = (RelativeLayout) findViewById(R.id.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        an1 = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        relativeLayout.startAnimation(an1);
        an1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent myIntent = new Intent(SplashScreen.this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK clears the existing task and makes MainActivity its
                // root, so Back cannot return to the splash; NO_ANIMATION skips the transition
                // after the fade.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                SplashScreen.this.startActivity(myIntent);
                SplashScreen.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
