/*
 * Runs a full-screen color light show built from a LightApp passed in the launch intent. onCreate
 * forces fullscreen, keeps the screen on at full brightness, binds the views and shows the app's
 * description. scheduleStep posts a StepTask for one step index on stepHandler, or a finishing
 * DelayedTask once the index runs past the list. applyColorStep paints one color of a step and
 * posts a ColorCycleTask on colorHandler for the next color. setOverlayVisible switches between
 * the show and the description screen, and onDestroy clears both handlers so no posted task runs
 * after destruction.
 */
package dbl.play.ui;

import tasks.DelayedTask;

import steps.StepTask;

import app.ui.list.BaseActivity;
import app.ui.list.ColorCycleTask;

import checks.Preconditions;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.binding.ClickActionListener;

import dbl.play.R;
import dbl.play.model.match.LightApp;
import dbl.play.model.match.LightStep;

import java.util.List;

import parcel.BundleParcels;

public class LightAppActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public LightApp lightApp;
    public ViewGroup cycleBackground;
    public ImageView primaryImage;
    public TextView descriptionText;
    public TextView hintText;
    public ImageView closeButton;
    public Handler stepHandler;
    public Handler colorHandler;
    public boolean overlayVisible;

    public ColorCycleTask pendingColorTask;
    public StepTask pendingStepTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lightapp);

        // The intent must carry a "light_app" extra; it is checked here, before
        // BundleParcels.unwrap reads it.
        Preconditions.checkCondition(getClass().getSimpleName() + " must be accessed from instance method", getIntent().hasExtra("light_app"));
        lightApp = (LightApp) BundleParcels.unwrap(getIntent().getParcelableExtra("light_app"));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 1.0f is the maximum window brightness and overrides the system setting while this window
        // is shown.
        layoutParams.screenBrightness = 1.0f;
        getWindow().setAttributes(layoutParams);

        cycleBackground = (ViewGroup) findViewById(R.id.cycle_background);
        primaryImage = (ImageView) findViewById(R.id.primary_image);
        descriptionText = (TextView) findViewById(R.id.description_text);
        closeButton = (ImageView) findViewById(R.id.close_button);
        hintText = (TextView) findViewById(R.id.hint_text);

        setToolbarTitleRes((Toolbar) findViewById(R.id.toolbar), R.string.title_empty);
        getSupportActionHelper().setDisplayHomeEnabled(true);

        // Both handlers bind to the looper of the thread running onCreate. Keeping step and color
        // tasks on separate handlers lets each queue be cleared on its own.
        stepHandler = new Handler();
        colorHandler = new Handler();

        closeButton.setOnClickListener(new ClickActionListener(5, this));

        descriptionText.setText(lightApp.getDescription());

    }

    /**
     * Picks the current color from the time left in the step. With duration 10000, totalElapsed
     * 2500, interval 1000 and 3 colors: stepRemaining is 7500, colorIdx is 7 % 3 = 1,
     * timeRemaining is 1000 - 500 = 500. The next ColorCycleTask gets index 2 and elapsed 2000,
     * and runs 500 ms later. A zero interval or an empty color list makes the division throw
     * ArithmeticException.
     */
    public final void applyColorStep(LightStep step, long totalElapsed) {

        final int colorCount = step.getColors().size();
        final long stepRemaining = step.getDuration() - totalElapsed;
        final int colorIdx = (int) (stepRemaining / step.getInterval()) % colorCount;
        final int timeRemaining = (int) (step.getInterval() - (stepRemaining % step.getInterval()));

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        cycleBackground.setBackgroundColor(Color.parseColor(step.getColors().get(colorIdx)));

        pendingColorTask = new ColorCycleTask(this, step, colorIdx + 1,
                totalElapsed - timeRemaining);

        colorHandler.postDelayed(pendingColorTask, timeRemaining);

    }

    /**
     * startTime is the delay in milliseconds before the step or finishing task runs.
     */
    public final void scheduleStep(int stepIdx, long startTime, List<LightStep> stepList) {

        if (stepIdx >= stepList.size()) {

            Runnable finishTask = new DelayedTask(4, this);

            // This goes on stepHandler so it is cleared with the other steps, and is not kept in
            // pendingStepTask.
            stepHandler.postDelayed(finishTask, startTime);

        } else {

            // Only the most recently scheduled step is kept here, and each call replaces it.
            pendingStepTask = new StepTask(this, stepList, stepIdx, 1);

            stepHandler.postDelayed(pendingStepTask, startTime);

        }

    }

    /**
     * Passing true hides the image and description (GONE) and the hint (INVISIBLE, which keeps its
     * space), and hides the action bar. Passing false shows them again and resets the background
     * to white.
     */
    public final void setOverlayVisible(boolean visible) {

        primaryImage.setVisibility(visible ? View.GONE : View.VISIBLE);
        descriptionText.setVisibility(visible ? View.GONE : View.VISIBLE);
        hintText.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);

        if (!visible) {
            cycleBackground.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        if (visible) {
            getSupportActionHelper().hideActionBar();
        } else {
            getSupportActionHelper().showActionBar();
        }

    }

    /**
     * Low profile dims the system bars, and immersive sticky lets a swipe reveal them only for a
     * moment.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // OR sets both flags on top of the current state.
        final int uiOptions = getWindow().getDecorView().getSystemUiVisibility()
                | (View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message on each handler, including the
        // finishing task. This runs before super.onDestroy so no queued task touches the views
        // afterward.
        stepHandler.removeCallbacksAndMessages(null);
        colorHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
