package academy.measurement

import academy.album.AlbumState
import academy.album.FeedViewModel
import academy.album.HomeStateDefaults
import academy.articles.AcademyArticlesViewModel
import academy.attendance.AttendanceViewModel
import academy.attendance2.Attendance2ViewModel
import academy.gallery.AlbumListViewModel
import academy.leave.LeaveViewModel
import academy.leave.history.LeaveHistoryViewModel
import academy.payment.result.DefinitionFactory
import academy.payment.result.OnboardingViewModel
import academy.physicaldev.Idle
import academy.physicaldev.PageViewModel
import academy.physicaldev.PhysicalDevState
import academy.reschedule.RescheduleHistoryViewModel
import academy.reschedule2.EmptyState
import academy.reschedule2.RescheduleHistoryViewModel as RescheduleHistoryListViewModel
import academy.reschedule2.AcademyRescheduleHistoryState
import academy.reschedule3.AcademyRescheduleState
import academy.reschedule3.ErrorState
import academy.reschedule3.ProfileViewModel
import academy.AcademyScheduleViewModel
import academy.AcademySchedulesState
import academy.ScheduleEmptyEvent
import academy.sotm.PollViewModel
import academy.sotm.detail.SotmDetailViewModel
import academy.statistics.AcademyStatisticMatchesState
import academy.statistics.StatisticMatchesIdle
import academy.statistics.StatisticsViewModel
import academy.students.AcademyAccountViewModel
import app.invoices.InvoiceViewModel
import app.modules.ModuleDefinitions
import app.modules.ViewModelDefinitions
import app.order.state.AcademyFullStatisticsState as FullStatisticsState
import app.order.state.IdleState
import app.order.state.LoadingState
import app.order.state.OrderStateViewModel
import app.repository2.CodeRepository
import app.repository2.DetailRepository
import app.repository2.HistoryRepository
import app.repository2.ItemRepository
import app.repository2.ListRepository
import app.repository2.PassportRepositoryImpl
import app.repository2.ProfileRepository
import app.repository2.Repository
import app.repository2.SchoolRowBinding as SchoolRepository
import app.repository2.SettingsRepository2
import app.repository2.StoreCartViewModel as StoreCartRepository
import app.repository2.SummaryRepository
import app.statistics.AcademyStatisticsState
import app.statistics.Idle as StatisticsIdle
import app.statistics.Loading as StatisticsLoading
import app.statistics.StatisticDetailViewModel as StatisticsScreenViewModel
import app.web.ArticleState
import app.web.EventDetailViewModel
import app.web.PlaceholderFragment
import api.student.MeasurementApi
import api.student.RemoteAttendanceSource
import api.student.RemoteCodeSource
import api.student.RemoteHistorySource
import api.student.RemoteItemSource
import api.student.RemoteProfileSource
import api.student.RemoteRankSource
import api.student.RemoteReportSource
import api.student.RemoteSettingsSource
import api.student.RemoteStudentSource
import api.student.RemoteSummarySource
import api.student.StatisticsApi
import app.play.academy.presentation.home.AcademyHomeState
import app.play.academy.presentation.home.Gallery
import app.play.academy.presentation.home.GalleryScreen
import app.play.academy.presentation.home.HomeSection
import app.play.academy.presentation.home.HomeViewModel
import app.play.academy.presentation.home.Information
import app.play.academy.presentation.home.StudentOfTheMonth
import payment.methods.PaymentMethodsViewModel
import reports.LoadingState as ReportsIdle
import reports.ReportsState
import reports.ReportsViewModel
import retrofit2.Retrofit

/**
 * One class stands in for many small functions; caseIndex picks the branch. Input must have the
 * type that branch casts to, otherwise the cast throws ClassCastException. The constructor accepts
 * any Int without checking it.
 */
