/*
 * Supplies a value tied to a SchoolAlbumsFragment, chosen by mode. Mode 0 passes the fragment's
 * "school_id" argument to z_2.n. Any other mode builds a new DelegateListAdapter whose
 * ComposeItemRenderer holds the fragment, so each invoke in that mode returns a separate adapter.
 */
package school;

import addson.purchase.StateReducer;
import app.customerservice.ItemDiffCallback;
import app.detail.ComposeItemRenderer;
import app.di.ServiceFactoryLambda;
import app.school.PlatformHelper;
import ui.binding.DelegateListAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.z_2;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final SchoolAlbumsFragment fragment;
    public final int mode;

    public FragmentSupplier(SchoolAlbumsFragment schoolAlbumsFragment, int i) {
        this.fragment = schoolAlbumsFragment;
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        Fragment hostFragment = this.fragment;
        switch (this.mode) {
            case 0:
                SchoolAlbumsFragment.Companion platformHelper = SchoolAlbumsFragment.Companion;
                // requireArguments throws IllegalStateException if the fragment has no arguments,
                // and a missing "school_id" key makes getLong return 0.
                return z_2.n(hostFragment.requireArguments().getLong("school_id"));
            default:
                SchoolAlbumsFragment.Companion platformHelper2 = SchoolAlbumsFragment.Companion;
                return new DelegateListAdapter(new ItemDiffCallback(9), new ServiceFactoryLambda(12), new ComposeItemRenderer(6, hostFragment), new StateReducer(9));
        }
    }
}
