package academy.invoice

/** The payment result screen's status: [academy.payment.result.OnboardingState]'s loading or empty. */
abstract class AcademyAttendanceViewModel : InvoiceBinding()