class HomeModuleReducer(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Indices 0 to 28 have their own branches. Every other value, negative ones included,
        // falls to else, which treats input as an AlbumState and sets HomeStateDefaults.DEFAULT.
        return when (caseIndex) {
            // AcademyMeasurementsState.copy(status = SelectionMode.MULTIPLE)
            0 -> (input as AcademyMeasurementsState).copy(status = SelectionMode.MULTIPLE)
            // AcademyMeasurementsState.copy(status = SelectionMode.SINGLE)
            1 -> (input as AcademyMeasurementsState).copy(status = SelectionMode.SINGLE)
            // PhysicalDevState.copy(status = Idle.INSTANCE)
            2 -> (input as PhysicalDevState).copy(status = Idle.INSTANCE)
            // Cases 2 and 3 give the same result, as do 4/5, 6/7, 8/9, 16/17 and 20/21. Each index
            // still has its own branch, so a caller may hold either one of a pair.
            3 -> (input as PhysicalDevState).copy(status = Idle.INSTANCE)
            // ReportsState.withStatus(ReportsIdle)
            4 -> (input as ReportsState).withStatus(ReportsIdle)
            5 -> (input as ReportsState).withStatus(ReportsIdle)
            // AcademySchedulesState.withStatus(ScheduleEmptyEvent.INSTANCE)
            6 -> (input as AcademySchedulesState).withStatus(ScheduleEmptyEvent.INSTANCE)
            7 -> (input as AcademySchedulesState).withStatus(ScheduleEmptyEvent.INSTANCE)
            // AcademyRescheduleHistoryState.copy(status = EmptyState.instance)
            8 -> (input as AcademyRescheduleHistoryState).copy(status = EmptyState.instance)
            9 -> (input as AcademyRescheduleHistoryState).copy(status = EmptyState.instance)
            // AcademyRescheduleState.copy(status = ErrorState.LOADING)
            10 -> (input as AcademyRescheduleState).copy(status = ErrorState.LOADING)
            // Paired with case 10: index 10 marks the reschedule state LOADING and index 11 sets
            // it back to IDLE. The other fields stay as copy leaves them.
            11 -> (input as AcademyRescheduleState).copy(status = ErrorState.IDLE)
            // AcademyStatisticsState.withStatus(StatisticsLoading)
            12 -> (input as AcademyStatisticsState).withStatus(StatisticsLoading)
            // Case 12 sets the loading status and case 13 sets the idle one, following the same
            // pairing as 10/11.
            13 -> (input as AcademyStatisticsState).withStatus(StatisticsIdle)
            // FullStatisticsState(status = LoadingState.LOADING)
            14 -> (input as FullStatisticsState).copy(status = LoadingState.LOADING)
            // The idle value comes from IdleState, while case 14's loading value comes from
            // LoadingState. The status parameter of copy therefore accepts both types.
            15 -> (input as FullStatisticsState).copy(status = IdleState.IDLE)
            // AcademyStatisticMatchesState.withStatus(StatisticMatchesIdle)
            16 -> (input as AcademyStatisticMatchesState).withStatus(StatisticMatchesIdle)
            17 -> (input as AcademyStatisticMatchesState).withStatus(StatisticMatchesIdle)
            // is Gallery / Information / StudentOfTheMonth
            18 -> (input as HomeSection) is Gallery
            // Cases 18 to 21 return a Boolean rather than a new state, so they work as predicates
            // over HomeSection. A null or non-HomeSection input throws at the cast instead of
            // giving false.
            19 -> (input as HomeSection) is Information
            20 -> (input as HomeSection) is StudentOfTheMonth
            21 -> (input as HomeSection) is StudentOfTheMonth
            // AcademyHomeState.copy(status = GalleryScreen.EMPTY)
            22 -> (input as AcademyHomeState).copy(status = GalleryScreen.EMPTY)
            // Case 22 sets GalleryScreen.EMPTY and case 23 sets DEFAULT. The same EMPTY/DEFAULT
            // pairing is used by 26/27 and by 28/else.
            23 -> (input as AcademyHomeState).copy(status = GalleryScreen.DEFAULT)
            // Single definitions for the remote sources and repositories; each one is also
            // queued for eager creation when the module is created at start.
            24 -> {
                val registry = input as ph.a_2

                val qualifier = p5.a_2.n("academy")
                val qualifier2 = sh.a_2.c
                // Only this Retrofit definition carries the "academy" qualifier built above. Every
                // later definition in this branch passes null in that position.
                val beanRequest = lh.b_2(qualifier2, Retrofit::class, qualifier, DefinitionFactory(15), 1)
                val beanDefinition = nh.c_2(beanRequest)
                registry.a(beanDefinition)
                // This value is read once, after the first definition has gone through
                // registry.a(...). That one reading then decides, for every definition in this
                // branch, whether it is also added to registry.c.
                val createdAtStart = registry.a
                if (createdAtStart) {
                    // Each add comes after the matching registry.a call, so registry.c receives
                    // definitions in the same order they are listed here.
                    registry.c.add(beanDefinition)
                }

                val qualifier3 = sh.a_2.c
                // Each remaining definition follows the same shape: null qualifier, last argument
                // 1, built with nh.c_2, then registry.a and the createdAtStart check. Adding one
                // without the check leaves it out of registry.c even when createdAtStart is true.
                val beanRequest2 = lh.b_2(qualifier3, RemoteProfileSource::class, null, DefinitionFactory(19), 1)
                val beanDefinition2 = nh.c_2(beanRequest2)
                registry.a(beanDefinition2)
                if (createdAtStart) {
                    registry.c.add(beanDefinition2)
                }

                val qualifier4 = sh.a_2.c
                val beanRequest3 = lh.b_2(qualifier4, RemoteSettingsSource::class, null, DefinitionFactory(20), 1)
                val beanDefinition3 = nh.c_2(beanRequest3)
                registry.a(beanDefinition3)
                if (createdAtStart) {
                    registry.c.add(beanDefinition3)
                }

                val qualifier5 = sh.a_2.c
                val beanRequest4 = lh.b_2(qualifier5, RemoteSummarySource::class, null, DefinitionFactory(21), 1)
                val beanDefinition4 = nh.c_2(beanRequest4)
                registry.a(beanDefinition4)
                if (createdAtStart) {
                    registry.c.add(beanDefinition4)
                }

                val qualifier6 = sh.a_2.c
                val beanRequest5 = lh.b_2(qualifier6, RemoteHistorySource::class, null, DefinitionFactory(22), 1)
                val beanDefinition5 = nh.c_2(beanRequest5)
                registry.a(beanDefinition5)
                if (createdAtStart) {
                    registry.c.add(beanDefinition5)
                }

                val qualifier7 = sh.a_2.c
                val beanRequest6 = lh.b_2(qualifier7, RemoteCodeSource::class, null, DefinitionFactory(3), 1)
                val beanDefinition6 = nh.c_2(beanRequest6)
                registry.a(beanDefinition6)
                if (createdAtStart) {
                    registry.c.add(beanDefinition6)
                }

                val qualifier8 = sh.a_2.c
                val beanRequest7 = lh.b_2(qualifier8, RemoteStudentSource::class, null, DefinitionFactory(4), 1)
                val beanDefinition7 = nh.c_2(beanRequest7)
                registry.a(beanDefinition7)
                if (createdAtStart) {
                    registry.c.add(beanDefinition7)
                }

                val qualifier9 = sh.a_2.c
                val beanRequest8 = lh.b_2(qualifier9, RemoteAttendanceSource::class, null, DefinitionFactory(5), 1)
                val beanDefinition8 = nh.c_2(beanRequest8)
                registry.a(beanDefinition8)
                if (createdAtStart) {
                    registry.c.add(beanDefinition8)
                }

                val qualifier10 = sh.a_2.c
                val beanRequest9 = lh.b_2(qualifier10, RemoteRankSource::class, null, DefinitionFactory(6), 1)
                val beanDefinition9 = nh.c_2(beanRequest9)
                registry.a(beanDefinition9)
                if (createdAtStart) {
                    registry.c.add(beanDefinition9)
                }

                val qualifier11 = sh.a_2.c
                val beanRequest10 = lh.b_2(qualifier11, RemoteReportSource::class, null, DefinitionFactory(7), 1)
                val beanDefinition10 = nh.c_2(beanRequest10)
                registry.a(beanDefinition10)
                if (createdAtStart) {
                    registry.c.add(beanDefinition10)
                }

                val qualifier12 = sh.a_2.c
                val beanRequest11 = lh.b_2(qualifier12, RemoteItemSource::class, null, DefinitionFactory(16), 1)
                val beanDefinition11 = nh.c_2(beanRequest11)
                registry.a(beanDefinition11)
                if (createdAtStart) {
                    registry.c.add(beanDefinition11)
                }

                val qualifier13 = sh.a_2.c
                val beanRequest12 = lh.b_2(qualifier13, StatisticsApi::class, null, DefinitionFactory(17), 1)
                val beanDefinition12 = nh.c_2(beanRequest12)
                registry.a(beanDefinition12)
                if (createdAtStart) {
                    registry.c.add(beanDefinition12)
                }

                val qualifier14 = sh.a_2.c
                val beanRequest13 = lh.b_2(qualifier14, MeasurementApi::class, null, DefinitionFactory(18), 1)
                val beanDefinition13 = nh.c_2(beanRequest13)
                registry.a(beanDefinition13)
                if (createdAtStart) {
                    registry.c.add(beanDefinition13)
                }

                val qualifier15 = sh.a_2.c
                // The repositories use ModuleDefinitions(2, n) factories, while the remote sources
                // above use DefinitionFactory(n). In both groups the numbers do not follow listing
                // order (4 to 12, then 1 to 3 here). When moving or adding a line, keep each
                // number with its class.
                val beanRequest14 = lh.b_2(qualifier15, ProfileRepository::class, null, ModuleDefinitions(2, 4), 1)
                val beanDefinition14 = nh.c_2(beanRequest14)
                registry.a(beanDefinition14)
                if (createdAtStart) {
                    registry.c.add(beanDefinition14)
                }

                val qualifier16 = sh.a_2.c
                val beanRequest15 = lh.b_2(qualifier16, SettingsRepository2::class, null, ModuleDefinitions(2, 5), 1)
                val beanDefinition15 = nh.c_2(beanRequest15)
                registry.a(beanDefinition15)
                if (createdAtStart) {
                    registry.c.add(beanDefinition15)
                }

                val qualifier17 = sh.a_2.c
                val beanRequest16 = lh.b_2(qualifier17, SummaryRepository::class, null, ModuleDefinitions(2, 6), 1)
                val beanDefinition16 = nh.c_2(beanRequest16)
                registry.a(beanDefinition16)
                if (createdAtStart) {
                    registry.c.add(beanDefinition16)
                }

                val qualifier18 = sh.a_2.c
                val beanRequest17 = lh.b_2(qualifier18, HistoryRepository::class, null, ModuleDefinitions(2, 7), 1)
                val beanDefinition17 = nh.c_2(beanRequest17)
                registry.a(beanDefinition17)
                if (createdAtStart) {
                    registry.c.add(beanDefinition17)
                }

                val qualifier19 = sh.a_2.c
                val beanRequest18 = lh.b_2(qualifier19, CodeRepository::class, null, ModuleDefinitions(2, 8), 1)
                val beanDefinition18 = nh.c_2(beanRequest18)
                registry.a(beanDefinition18)
                if (createdAtStart) {
                    registry.c.add(beanDefinition18)
                }

                val qualifier20 = sh.a_2.c
                val beanRequest19 = lh.b_2(qualifier20, PassportRepositoryImpl::class, null, ModuleDefinitions(2, 9), 1)
                val beanDefinition19 = nh.c_2(beanRequest19)
                registry.a(beanDefinition19)
                if (createdAtStart) {
                    registry.c.add(beanDefinition19)
                }

                val qualifier21 = sh.a_2.c
                val beanRequest20 = lh.b_2(qualifier21, Repository::class, null, ModuleDefinitions(2, 10), 1)
                val beanDefinition20 = nh.c_2(beanRequest20)
                registry.a(beanDefinition20)
                if (createdAtStart) {
                    registry.c.add(beanDefinition20)
                }

                val qualifier22 = sh.a_2.c
                val beanRequest21 = lh.b_2(qualifier22, StoreCartRepository::class, null, ModuleDefinitions(2, 11), 1)
                val beanDefinition21 = nh.c_2(beanRequest21)
                registry.a(beanDefinition21)
                if (createdAtStart) {
                    registry.c.add(beanDefinition21)
                }

                val qualifier23 = sh.a_2.c
                val beanRequest22 = lh.b_2(qualifier23, SchoolRepository::class, null, ModuleDefinitions(2, 12), 1)
                val beanDefinition22 = nh.c_2(beanRequest22)
                registry.a(beanDefinition22)
                if (createdAtStart) {
                    registry.c.add(beanDefinition22)
                }

                val qualifier24 = sh.a_2.c
                val beanRequest23 = lh.b_2(qualifier24, ItemRepository::class, null, ModuleDefinitions(2, 1), 1)
                val beanDefinition23 = nh.c_2(beanRequest23)
                registry.a(beanDefinition23)
                if (createdAtStart) {
                    registry.c.add(beanDefinition23)
                }

                val qualifier25 = sh.a_2.c
                val beanRequest24 = lh.b_2(qualifier25, ListRepository::class, null, ModuleDefinitions(2, 2), 1)
                val beanDefinition24 = nh.c_2(beanRequest24)
                registry.a(beanDefinition24)
                if (createdAtStart) {
                    registry.c.add(beanDefinition24)
                }

                val qualifier26 = sh.a_2.c
                val beanRequest25 = lh.b_2(qualifier26, DetailRepository::class, null, ModuleDefinitions(2, 3), 1)
                val beanDefinition25 = nh.c_2(beanRequest25)
                registry.a(beanDefinition25)
                if (createdAtStart) {
                    registry.c.add(beanDefinition25)
                }
                // The branch yields Unit because the reducer's return type is Any? and
                // registration has no value to hand back.
                Unit
            }
            // Factory definitions for the view models.
            25 -> {
                val registry = input as ph.a_2

                val qualifier27 = sh.a_2.c
                // View models are built with nh.a_2 and last argument 2, where case 24 used nh.c_2
                // and 1. None of them is checked against registry.a or added to registry.c. Their
                // factories mix DefinitionFactory(n), ModuleDefinitions(2, n) and
                // ViewModelDefinitions(2, n), so each number must stay paired with its class.
                val beanDefinition26 = nh.a_2(lh.b_2(qualifier27, FeedViewModel::class, null, ModuleDefinitions(2, 23), 2))
                registry.a(beanDefinition26)

                val qualifier28 = sh.a_2.c
                val beanDefinition27 = nh.a_2(lh.b_2(qualifier28, EventDetailViewModel::class, null, ModuleDefinitions(2, 25), 2))
                registry.a(beanDefinition27)

                val qualifier29 = sh.a_2.c
                val beanDefinition28 = nh.a_2(lh.b_2(qualifier29, AcademyArticlesViewModel::class, null, ModuleDefinitions(2, 26), 2))
                registry.a(beanDefinition28)

                val qualifier30 = sh.a_2.c
                val beanDefinition29 = nh.a_2(lh.b_2(qualifier30, AttendanceViewModel::class, null, ModuleDefinitions(2, 27), 2))
                registry.a(beanDefinition29)

                val qualifier31 = sh.a_2.c
                val beanDefinition30 = nh.a_2(lh.b_2(qualifier31, Attendance2ViewModel::class, null, DefinitionFactory(8), 2))
                registry.a(beanDefinition30)

                val qualifier32 = sh.a_2.c
                val beanDefinition31 = nh.a_2(lh.b_2(qualifier32, RescheduleHistoryViewModel::class, null, ModuleDefinitions(2, 28), 2))
                registry.a(beanDefinition31)

                val qualifier33 = sh.a_2.c
                val beanDefinition32 = nh.a_2(lh.b_2(qualifier33, AlbumListViewModel::class, null, ModuleDefinitions(2, 29), 2))
                registry.a(beanDefinition32)

                val qualifier34 = sh.a_2.c
                // Written fully qualified because the imported InvoiceViewModel is
                // app.invoices.InvoiceViewModel. The two are distinct classes, each registered
                // below with its own factory.
                val beanDefinition33 = nh.a_2(lh.b_2(qualifier34, academy.invoice.InvoiceViewModel::class, null, ViewModelDefinitions(2, 0), 2))
                registry.a(beanDefinition33)

                val qualifier35 = sh.a_2.c
                val beanDefinition34 = nh.a_2(lh.b_2(qualifier35, InvoiceViewModel::class, null, DefinitionFactory(9), 2))
                registry.a(beanDefinition34)

                val qualifier36 = sh.a_2.c
                val beanDefinition35 = nh.a_2(lh.b_2(qualifier36, LeaveViewModel::class, null, ViewModelDefinitions(2, 1), 2))
                registry.a(beanDefinition35)

                val qualifier37 = sh.a_2.c
                val beanDefinition36 = nh.a_2(lh.b_2(qualifier37, PollViewModel::class, null, DefinitionFactory(10), 2))
                registry.a(beanDefinition36)

                val qualifier38 = sh.a_2.c
                val beanDefinition37 = nh.a_2(lh.b_2(qualifier38, StudentViewModel::class, null, ViewModelDefinitions(2, 2), 2))
                registry.a(beanDefinition37)

                val qualifier39 = sh.a_2.c
                val beanDefinition38 = nh.a_2(lh.b_2(qualifier39, LeaveHistoryViewModel::class, null, ModuleDefinitions(2, 13), 2))
                registry.a(beanDefinition38)

                val qualifier40 = sh.a_2.c
                val beanDefinition39 = nh.a_2(lh.b_2(qualifier40, PaymentMethodsViewModel::class, null, DefinitionFactory(11), 2))
                registry.a(beanDefinition39)

                val qualifier41 = sh.a_2.c
                val beanDefinition40 = nh.a_2(lh.b_2(qualifier41, OnboardingViewModel::class, null, ModuleDefinitions(2, 14), 2))
                registry.a(beanDefinition40)

                val qualifier42 = sh.a_2.c
                val beanDefinition41 = nh.a_2(lh.b_2(qualifier42, PageViewModel::class, null, ModuleDefinitions(2, 15), 2))
                registry.a(beanDefinition41)

                val qualifier43 = sh.a_2.c
                val beanDefinition42 = nh.a_2(lh.b_2(qualifier43, ReportsViewModel::class, null, ModuleDefinitions(2, 16), 2))
                registry.a(beanDefinition42)

                val qualifier44 = sh.a_2.c
                val beanDefinition43 = nh.a_2(lh.b_2(qualifier44, ProfileViewModel::class, null, ModuleDefinitions(2, 17), 2))
                registry.a(beanDefinition43)

                val qualifier45 = sh.a_2.c
                val beanDefinition44 = nh.a_2(lh.b_2(qualifier45, ProfileViewModel::class, null, DefinitionFactory(12), 2))
                registry.a(beanDefinition44)

                val qualifier46 = sh.a_2.c
                val beanDefinition45 = nh.a_2(lh.b_2(qualifier46, RescheduleHistoryListViewModel::class, null, ModuleDefinitions(2, 18), 2))
                registry.a(beanDefinition45)

                val qualifier47 = sh.a_2.c
                val beanDefinition46 = nh.a_2(lh.b_2(qualifier47, AcademyScheduleViewModel::class, null, ModuleDefinitions(2, 19), 2))
                registry.a(beanDefinition46)

                val qualifier48 = sh.a_2.c
                val beanDefinition47 = nh.a_2(lh.b_2(qualifier48, SotmDetailViewModel::class, null, ModuleDefinitions(2, 20), 2))
                registry.a(beanDefinition47)

                val qualifier49 = sh.a_2.c
                val beanDefinition48 = nh.a_2(lh.b_2(qualifier49, AcademyAccountViewModel::class, null, ModuleDefinitions(2, 21), 2))
                registry.a(beanDefinition48)

                val qualifier50 = sh.a_2.c
                val beanDefinition49 = nh.a_2(lh.b_2(qualifier50, OrderStateViewModel::class, null, ModuleDefinitions(2, 22), 2))
                registry.a(beanDefinition49)

                val qualifier51 = sh.a_2.c
                val beanDefinition50 = nh.a_2(lh.b_2(qualifier51, StatisticsScreenViewModel::class, null, DefinitionFactory(13), 2))
                registry.a(beanDefinition50)

                val qualifier52 = sh.a_2.c
                val beanDefinition51 = nh.a_2(lh.b_2(qualifier52, StatisticsViewModel::class, null, ModuleDefinitions(2, 24), 2))
                registry.a(beanDefinition51)

                val qualifier53 = sh.a_2.c
                val beanDefinition52 = nh.a_2(lh.b_2(qualifier53, HomeViewModel::class, null, DefinitionFactory(14), 2))
                registry.a(beanDefinition52)
                Unit
            }
            // ArticleState.copy(status = PlaceholderFragment.EMPTY)
            26 -> (input as ArticleState).copy(status = PlaceholderFragment.EMPTY)
            // Same EMPTY/DEFAULT pairing as cases 22/23, here for ArticleState.
            27 -> (input as ArticleState).copy(status = PlaceholderFragment.DEFAULT)
            // AlbumState.withStatus(HomeStateDefaults.EMPTY)
            28 -> (input as AlbumState).withStatus(HomeStateDefaults.EMPTY)
            else -> (input as AlbumState).withStatus(HomeStateDefaults.DEFAULT)
        }
    }
}
