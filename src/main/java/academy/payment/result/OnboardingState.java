/*
 * Two distinct shared instances, loading and empty, made once when the class loads; they differ
 * only by identity.
 */
package academy.payment.result;

import academy.invoice.AcademyAttendanceViewModel;

public final class OnboardingState extends AcademyAttendanceViewModel {
    public static final OnboardingState empty;
    public static final OnboardingState loading;

    static {
        OnboardingState onboardingState = new OnboardingState();
        loading = onboardingState;
        empty = new OnboardingState();
    }
}
