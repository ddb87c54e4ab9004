/*
 * Represents the spotlight_item_profile_view event for one profile at a list position. Its
 * parameter Bundle is built once in the constructor from the three fields, and getParams returns
 * that same Bundle. Equality and hash code both use all three fields, so equal events always hash
 * alike.
 */
package app.spotlight;

import android.os.Bundle;

import app.finder.purchase.ColorUtils;
import com.google.android.gms.internal.measurement.X1_2;

public final class SpotlightItemProfileView extends ColorUtils {

    public final long profileUserId;

    public final int index;

    public final int orderItem;

    public final Bundle params;

    public SpotlightItemProfileView(final long detector, final int guardianId, final int exception) {
        profileUserId = detector;
        index = guardianId;
        orderItem = exception;
        params = X1_2.d(
                new kotlin.Pair("profile_user_id", profileUserId),
                new kotlin.Pair("index", index),
                new kotlin.Pair("index", orderItem)
        );
    }

    @Override
    public boolean equals(final Object target) {
        if (this == target) return true;
        if (!(target instanceof SpotlightItemProfileView)) return false;
        // Matches only another SpotlightItemProfileView whose user id, index and order item are
        // all equal.
        return profileUserId == ((SpotlightItemProfileView) target).profileUserId
                && index == ((SpotlightItemProfileView) target).index
                && orderItem == ((SpotlightItemProfileView) target).orderItem;
    }

    @Override
    public String getName() {
        return "spotlight_item_profile_view";
    }

    @Override
    public Bundle getParams() {
        return params;
    }

    @Override
    public int hashCode() {
        // Example: profileUserId=5, index=2, orderItem=3 gives ((5*31)+2)*31+3 = 157*31+3 = 4870.
        return (((Long.valueOf(profileUserId).hashCode() * 31) + index) * 31) + orderItem;
    }

    @Override
    public String toString() {
        return "SpotlightItemProfileView(friendId=" + profileUserId + ", index=" + index + ", orderItem=" + orderItem + ")";
    }
}
