/*
 * A no-argument callback bound to a schedules fragment, where index picks the action. Index 0
 * builds a value from the fragment's academy-student argument. Any other index reloads the first
 * page through the view model and returns Unit.
 */
package academy;

import academy.invoice.ArticleCompanion;

import com.google.android.gms.internal.play_billing.z_2;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ScheduleSupplier implements Function0 {
    public final int index;
    public final AcademySchedulesFragment owner;

    public ScheduleSupplier(AcademySchedulesFragment academySchedulesFragment, int i) {
        this.index = i;
        this.owner = academySchedulesFragment;
    }

    @Override
    public final Object invoke() {
        AcademySchedulesFragment academySchedulesFragment = this.owner;
        switch (this.index) {
            case 0:
                ArticleCompanion articleCompanion = AcademySchedulesFragment.sharedHelper;
                // requireArguments throws when the fragment has no arguments. A missing
                // academy-student key makes getLong return 0.
                return z_2.n(academySchedulesFragment.requireArguments().getLong("academy-student"));
            default:
                ArticleCompanion articleCompanion2 = AcademySchedulesFragment.sharedHelper;
                academySchedulesFragment.getViewModel().loadPage(1);
                return Unit.INSTANCE;
        }
    }
}
