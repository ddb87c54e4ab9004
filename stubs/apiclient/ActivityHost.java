package apiclient;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Play services' lifecycle host: the screen that resolves connection errors for the API clients. */
public interface ActivityHost {

    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
