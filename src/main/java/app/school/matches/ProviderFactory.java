/*
 * Supplies one of two objects for a SchoolMatchesFragment, chosen by type. Type 0 returns the
 * result of z_2.n on the fragment's school_id argument, and any other value builds a
 * DelegateListAdapter. A new object is made on each invoke.
 */
package app.school.matches;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.z_2;

import kotlin.jvm.functions.Function0;


import app.customerservice.ItemDiffCallback;

import app.di.ServiceFactoryLambda;

import app.detail.ComposeItemRenderer;

import ui.binding.DelegateListAdapter;

public final class ProviderFactory implements Function0 {
    public final int type;
    public final SchoolMatchesFragment fragment;

    public ProviderFactory(SchoolMatchesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment owner = fragment;
        switch (type) {
            case 0:
                {
                    SchoolMatchesFragment.Companion companion = SchoolMatchesFragment.Companion;
                    // requireArguments throws if the fragment has no arguments, and a missing
                    // school_id key makes getLong return 0.
                    return z_2.n(owner.requireArguments().getLong("school_id"));
                }
            default:
                {
                    SchoolMatchesFragment.Companion companion = SchoolMatchesFragment.Companion;
                    ItemDiffCallback diffCallback = new ItemDiffCallback(10);
                    ServiceFactoryLambda spanSizeProvider = new ServiceFactoryLambda(13);
                    ComposeItemRenderer renderer = new ComposeItemRenderer(7, owner);
                    // The adapter gets an ItemDiffCallback of kind 10, a ServiceFactoryLambda of
                    // kind 13 and a ComposeItemRenderer of kind 7 bound to the fragment, with null
                    // as its last argument.
                    return new DelegateListAdapter(diffCallback, spanSizeProvider, renderer, null);
                }
        }
    }
}
