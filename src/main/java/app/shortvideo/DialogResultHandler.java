/*
 * Callback for WorkInfo updates that closes ShortVideoDetailActivity's progress dialog once the
 * mapped work status reaches one of two values. In one of those cases it may also start a download
 * coroutine for matchId. A null WorkInfo, or any other status, leaves the dialog alone.
 */
package app.shortvideo;

import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity;

import androidx.work.WorkInfo;

import gl.GlAttribType;

import androidx.appcompat.app.AlertDialog;

import wg.C_2;
import wg.K_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogResultHandler implements Function1 {
    public final ShortVideoDetailActivity activity;
    public final boolean shouldRefresh;
    public final long matchId;

    public DialogResultHandler(ShortVideoDetailActivity activity, boolean shouldRefresh, long matchId) {
        this.activity = activity;
        this.shouldRefresh = shouldRefresh;
        this.matchId = matchId;
    }

    @Override
    public final Object invoke(Object result) {
        WorkInfo state = (WorkInfo) result;
        // A null update is ignored, and the callback still returns Unit.
        if (state != null) {
            int status = GlAttribType.mapType(state.getState());
            ShortVideoDetailActivity activity = this.activity;
            // status 2 dismisses the dialog and may continue in the background; status 3 only dismisses it
            if (status != 2) {
                if (status == 3) {
                    AlertDialog dialog = activity.progressDialog;
                    // progressDialog can be null, so it is checked before dismiss.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } else {
                AlertDialog dialog = activity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                boolean refresh = shouldRefresh;
                // When shouldRefresh is false, status 2 only dismisses the dialog. When it is
                // true, the captured flag is passed as the coroutine's last argument, so that
                // argument is true here.
                if (refresh) {
                    C_2.p(C_2.b(K_2.b), null, new DownloadFileCoroutine(matchId, activity, state, refresh), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
