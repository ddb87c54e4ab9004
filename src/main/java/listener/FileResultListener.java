package listener;

import android.widget.Toast;

import dbl.play.ui.team.create.CreateTeamActivity;

import storage.StorageHelper;

/**
 * Hears where a picked file was resolved to. On success the path becomes the team's
 * recommendation letter; otherwise the user is told that the file could not be read.
 */
public final class FileResultListener implements StorageHelper {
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

    /** The picker helper reports a stored upload here; it counts as the picked file's result. */
    @Override
    public void onUploadResult(String path, boolean success) {
        onFileResult(path, success);
    }
}
