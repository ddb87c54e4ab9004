/*
 * Shows the splash layout, then one second later runs a DelayedTask with code 5 on a Handler bound
 * to the creating thread.
 */
package dbl.play.ui;

import tasks.DelayedTask;

import android.os.Bundle;
import android.os.Handler;

import base.BaseActivity;

import dbl.play.R;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(new DelayedTask(5, this), 1000);

    }

}
