/*
 * Receives one of three lists from TeamPresenter and installs it in a spinner of the
 * TeamMemberDataUpdateActivity cast from the presenter's view. Variant 0 fills gradeSpinner, 1
 * fills shoesSizeSpinner, and any other value fills subjectSpinner. Errors and failures only show
 * the message as a toast, whatever the variant.
 */
package app.team.member;

import android.widget.ArrayAdapter;

import app.team.detail.TeamPresenter;
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity;
import callback.DataCallback;

import java.util.List;

public final class SpinnerBinder implements DataCallback {

    /**
     * Selects the target spinner: 0 for gradeSpinner, 1 for shoesSizeSpinner, and anything else,
     * negative or larger values included, for subjectSpinner.
     */
    public final int variant;
    public final TeamPresenter presenter;

    public SpinnerBinder(TeamPresenter teamPresenter, int i) {
        this.variant = i;
        this.presenter = teamPresenter;
    }

    @Override
    public final void onError(String s) {
        // All three cases show the same toast, so the variant makes no difference for errors.
        switch (this.variant) {
            case 0:
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
                break;
            case 1:
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
                break;
            default:
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 result: grade entries, wrapped in an ArrayAdapter that renders each
                // one with toString() in the platform dropdown row.
                List gradeItems = (List) obj;

                TeamMemberDataUpdateActivity gradeActivity = (TeamMemberDataUpdateActivity) this.presenter.view;
                // The activity's listener is removed before the adapter swap and the unanimated
                // setSelection(0, false), then restored, so those programmatic changes happen with
                // no listener attached.
                gradeActivity.gradeSpinner.setOnItemSelectedListener(null);
                //noinspection unchecked
                ArrayAdapter gradeAdapter = new ArrayAdapter(gradeActivity, android.R.layout.simple_spinner_dropdown_item, gradeItems);
                gradeActivity.gradeSpinner.setAdapter(gradeAdapter);
                gradeActivity.gradeSpinner.setSelection(0, false);
                gradeActivity.gradeSpinner.setOnItemSelectedListener(gradeActivity);
                return;
            case 1:
                // Variant 1 follows the same order of detach, fill, select 0 and reattach for
                // shoesSizeSpinner.
                List shoesSizeItems = (List) obj;

                TeamMemberDataUpdateActivity shoesSizeActivity = (TeamMemberDataUpdateActivity) this.presenter.view;
                shoesSizeActivity.shoesSizeSpinner.setOnItemSelectedListener(null);
                ArrayAdapter shoesSizeAdapter = new ArrayAdapter(shoesSizeActivity, android.R.layout.simple_spinner_dropdown_item, shoesSizeItems);
                shoesSizeActivity.shoesSizeSpinner.setAdapter(shoesSizeAdapter);
                shoesSizeActivity.shoesSizeSpinner.setSelection(0, false);
                shoesSizeActivity.shoesSizeSpinner.setOnItemSelectedListener(shoesSizeActivity);
                return;
            default:
                // Every other variant value targets subjectSpinner.
                List subjectItems = (List) obj;

                TeamMemberDataUpdateActivity subjectActivity = (TeamMemberDataUpdateActivity) this.presenter.view;
                subjectActivity.subjectSpinner.setOnItemSelectedListener(null);
                ArrayAdapter subjectAdapter = new ArrayAdapter(subjectActivity, android.R.layout.simple_spinner_dropdown_item, subjectItems);
                subjectActivity.subjectSpinner.setAdapter(subjectAdapter);
                subjectActivity.subjectSpinner.setSelection(0, false);
                subjectActivity.subjectSpinner.setOnItemSelectedListener(subjectActivity);
        }
    }

    @Override
    public final void onFailure(String s) {
        // Mirrors onError: a toast for every variant.
        switch (this.variant) {
            case 0:
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
                break;
            case 1:
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
                break;
            default:
                ((TeamMemberDataUpdateActivity) this.presenter.view).showToast(s);
        }
    }
}
