/*
 * Zero-argument callback whose kind picks the work. Kind 0 re-applies the view model's current
 * filter and returns Unit. Any other kind reads the "academy-student" long from the fragment's
 * arguments and returns what z_2.n makes of it.
 */
package academy.attendance;

import academy.invoice.ArticleCompanion;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final AcademyAttendanceFragment owner;

    public ViewModelAction(AcademyAttendanceFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ArticleCompanion articleCompanion = AcademyAttendanceFragment.sharedHelper;
                AttendanceViewModel model = owner.getViewModel();
                FilterOption currentFilter = model.getCurrentState().getCurrentFilter();
                // When no filter has been chosen yet, there is nothing to re-apply and the call
                // does nothing.
                if (currentFilter != null) {
                    AttendanceFilterSelectionKt.selectFilter(model, currentFilter);
                }
                return Unit.INSTANCE;
            default:
                ArticleCompanion articleCompanion2 = AcademyAttendanceFragment.sharedHelper;
                // requireArguments throws IllegalStateException if the fragment has no arguments,
                // and getLong gives 0 when the key is absent.
                Bundle arguments = owner.requireArguments();
                return com.google.android.gms.internal.play_billing.z_2.n(arguments.getLong("academy-student"));
        }
    }
}
