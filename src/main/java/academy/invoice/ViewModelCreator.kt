/*
 * Maps an integer selector to one of 24 classes and obtains an instance through
 * AppUtils.createViewModel. Each call passes the store of the owner held by a ViewModelFactory,
 * the fragment's default creation extras, the fragment's Koin scope and the parameters supplier.
 * All of these are read at invoke time, not at construction, so each call sees the fragment's
 * current extras and scope. Because the class implements Function0, an instance can be passed
 * wherever a no-argument supplier of T is expected. The file-level opt-in lets this file use Koin
 * declarations marked with the internal-API annotation without a compile error.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package academy.invoice

import academy.AcademyScheduleViewModel
import academy.album.FeedViewModel
import academy.attendance.AttendanceViewModel
import academy.attendance2.CounterState as Attendance2ViewModel
import academy.gallery.AlbumListViewModel
import academy.leave.LeaveViewModel
import academy.leave.history.LeaveHistoryViewModel
import academy.measurement.StudentViewModel
import academy.payment.result.OnboardingViewModel
import academy.physicaldev.PageViewModel
import academy.reschedule.RescheduleHistoryViewModel
import academy.reschedule2.RescheduleHistoryViewModel as RescheduleViewModel
import academy.reschedule3.ProfileViewModel
import academy.sotm.PollViewModel
import academy.sotm.detail.SotmDetailViewModel
import academy.statistics.StatisticsViewModel
import androidx.fragment.app.Fragment
import app.invoices.InvoiceViewModel
import app.order.state.OrderStateViewModel
import app.statistics.StatisticDetailViewModel as AppStatisticsViewModel
import app.util2.AppUtils
import app.web.EventDetailViewModel
import app.play.academy.presentation.home.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import kotlin.Function0 as Action0
import kotlin.jvm.internal.Lambda
import payment.methods.PaymentMethodsViewModel as PaymentMethodViewModel
import reports.ReportsViewModel

// Resolves the view model picked by selector from the owner's store, in the fragment's scope.
class ViewModelCreator<T>(
    @JvmField val fragment: Fragment,
    @JvmField val owner: Action0<Any?>,
    @JvmField val parameters: Action0<Any?>,
    @JvmField val selector: Int,
) : Lambda<T>(0), Action0<T> {

    /**
     * Returns the view model as the caller's type T, unchecked, so T must be the class its selector
     * maps to below. A mismatch fails at the caller, not here. Selectors 0 through 22 each name one class by
     * position, so renumbering or reordering a branch changes what existing callers receive. The 0
     * passed to Lambda matches this parameterless invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // The subject is the constructor's selector, which is fixed for the instance, so repeated
        // invokes always pick the same branch. Every branch repeats the same three reads and
        // differs only in the class literal it passes.
        return when (selector) {
            0 -> {
                // The owner supplier is cast, not invoked. At runtime it must be a
                // ViewModelFactory, or this line throws ClassCastException before anything is
                // created. The store comes from that factory's own owner property, which the types
                // do not require to be this fragment.
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                // The creation extras always come from the fragment, even though the store is
                // taken from the factory's owner, so the two are not tied to the same object by
                // this code.
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // The scope is looked up from the fragment on every invoke rather than kept in a
                // field.
                val scope = fragment.getKoinScope()
                // This name is written fully qualified because the import of
                // app.invoices.InvoiceViewModel makes the simple name refer to that class, so
                // selector 0 yields this package's invoice class. The parameters supplier is
                // handed over uninvoked, so whether and when it runs is up to createViewModel.
                AppUtils.createViewModel(academy.invoice.InvoiceViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            1 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // The unqualified InvoiceViewModel here is the imported app.invoices class, so
                // selectors 0 and 1 return two unrelated types. A caller using selector 1 must
                // declare T as the app.invoices class.
                AppUtils.createViewModel(InvoiceViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            2 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // PaymentMethodViewModel is only an import alias for
                // payment.methods.PaymentMethodsViewModel, so T must be that class.
                AppUtils.createViewModel(PaymentMethodViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            3 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(OnboardingViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            4 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(SotmDetailViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            5 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(PollViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            6 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(AttendanceViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            7 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // Selector 7 is academy.reschedule.RescheduleHistoryViewModel. Selector 15 reaches
                // a class with the same simple name in academy.reschedule2 through the
                // RescheduleViewModel alias.
                AppUtils.createViewModel(RescheduleHistoryViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            8 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // Attendance2ViewModel is an alias of academy.attendance2.CounterState, so a
                // caller using selector 8 must type T as CounterState.
                AppUtils.createViewModel(Attendance2ViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            9 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // Selectors 9 and 10 give two separate types, from academy.leave.history and
                // academy.leave. Swapping these numbers would hand each caller the other class.
                AppUtils.createViewModel(LeaveHistoryViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            10 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(LeaveViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            11 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(StudentViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            12 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(PageViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            13 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(ReportsViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            14 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(AcademyScheduleViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            15 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // The alias RescheduleViewModel points at
                // academy.reschedule2.RescheduleHistoryViewModel, which is a different type from
                // the selector 7 class despite the shared simple name.
                AppUtils.createViewModel(RescheduleViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            16 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(ProfileViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            17 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // AppStatisticsViewModel aliases app.statistics.StatisticDetailViewModel, while
                // selector 19 gives the unrelated academy.statistics.StatisticsViewModel.
                // Exchanging 17 and 19 would give callers the wrong statistics type.
                AppUtils.createViewModel(AppStatisticsViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            18 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(OrderStateViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            19 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(StatisticsViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            20 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // Selector 20 yields HomeViewModel, a different class from the invoice view model
                // returned for selector 0.
                AppUtils.createViewModel(HomeViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            21 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(EventDetailViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            22 -> {
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // Selector 22 is the last explicit value. FeedViewModel is imported from
                // academy.album, while the fallback below uses AlbumListViewModel from
                // academy.gallery.
                AppUtils.createViewModel(FeedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            else -> {
                // Any selector outside 0 to 22, such as -1 or 23, lands here and yields
                // AlbumListViewModel, so an out-of-range selector is never rejected. A new class
                // needs its own explicit branch, because changing this fallback would change what
                // every out-of-range selector returns.
                val viewModelStore = (owner as ViewModelFactory).owner.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                AppUtils.createViewModel(AlbumListViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
        } as T
    }
}
