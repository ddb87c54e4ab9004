/*
 * Activity-result callback for MediaSendActivity, where kind chooses how the untyped result is
 * read. Kind 0 reads it as a picked Uri and pushes a HomeStateUpdater2 with that Uri into the view
 * model state. Any other kind reads it as a permission grant: a grant launches the image picker,
 * and a denial emits a toast event.
 */
package app.chat.media;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.mvi.MviViewModel;

import dbl.play.chat.presentation.media.send.MediaSendActivity;
import app.play.friendfinder.presentation.home.HomeStateUpdater2;

public final class MediaSendCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final MediaSendActivity activity;

    public MediaSendCallback(MediaSendActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        MediaSendActivity activity = this.activity;
        switch (kind) {
            // picked media
            case 0:
                {
                    Uri uri = (Uri) result;
                    // A null Uri leaves the view model state unchanged.
                    if (uri != null) {
                        MviViewModel viewModel = activity.getViewModel();
                        viewModel.setState(new HomeStateUpdater2(5, uri));
                    }
                    return;
                }
            // permission request result
            default:
                {
                    Boolean granted = (Boolean) result;
                    // Unboxing the Boolean throws a NullPointerException if the result is null.
                    if (granted) {
                        activity.getPickMediaLauncher().launch("image/*");
                    } else {
                        MviViewModel viewModel = activity.getViewModel();
                        viewModel.setEvent(new ToastEvent("Permission denied"));
                    }
                    return;
                }
        }
    }

}
