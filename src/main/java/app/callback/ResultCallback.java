package app.callback;

import android.widget.Toast;

import app.team.detail.TeamPresenter;
import callback.CommentCallback;
import dbl.play.ui.team.invitation.TeamInvitationActivity;

/**
 * Result of a team request; kind says which screen it reports to. Kind 18 is the invitation sent
 * from TeamInvitationActivity: the progress dialog closes, then the found member's dialog closes and
 * the info dialog tells that the invitation is on its way, or a toast shows the error.
 */
public final class ResultCallback implements CommentCallback<Object> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object data) {
        TeamInvitationActivity activity = (TeamInvitationActivity) ((TeamPresenter) target).view;
        activity.showProgress(false);
        if (!activity.isFinishing()) {
            activity.memberDialog.dismiss();
            activity.infoDialog.show();
        }
    }

    @Override
    public void onResultError(String message) {
        TeamInvitationActivity activity = (TeamInvitationActivity) ((TeamPresenter) target).view;
        activity.showProgress(false);
        if (!activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
