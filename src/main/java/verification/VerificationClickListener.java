/*
 * On a click, opens the phone dialer from the given activity with the verification's contact
 * person as a tel: number.
 */
package verification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dbl.play.model.team.TeamVerification;

/** Kind 2 calls the contact person of a team's verification schedule. */
public final class VerificationClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;
    public final TeamVerification verification;

    public VerificationClickListener(int kind, Activity activity, TeamVerification verification) {
        this.kind = kind;
        this.activity = activity;
        this.verification = verification;
    }

    @Override
    public void onClick(View view) {
        // ACTION_DIAL only fills in the number; the user places the call, so no call permission is
        // needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + verification.getContactPerson())));
    }
}
