package tasks;

import android.content.Intent;

import dbl.play.ui.LightAppActivity;
import dbl.play.ui.SplashActivity;
import dbl.play.ui.main.MainActivity;

/**
 * Work posted to run later. Kind 4 ends a light show's steps and leaves the overlay; kind 5 leaves
 * the splash screen for the main screen.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((LightAppActivity) target).setOverlayVisible(false);
                return;
            default:
                SplashActivity activity = (SplashActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
        }
    }
}
