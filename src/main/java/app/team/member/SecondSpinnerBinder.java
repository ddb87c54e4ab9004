/*
 * Receives one of three lists from TeamPresenter and installs it in a spinner of the
 * TeamMemberDataUpdateActivity cast from the presenter's view. Variant 0 fills sttbYearSpinner, 1
 * fills positionSpinner, and any other value fills employmentStatusSpinner. Errors and failures
 * only show the message as a toast, whatever the variant.
 */
package app.team.member;

import android.widget.ArrayAdapter;

import app.team.detail.TeamPresenter;
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity;
import callback.DataCallback;

import java.util.List;

public final class SecondSpinnerBinder implements DataCallback {

    /**
     * Selects the target spinner: 0 for sttbYearSpinner, 1 for positionSpinner, and anything else,
     * negative or larger values included, for employmentStatusSpinner.
     */
    public final int variant;
    public final TeamPresenter presenter;

    public SecondSpinnerBinder(TeamPresenter teamPresenter, int i) {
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
                // Each list is wrapped in an ArrayAdapter, whose rows show each item's toString()
                // in the platform dropdown layout.
                List sttbYearItems = (List) obj;

                TeamMemberDataUpdateActivity sttbYearActivity = (TeamMemberDataUpdateActivity) this.presenter.view;
                // The activity's listener is removed before the adapter swap and the unanimated
                // setSelection(0, false), then restored, so those programmatic changes happen with
                // no listener attached.
                sttbYearActivity.sttbYearSpinner.setOnItemSelectedListener(null);
                ArrayAdapter sttbYearAdapter = new ArrayAdapter(sttbYearActivity, android.R.layout.simple_spinner_dropdown_item, sttbYearItems);
                sttbYearActivity.sttbYearSpinner.setAdapter(sttbYearAdapter);
                sttbYearActivity.sttbYearSpinner.setSelection(0, false);
                sttbYearActivity.sttbYearSpinner.setOnItemSelectedListener(sttbYearActivity);
                return;
            case 1:
                List positionItems = (List) obj;

                TeamMemberDataUpdateActivity positionActivity = (TeamMemberDataUpdateActivity) this.presenter.view;
                positionActivity.positionSpinner.setOnItemSelectedListener(null);
                ArrayAdapter positionAdapter = new ArrayAdapter(positionActivity, android.R.layout.simple_spinner_dropdown_item, positionItems);
                positionActivity.positionSpinner.setAdapter(positionAdapter);
                positionActivity.positionSpinner.setSelection(0, false);
                positionActivity.positionSpinner.setOnItemSelectedListener(positionActivity);
                return;
            default:
                // The default branch is also reached for any unrecognized variant value.
                List employmentStatusItems = (List) obj;

                TeamMemberDataUpdateActivity employmentStatusActivity = (TeamMemberDataUpdateActivity) this.presenter.view;
                employmentStatusActivity.employmentStatusSpinner.setOnItemSelectedListener(null);
                ArrayAdapter employmentStatusAdapter = new ArrayAdapter(employmentStatusActivity, android.R.layout.simple_spinner_dropdown_item, employmentStatusItems);
                employmentStatusActivity.employmentStatusSpinner.setAdapter(employmentStatusAdapter);
                employmentStatusActivity.employmentStatusSpinner.setSelection(0, false);
                employmentStatusActivity.employmentStatusSpinner.setOnItemSelectedListener(employmentStatusActivity);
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
