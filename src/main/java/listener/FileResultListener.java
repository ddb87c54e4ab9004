package listener;

import android.widget.Toast;

import dbl.play.ui.team.create.CreateTeamActivity;

/**
 * Hears where a picked file was resolved to. On success the path becomes the team's
 * recommendation letter; otherwise the user is told that the file could not be read.
 */
public final class FileResultListener {
    public final int kind;
    public final Object target;

    public FileResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onFileResult(String path, boolean success) {
        CreateTeamActivity activity = (CreateTeamActivity) target;
        if (success) {
            activity.recommendationPath = path;
        } else {
            activity.recommendationPath = null;
            Toast.makeText(activity, "The file could not be read.", Toast.LENGTH_SHORT).show();
        }
    }
}
