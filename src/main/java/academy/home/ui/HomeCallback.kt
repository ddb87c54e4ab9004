/*
 * Turns a numeric kind into one single-argument function object, so one class serves many screens
 * as a callback, a state reducer or a trigger for loading more. Kinds 0 to 3 pass a clicked home
 * item to the listener's fragment, or show a stage dialog. Kinds 4, 5, 9, 12, 14, 15, 17 and 21
 * treat p1 as the current state and return a changed copy built from target. Kinds 8, 23 and the
 * else branch ignore p1 and build a new state from target. The page kinds read currentPage from a
 * view model and request the next page. Kind 16 builds a kind-17 instance and hands it to setState
 * as its reducer.
 */
package academy.home.ui

import academy.articles.ArticlesFragment
import academy.articles.LoadMoreCoroutine
import academy.attendance.AttendanceDestinations
import academy.attendance.AcademyAttendanceState
import academy.attendance.FilterOption
import academy.attendance2.ClassSlot
import academy.attendance2.loadAvailableClasses
import academy.attendance2.RescheduleBottomSheet
import academy.attendance2.AcademyAttendanceRescheduleState
import academy.gallery.AcademyGalleryFragment
import academy.gallery.GalleryItem
import academy.gallery.GalleryState
import academy.gallery.loadPage
import academy.invoice.DefaultState
import academy.invoice.Invoice2
import academy.invoice.InvoiceState
import academy.leave.Course
import academy.leave.LeaveDate
import academy.leave.AcademyLeaveRequestState
import academy.leave.LeaveRequestStatus
import academy.leave.history.HistoryFragment
import academy.measurement.AcademyMeasurementsState
import academy.measurement.Measurement
import academy.measurement.MeasurementBottomSheet
import academy.payment.result.OnboardingState
import academy.payment.result.Payment2
import academy.payment.result.PaymentResultState
import academy.physicaldev.PhysicalDevFragment
import reports.ReportsFragment
import academy.reschedule.RescheduleHistoryFragment
import academy.reschedule3.AcademyRescheduleState
import academy.reschedule3.ClassSession
import academy.statistics.MatchesFragment
import app.web.ArticleState
import app.web.PlaceholderFragment
import androidx.lifecycle.viewModelScope
import app.invoices.AcademyInvoicesFragment
import app.play.academy.presentation.home.Album
import app.play.academy.presentation.home.Article
import app.play.academy.presentation.home.HomeFragmentWrapper as HomeAlbumListener
import app.play.academy.presentation.home.HomeFragmentCallback as HomeArticleListener
import app.play.academy.presentation.home.HomeFragmentListener
import app.play.academy.presentation.home.HomeFragmentObserver as HomeSotmListener
import app.play.academy.presentation.home.StageItem as SotmStudent
import app.play.academy.presentation.home.Stage
import app.play.academy.presentation.home.StageDialogFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.methods.PaymentMethod2
import payment.methods.PaymentMethodSheet
import payment.methods.SetStateReducer
import coroutines.CoroutineLauncher

/**
 * Single-argument function whose behaviour is selected by [kind];
 * [target] is the value captured for that behaviour.
 */
