/*
 * Copies the loaded provinces out of their SparseArray into a list for the province spinner, then
 * lets SpinnerLists.fill select the account's current province. An error clears submitting and
 * shows the message instead.
 */
package app.profile.edit;

import android.util.SparseArray;

import java.util.ArrayList;

import app.billing.MultiCallback;
import callback.DataCallback;
import dbl.play.ui.profile.edit.ProfileUpdateActivity;

/** Fills the profile form's provinces once they load, kept by id, in id order. */
public final class ProvinceListCallback implements DataCallback {
    public final MultiCallback presenter;
    public final int kind;

    public ProvinceListCallback(MultiCallback presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.view;
        activity.setSubmitting(false);
        SparseArray provinces = (SparseArray) data;
        ArrayList list = new ArrayList(provinces.size());
        // SparseArray keeps its keys sorted, so valueAt gives ascending id order: provinces with
        // ids 31 and 12 land as the id 12 one, then the id 31 one.
        for (int i = 0; i < provinces.size(); i++) {
            list.add(provinces.valueAt(i));
        }
        SpinnerLists.fill(activity.provinceSpinner, list, activity.province, activity);
    }

    @Override
    public void onError(String message) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.view;
        activity.setSubmitting(false);
        activity.showMessage(message);
    }
}
