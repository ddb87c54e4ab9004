/*
 * Builds the object for one dependency definition, picked by the integer id given at construction,
 * so one class can serve as the body of many definitions. Id 0 builds the app feature from the
 * Android Context. Ids 1 to 12 each wrap one remote source or API. Ids 13 to 28 build view models
 * that take Long or String values plus one of those wrapped objects, and any other id builds an
 * album list view model. Every argument is looked up by type in the given scope, so each type a
 * branch needs must have a registered definition when that branch runs.
 */
package app.modules

import academy.album.FeedViewModel
import academy.articles.AcademyArticlesViewModel
import academy.attendance.AttendanceViewModel
import academy.gallery.AlbumListViewModel
import academy.leave.history.LeaveHistoryViewModel
import academy.payment.result.OnboardingViewModel
import academy.physicaldev.PageViewModel
import academy.reschedule2.RescheduleHistoryViewModel
import academy.reschedule3.ProfileViewModel
import academy.sotm.detail.SotmDetailViewModel
import academy.statistics.StatisticsViewModel
import academy.students.AcademyAccountViewModel
import academy.AcademyScheduleViewModel
import android.content.Context
import api.student.MeasurementApi
import api.student.PassportApi
import api.student.RemoteCartSource
import api.student.RemoteCodeSource
import api.student.RemoteDataSource
import api.student.RemoteHistorySource
import api.student.RemoteItemSource
import api.student.RemoteProfileSource
import api.student.RemoteSchoolSource
import api.student.RemoteSettingsSource
import api.student.RemoteSummarySource
import api.student.StatisticsApi
import app.academy.route.AcademyFeature
import app.order.state.OrderStateViewModel
import app.repository2.CodeRepository
import app.repository2.DetailRepository
import app.repository2.HistoryRepository
import app.repository2.ItemRepository
import app.repository2.ListRepository
import app.repository2.PassportRepositoryImpl
import app.repository2.ProfileRepository
import app.repository2.Repository
import app.repository2.SchoolRowBinding
import app.repository2.SettingsRepository2
import app.repository2.StoreCartViewModel
import app.repository2.SummaryRepository
import app.web.EventDetailViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reports.ReportsViewModel as FetchHomeBannerState

// Koin definition bodies; [id] selects which instance is built.
class ModuleDefinitions(arity: Int, val id: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {

    /**
     * The arity passed to Lambda is meant to be 2, which matches the Scope and ParametersHolder
     * arguments this override receives.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The id is fixed per instance, so one instance always builds the same type. For example,
        // coreModule passes 0 and gets an AcademyFeature built from the Context the scope
        // provides.
        return when (id) {
            // Singletons
            0 -> { AcademyFeature(scope.get<Context>()) }
            // Later branches fetch these objects by their concrete class, such as ItemRepository
            // in case 20. They must therefore be registered under that exact class, not an
            // interface, or the lookup fails.
            1 -> { ItemRepository(scope.get<RemoteItemSource>()) }
            2 -> { ListRepository(scope.get<StatisticsApi>()) }
            3 -> { DetailRepository(scope.get<MeasurementApi>()) }
            4 -> { ProfileRepository(scope.get<RemoteProfileSource>()) }
            5 -> { SettingsRepository2(scope.get<RemoteSettingsSource>()) }
            6 -> { SummaryRepository(scope.get<RemoteSummarySource>()) }
            7 -> { HistoryRepository(scope.get<RemoteHistorySource>()) }
            8 -> { CodeRepository(scope.get<RemoteCodeSource>()) }
            9 -> { PassportRepositoryImpl(scope.get<PassportApi>()) }
            10 -> { Repository(scope.get<RemoteDataSource>()) }
            11 -> { StoreCartViewModel(scope.get<RemoteCartSource>()) }
            12 -> { SchoolRowBinding(scope.get<RemoteSchoolSource>()) }
            // ViewModels
            13 -> { LeaveHistoryViewModel(scope.get<Long>(), scope.get<PassportRepositoryImpl>()) }
            // Unlike most view model branches, this one takes a String key instead of a Long.
            14 -> { OnboardingViewModel(scope.get<String>(), scope.get<Repository>()) }
            15 -> { PageViewModel(scope.get<Long>(), scope.get<StoreCartViewModel>()) }
            16 -> { FetchHomeBannerState(scope.get<Long>(), scope.get<StoreCartViewModel>()) }
            // Both Long arguments come from the same by-type lookup, so they resolve through the
            // same Long definition in the scope.
            17 -> { ProfileViewModel(scope.get<Long>(), scope.get<Long>(), scope.get<SchoolRowBinding>()) }
            18 -> { RescheduleHistoryViewModel(scope.get<Long>(), scope.get<SchoolRowBinding>()) }
            19 -> { AcademyScheduleViewModel(scope.get<Long>(), scope.get<SchoolRowBinding>()) }
            20 -> { SotmDetailViewModel(scope.get<Long>(), scope.get<ItemRepository>()) }
            21 -> { AcademyAccountViewModel() }
            // Cases 22 and 24 share the ListRepository that case 2 builds from StatisticsApi.
            22 -> { OrderStateViewModel(scope.get<Long>(), scope.get<ListRepository>()) }
            23 -> { FeedViewModel(scope.get<Long>(), scope.get<String>(), scope.get<CodeRepository>()) }
            24 -> { StatisticsViewModel(scope.get<Long>(), scope.get<ListRepository>()) }
            // Cases 25 and 26 share the SummaryRepository from case 6.
            25 -> { EventDetailViewModel(scope.get<Long>(), scope.get<String>(), scope.get<SummaryRepository>()) }
            26 -> { AcademyArticlesViewModel(scope.get<SummaryRepository>()) }
            27 -> { AttendanceViewModel(scope.get<Long>(), scope.get<HistoryRepository>()) }
            // This name is fully qualified because the RescheduleHistoryViewModel imported from
            // academy.reschedule2 (case 18) would otherwise hide it. Every id outside 0 to 28,
            // including negative ones, falls through to the album list view model below.
            28 -> { academy.reschedule.RescheduleHistoryViewModel(scope.get<Long>(), scope.get<HistoryRepository>()) }
            else -> { AlbumListViewModel(scope.get<String>(), scope.get<CodeRepository>()) }
        }
    }
}
