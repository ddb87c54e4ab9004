/*
 * Supplies objects for the school achievements screen, chosen by kind. Kind 0 passes the
 * fragment's school_id argument to a helper. Any other kind builds the list adapter from four new
 * helpers, and only the renderer among them receives the fragment.
 */
package app.school2;

import addson.purchase.StateReducer;

import app.customerservice.ItemDiffCallback;
import app.detail.ComposeItemRenderer;
import app.di.ServiceFactoryLambda;
import ui.binding.DelegateListAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.z_2;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public final SchoolAchievementsFragment fragment;

    public ProviderFactory(SchoolAchievementsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    SchoolAchievementsFragment.Companion companion = SchoolAchievementsFragment.Companion;
                    // requireArguments throws if the fragment has no arguments, and a missing
                    // school_id key reads as 0 from getLong.
                    return z_2.n(owner.requireArguments().getLong("school_id"));
                }
            default:
                {
                    SchoolAchievementsFragment.Companion companion = SchoolAchievementsFragment.Companion;
                    ItemDiffCallback itemDiffCallback = new ItemDiffCallback(8);
                    ServiceFactoryLambda serviceFactoryLambda = new ServiceFactoryLambda(11);
                    ComposeItemRenderer composeItemRenderer = new ComposeItemRenderer(5, owner);
                    StateReducer stateReducer = new StateReducer(7);
                    // Every invoke creates new helpers and a new adapter, so repeated calls never
                    // share an instance.
                    return new DelegateListAdapter(itemDiffCallback, serviceFactoryLambda, composeItemRenderer, stateReducer);
                }
        }
    }
}