class HomeCallback(
    val kind: Int,
    val target: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts target and p1 to the types its kind expects, so a kind paired with the
     * wrong objects throws ClassCastException here, when the function is called, not when it is
     * constructed. Branches with side effects return Unit; reducer branches return the new state.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 3 do nothing besides calling the fragment's navigation method
                // with the clicked item.
                val listener = target as HomeAlbumListener
                val album = p1 as Album
                listener.fragment.navigateToAlbum(album)
                return Unit
            }
            1 -> {
                val listener = target as HomeArticleListener
                val article = p1 as Article
                listener.fragment.navigateToArticle(article)
                return Unit
            }
            2 -> {
                val listener = target as HomeFragmentListener
                val stage = p1 as Stage
                // The dialog is created before the tag check, so when one is already showing, the
                // new instance is dropped without being shown.
                val dialog = StageDialogFragment(stage)
                val fragmentManager = listener.fragment.parentFragmentManager
                // Only one stage dialog at a time
                if (fragmentManager.findFragmentByTag("academy-stage") == null) {
                    dialog.show(fragmentManager, "academy-stage")
                }
                return Unit
            }
            3 -> {
                val listener = target as HomeSotmListener
                val student = p1 as SotmStudent
                listener.fragment.navigateToSotmStudent(student)
                return Unit
            }
            4 -> {
                // Kinds 4 and 5 are reducers: p1 is the current InvoiceState, and the returned
                // copy differs only in the named fields.
                val state = p1 as InvoiceState
                val paymentMethod = target as PaymentMethod2
                return state.copy(selectedPaymentMethod = paymentMethod)
            }
            5 -> {
                val state = p1 as InvoiceState
                // Setting the invoice also resets status to DEFAULT in the same copy, so any
                // earlier status does not stay with the newly set invoice.
                val invoice = target as Invoice2
                return state.copy(
                    invoice = invoice,
                    status = DefaultState.DEFAULT
                )
            }
            6 -> {
                val home = target as AcademyInvoicesFragment
                val state = home.viewModel.currentState
                // The request is for the page after the one recorded at click time, for example
                // currentPage 2 gives loadInvoices(3). This branch does not advance currentPage
                // itself.
                val nextPage = state.currentPage + 1
                home.viewModel.loadInvoices(nextPage)
                return Unit
            }
            7 -> {
                val sheet = target as PaymentMethodSheet
                val method = p1 as PaymentMethod2

                val viewModel = sheet.viewModel
                val currentState = viewModel.currentState

                // A null methods list means no list is held in state, and then the tap has no
                // effect.
                val methods = currentState.methods
                if (methods != null) {
                    val prevSelected = currentState.selectedMethod
                    // This is a copy of the earlier choice with its flag cleared. It is null when
                    // nothing was selected, and then only the new choice is written.
                    val prevUnselected = prevSelected?.withSelected(false)
                    val newSelected = method.withSelected(true)

                    // toMutableList makes a new list, so the list held by the current state is
                    // never edited in place before setState.
                    val newMethods = methods.toMutableList()
                    if (prevUnselected != null) {
                        // Entries are matched by methodId, and only PaymentMethod2 entries are
                        // compared. An id that is not found gives -1 and leaves the list as it is.
                        val index = newMethods.indexOfFirst { element ->
                            element is PaymentMethod2 && element.methodId == prevUnselected.methodId
                        }
                        if (index != -1) {
                            newMethods[index] = prevUnselected
                        }
                    }

                    // Example: for [A, B(selected)] and a tap on A, B is replaced by its
                    // unselected copy and A by a selected copy. Tapping the method that is already
                    // selected writes the selected copy last, so it stays selected.
                    val index = newMethods.indexOfFirst { element ->
                        element is PaymentMethod2 && element.methodId == newSelected.methodId
                    }
                    if (index != -1) {
                        newMethods[index] = newSelected
                    }

                    // One setState call publishes both the rewritten list and the new selection
                    // together.
                    viewModel.setState(SetStateReducer(newMethods, newSelected, 1))
                }
                return Unit
            }
            8 -> {
                val payment = target as Payment2
                // p1 is not read. The result is always a new state holding the captured payment,
                // with onboarding set to loading.
                return PaymentResultState(payment, OnboardingState.loading)
            }
            9 -> {
                val state = p1 as AcademyAttendanceState
                val filter = target as FilterOption
                // Choosing a filter also moves status to AttendanceDestinations.Loading.
                return state.copy(
                    currentFilter = filter,
                    status = AttendanceDestinations.Loading
                )
            }
            10 -> {
                val home = target as RescheduleHistoryFragment
                val state = home.viewModel.currentState
                val nextPage = state.currentPage + 1
                // The filter id comes from the same state, so the next page is loaded with the
                // filter that is active now.
                val filterId = home.viewModel.currentState.currentFilterId
                home.viewModel.loadHistory(nextPage, filterId)
                return Unit
            }
            11 -> {
                val bottomSheet = target as RescheduleBottomSheet
                val date = p1 as java.util.Date
                val viewModel = bottomSheet.viewModel
                // The date is passed on as epoch milliseconds. The class lookup is launched in the
                // view model's scope, so it is tied to the view model's lifetime and not to the
                // sheet's.
                val dateMillis = date.time
                CoroutineLauncher.launch(viewModel.viewModelScope) { loadAvailableClasses(viewModel, dateMillis) }
                return Unit
            }
            12 -> {
                val state = p1 as AcademyAttendanceRescheduleState
                val classSlot = target as ClassSlot
                // Only currentSelectedClass changes; all other reschedule state is carried over
                // unchanged.
                return state.copy(currentSelectedClass = classSlot)
            }
            13 -> {
                val home = target as HistoryFragment
                val state = home.viewModel.currentState
                val nextPage = state.currentPage + 1
                // This is the same next-page pattern as kind 10, applied to the leave history
                // fragment's view model.
                val filterId = home.viewModel.currentState.currentFilterId
                home.viewModel.loadHistory(nextPage, filterId)
                return Unit
            }
            14 -> {
                val state = p1 as AcademyLeaveRequestState
                val leaveDate = target as LeaveDate
                // Only selectedDate changes; the course and the list of available dates are kept.
                return state.copy(selectedDate = leaveDate)
            }
            15 -> {
                val state = p1 as AcademyLeaveRequestState
                val course = target as Course
                // Changing course clears availableDates and selectedDate, so no date from the
                // earlier course stays selected, and status goes back to IDLE.
                return state.copy(
                    availableDates = null,
                    selectedCourse = course,
                    selectedDate = null,
                    status = LeaveRequestStatus.IDLE
                )
            }
            16 -> {
                val bottomSheet = target as MeasurementBottomSheet
                val measurement = p1 as Measurement
                val viewModel = bottomSheet.viewModel
                // The kind-17 instance captures the tapped measurement. setState calls it with the
                // current state, which reaches the reducer branch below. The unchecked cast only
                // relabels this (Any?) -> Any? function with the reducer type.
                @Suppress("UNCHECKED_CAST")
                viewModel.setState(HomeCallback(17, measurement) as (AcademyMeasurementsState) -> AcademyMeasurementsState)
                return Unit
            }
            17 -> {
                val state = p1 as AcademyMeasurementsState
                val measurement = target as Measurement
                // The returned copy differs only in selectedMeasurement.
                return state.copy(selectedMeasurement = measurement)
            }
            18 -> {
                val home = target as PhysicalDevFragment
                val state = home.viewModel.currentState
                // Kinds 18, 19 and 22 all request the page after currentPage and leave page
                // bookkeeping to the view model.
                val nextPage = state.currentPage + 1
                home.viewModel.loadPage(nextPage)
                return Unit
            }
            19 -> {
                val element = target as ReportsFragment
                val page = element.viewModel.currentState.currentPage + 1
                element.viewModel.loadPage(page)
                return Unit
            }
            20 -> {
                val home = target as academy.reschedule2.RescheduleHistoryFragment
                val state = home.viewModel.currentState
                val nextPage = state.currentPage + 1
                val filterId = home.viewModel.currentState.currentFilterId
                home.viewModel.loadHistory(nextPage, filterId)
                return Unit
            }
            21 -> {
                val state = p1 as AcademyRescheduleState
                val session = target as ClassSession
                // Only currentSelectedClass changes, set to the captured session.
                return state.copy(currentSelectedClass = session)
            }
            22 -> {
                val home = target as MatchesFragment
                val state = home.viewModel.currentState
                home.viewModel.loadPage(state.currentPage + 1)
                return Unit
            }
            23 -> {
                val article = target as app.web.Article
                // p1 is ignored. A new ArticleState is built from the captured article with
                // PlaceholderFragment.DEFAULT.
                return ArticleState(article, PlaceholderFragment.DEFAULT)
            }
            24 -> {
                val element = target as ArticlesFragment
                val page = element.viewModel.currentState.currentPage + 1
                // The page number is computed before the launch, so the coroutine loads the value
                // fixed at tap time even if state changes first.
                element.viewModel.viewModelScope.launch(block = LoadMoreCoroutine(element.viewModel, page))
                return Unit
            }
            25 -> {
                val home = target as AcademyGalleryFragment
                // currentPage can be null here, and null counts as 0, so the first request is page
                // 1. From page 3 the request is page 4.
                val page = (home.viewModel.currentState.currentPage ?: 0) + 1
                // Loading runs on Dispatchers.IO inside viewModelScope instead of on the main
                // thread.
                home.viewModel.viewModelScope.launch(Dispatchers.IO) { home.viewModel.loadPage(page) }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val targetList = (target as Ref.ObjectRef<*>).element as List<GalleryItem>
                return GalleryState(1, targetList)
            }
        }
    }
}
