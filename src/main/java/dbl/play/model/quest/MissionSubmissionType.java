/*
 * Holds a submission type's id and name and maps the id to text from Android string resources;
 * each getter switches on the id against the three TYPE constants.
 */
package dbl.play.model.quest;

import android.content.Context;

import org.parceler.Parcel;

@Parcel
public class MissionSubmissionType {
    int id;

    String name;

    public static final int TYPE_RECORD_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_UPLOAD_VIDEO = 3;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // The numbers below are string resource ids.
    public String getActionText(Context context) {
        switch (id) {
            case TYPE_RECORD_VIDEO: return context.getString(2131952116);
            case TYPE_IMAGE: return context.getString(2131952130);
            case TYPE_UPLOAD_VIDEO: return context.getString(2131952131);
        }

        // Any other id, including 0 from an unset field, falls through to null.
        return null;
    }

    /**
     * Recording and uploading a video share one string here, so ids 1 and 3 give the same text
     * while 2 gives its own.
     */
    public String getViewSubmissionText(Context context) {
        switch (id) {
            case TYPE_RECORD_VIDEO:
            case TYPE_UPLOAD_VIDEO: return context.getString(2131952134);
            case TYPE_IMAGE: return context.getString(2131952133);
        }

        return null;
    }

    public String getRemedialText(Context context) {
        switch (id) {
            case TYPE_RECORD_VIDEO: return context.getString(2131952118);
            case TYPE_IMAGE: return context.getString(2131952119);
            case TYPE_UPLOAD_VIDEO: return context.getString(2131952120);
        }

        return null;
    }
}
