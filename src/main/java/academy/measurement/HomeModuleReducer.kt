/*
 * Maps an integer case number to one operation on its argument. Most cases cast the input to a
 * screen state and return a copy with a different status, four cases test which kind of home
 * section the input is, and two cases fill a Koin module. Case 24 registers single definitions for
 * Retrofit, the remote sources, the APIs and the repositories, and may queue them for eager
 * creation; case 25 registers factory definitions for the view models. LoadMeasurementsCoroutine
 * passes HomeModuleReducer(0) and (1) to setState. The file opts into KoinInternalApi because
 * indexPrimaryType and prepareForCreationAtStart are internal Koin Module calls.
 */
@file:OptIn(KoinInternalApi::class)

package academy.measurement

import academy.album.AlbumState
import academy.album.FeedViewModel
import academy.album.HomeStateDefaults
import academy.articles.AcademyArticlesViewModel
import academy.attendance.AttendanceViewModel
import academy.attendance2.CounterState as Attendance2ViewModel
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
import academy.statistics.IdleStatus as StatisticMatchesIdle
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
import app.di2.ModuleFlags
import app.scopes.QualifierHolder
import di.definition.BeanRequest
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named

/**
 * The case number is fixed at construction, so one instance always performs the same operation
 * each time it is invoked. Because the class is a plain (Any?) -> Any? function, it can be passed
 * where such a function is expected, as LoadMeasurementsCoroutine does with setState. Several case
 * numbers give the same result: 2 and 3, 4 and 5, 6 and 7, 8 and 9, 16 and 17, and 20 and 21.
 */
class HomeModuleReducer(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Every branch casts input with as to a non-null type, so a null argument or one of the wrong
     * type throws ClassCastException or NullPointerException, and nothing here catches it. State
     * branches return whatever copy or withStatus returns. The Boolean branches return a Boolean,
     * and the module branches return Unit.
     */
    override fun invoke(input: Any?): Any? {
        // Any caseIndex not matched below, including negative numbers and numbers above 28, falls
        // to the else branch, which treats the input as an AlbumState. For example,
        // HomeModuleReducer(40) sets HomeStateDefaults.DEFAULT on an AlbumState.
        return when (caseIndex) {
            // AcademyMeasurementsState.copy(status = SelectionMode.MULTIPLE)
            0 -> (input as AcademyMeasurementsState).copy(status = SelectionMode.MULTIPLE)
            // AcademyMeasurementsState.copy(status = SelectionMode.SINGLE)
            1 -> (input as AcademyMeasurementsState).copy(status = SelectionMode.SINGLE)
            // PhysicalDevState.copy(status = Idle.INSTANCE)
            2 -> (input as PhysicalDevState).copy(status = Idle.INSTANCE)
            // Returns the same result as case 2.
            3 -> (input as PhysicalDevState).copy(status = Idle.INSTANCE)
            // ReportsState.withStatus(ReportsIdle)
            4 -> (input as ReportsState).withStatus(ReportsIdle)
            // Returns the same result as case 4. ReportsIdle is reports.LoadingState under an
            // import alias.
            5 -> (input as ReportsState).withStatus(ReportsIdle)
            // AcademySchedulesState.withStatus(ScheduleEmptyEvent.INSTANCE)
            6 -> (input as AcademySchedulesState).withStatus(ScheduleEmptyEvent.INSTANCE)
            // Returns the same result as case 6.
            7 -> (input as AcademySchedulesState).withStatus(ScheduleEmptyEvent.INSTANCE)
            // AcademyRescheduleHistoryState.copy(status = EmptyState.instance)
            8 -> (input as AcademyRescheduleHistoryState).copy(status = EmptyState.instance)
            // Returns the same result as case 8.
            9 -> (input as AcademyRescheduleHistoryState).copy(status = EmptyState.instance)
            // AcademyRescheduleState.copy(status = ErrorState.LOADING)
            10 -> (input as AcademyRescheduleState).copy(status = ErrorState.LOADING)
            // From this case on, most pairs split. The even case (10, 12, 14, 22, 26, 28) sets a
            // loading or empty status, and the odd case (11, 13, 15, 23, 27 and the else branch)
            // sets the idle or default one. Cases 16 and 17 are the exception.
            11 -> (input as AcademyRescheduleState).copy(status = ErrorState.IDLE)
            // AcademyStatisticsState.withStatus(StatisticsLoading)
            12 -> (input as AcademyStatisticsState).withStatus(StatisticsLoading)
            // StatisticsLoading and StatisticsIdle are app.statistics Loading and Idle under
            // import aliases. They are distinct from the academy.statistics IdleStatus used in
            // cases 16 and 17.
            13 -> (input as AcademyStatisticsState).withStatus(StatisticsIdle)
            // FullStatisticsState(status = LoadingState.LOADING)
            14 -> (input as FullStatisticsState).copy(status = LoadingState.LOADING)
            // Case 14 takes LOADING from LoadingState, but this case takes IDLE from a different
            // type, IdleState. Both come from app.order.state, so the status parameter of this
            // copy has to accept values of both types.
            15 -> (input as FullStatisticsState).copy(status = IdleState.IDLE)
            // AcademyStatisticMatchesState.withStatus(StatisticMatchesIdle)
            16 -> (input as AcademyStatisticMatchesState).withStatus(StatisticMatchesIdle)
            // Returns the same result as case 16.
            17 -> (input as AcademyStatisticMatchesState).withStatus(StatisticMatchesIdle)
            // is Gallery / Information / StudentOfTheMonth
            18 -> (input as HomeSection) is Gallery
            // Cases 18 to 21 return a Boolean rather than a state. They cast the input to
            // HomeSection and test its subtype. For example, a Gallery gives true for 18 and false
            // for 19 to 21. An input that is not a HomeSection throws on the cast instead of
            // giving false.
            19 -> (input as HomeSection) is Information
            // This case is true only when the section is an Information.
            20 -> (input as HomeSection) is StudentOfTheMonth
            // Performs the same test as case 20.
            21 -> (input as HomeSection) is StudentOfTheMonth
            // AcademyHomeState.copy(status = GalleryScreen.EMPTY)
            22 -> (input as AcademyHomeState).copy(status = GalleryScreen.EMPTY)
            // Cases 22 and 23 choose between the EMPTY and DEFAULT GalleryScreen values on an
            // AcademyHomeState.
            23 -> (input as AcademyHomeState).copy(status = GalleryScreen.DEFAULT)
            // Single definitions for the remote sources and repositories; each one is also
            // queued for eager creation when the module is created at start.
            24 -> {
                // The module arrives as the input and definitions are added to it in place. The
                // branch ends with Unit, so the filled module is the only useful outcome.
                val registry = input as Module

                // Retrofit is the only definition in this branch with a name qualifier; the other
                // 24 pass null. The Retrofit instance is therefore indexed under named("academy")
                // and not by type alone.
                val qualifier = named("academy")
                // QualifierHolder.rootQualifier is read again before every definition in both
                // module branches, not once per branch. Each BeanRequest receives whatever value
                // the holder has at that moment.
                val qualifier2 = QualifierHolder.rootQualifier
                // The arguments are, in order, the holder qualifier, the bound class, the name
                // qualifier, the factory object and a trailing number. Swapping the two qualifier
                // slots changes which one carries the "academy" name.
                val beanRequest = BeanRequest(qualifier2, Retrofit::class, qualifier, DefinitionFactory(15), 1)
                // Koin's SingleInstanceFactory creates its instance on the first request and
                // returns that same instance on every later request.
                val beanDefinition = SingleInstanceFactory(beanRequest)
                // Adds the factory to the module's index under its bound class and qualifiers.
                // Later lookups of Retrofit go through this index.
                registry.indexPrimaryType(beanDefinition)
                // This value is read once, after the first definition has gone through
                // registry.indexPrimaryType(...). That one reading then decides, for every definition in
                // this branch, whether it is also prepared for creation at start.
                val createdAtStart = ModuleFlags.createdAtStart(registry)
                // When this flag is false, none of the 25 definitions in this branch is queued,
                // and each one is built only on its first request.
                if (createdAtStart) {
                    // Each add comes after the matching registry.indexPrimaryType call, so the eager
                    // instances receive definitions in the same order they are listed here.
                    registry.prepareForCreationAtStart(beanDefinition)
                }

                val qualifier3 = QualifierHolder.rootQualifier
                // Each remaining definition follows the same shape: null qualifier, last argument
                // 1, built with SingleInstanceFactory, then registry.indexPrimaryType and the createdAtStart
                // check. Adding one without the check leaves it out of the eager instances even when
                // createdAtStart is true.
                val beanRequest2 = BeanRequest(qualifier3, RemoteProfileSource::class, null, DefinitionFactory(19), 1)
                // Across both module branches, each DefinitionFactory number from 3 to 22 appears
                // exactly once: 3 to 7 and 15 to 22 in this branch, and 8 to 14 in case 25.
                val beanDefinition2 = SingleInstanceFactory(beanRequest2)
                registry.indexPrimaryType(beanDefinition2)
                if (createdAtStart) {
                    // The same beanDefinition2 object goes both to the index and to the eager
                    // queue. The instance created at start is therefore the one that later lookups
                    // return.
                    registry.prepareForCreationAtStart(beanDefinition2)
                }

                val qualifier4 = QualifierHolder.rootQualifier
                val beanRequest3 = BeanRequest(qualifier4, RemoteSettingsSource::class, null, DefinitionFactory(20), 1)
                val beanDefinition3 = SingleInstanceFactory(beanRequest3)
                registry.indexPrimaryType(beanDefinition3)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition3)
                }

                val qualifier5 = QualifierHolder.rootQualifier
                val beanRequest4 = BeanRequest(qualifier5, RemoteSummarySource::class, null, DefinitionFactory(21), 1)
                val beanDefinition4 = SingleInstanceFactory(beanRequest4)
                registry.indexPrimaryType(beanDefinition4)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition4)
                }

                val qualifier6 = QualifierHolder.rootQualifier
                val beanRequest5 = BeanRequest(qualifier6, RemoteHistorySource::class, null, DefinitionFactory(22), 1)
                val beanDefinition5 = SingleInstanceFactory(beanRequest5)
                registry.indexPrimaryType(beanDefinition5)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition5)
                }

                val qualifier7 = QualifierHolder.rootQualifier
                // The factory numbers jump here from 22 down to 3, because the list is not ordered
                // by number. To find a factory number, look it up by its class, not by its
                // position.
                val beanRequest6 = BeanRequest(qualifier7, RemoteCodeSource::class, null, DefinitionFactory(3), 1)
                val beanDefinition6 = SingleInstanceFactory(beanRequest6)
                registry.indexPrimaryType(beanDefinition6)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition6)
                }

                val qualifier8 = QualifierHolder.rootQualifier
                val beanRequest7 = BeanRequest(qualifier8, RemoteStudentSource::class, null, DefinitionFactory(4), 1)
                val beanDefinition7 = SingleInstanceFactory(beanRequest7)
                registry.indexPrimaryType(beanDefinition7)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition7)
                }

                val qualifier9 = QualifierHolder.rootQualifier
                val beanRequest8 = BeanRequest(qualifier9, RemoteAttendanceSource::class, null, DefinitionFactory(5), 1)
                val beanDefinition8 = SingleInstanceFactory(beanRequest8)
                registry.indexPrimaryType(beanDefinition8)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition8)
                }

                val qualifier10 = QualifierHolder.rootQualifier
                val beanRequest9 = BeanRequest(qualifier10, RemoteRankSource::class, null, DefinitionFactory(6), 1)
                val beanDefinition9 = SingleInstanceFactory(beanRequest9)
                registry.indexPrimaryType(beanDefinition9)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition9)
                }

                val qualifier11 = QualifierHolder.rootQualifier
                val beanRequest10 = BeanRequest(qualifier11, RemoteReportSource::class, null, DefinitionFactory(7), 1)
                val beanDefinition10 = SingleInstanceFactory(beanRequest10)
                registry.indexPrimaryType(beanDefinition10)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition10)
                }

                val qualifier12 = QualifierHolder.rootQualifier
                val beanRequest11 = BeanRequest(qualifier12, RemoteItemSource::class, null, DefinitionFactory(16), 1)
                val beanDefinition11 = SingleInstanceFactory(beanRequest11)
                registry.indexPrimaryType(beanDefinition11)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition11)
                }

                val qualifier13 = QualifierHolder.rootQualifier
                // StatisticsApi and MeasurementApi are bound as singles like the remote sources,
                // so every consumer that resolves them from this module shares one instance of
                // each.
                val beanRequest12 = BeanRequest(qualifier13, StatisticsApi::class, null, DefinitionFactory(17), 1)
                val beanDefinition12 = SingleInstanceFactory(beanRequest12)
                registry.indexPrimaryType(beanDefinition12)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition12)
                }

                val qualifier14 = QualifierHolder.rootQualifier
                val beanRequest13 = BeanRequest(qualifier14, MeasurementApi::class, null, DefinitionFactory(18), 1)
                val beanDefinition13 = SingleInstanceFactory(beanRequest13)
                registry.indexPrimaryType(beanDefinition13)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition13)
                }

                val qualifier15 = QualifierHolder.rootQualifier
                // From ProfileRepository on, the factory object is ModuleDefinitions(2, n). This
                // branch uses n = 4 to 12 and then 1 to 3, and case 25 uses 13 to 29, so each n
                // from 1 to 29 appears once in the file.
                val beanRequest14 = BeanRequest(qualifier15, ProfileRepository::class, null, ModuleDefinitions(2, 4), 1)
                val beanDefinition14 = SingleInstanceFactory(beanRequest14)
                registry.indexPrimaryType(beanDefinition14)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition14)
                }

                val qualifier16 = QualifierHolder.rootQualifier
                val beanRequest15 = BeanRequest(qualifier16, SettingsRepository2::class, null, ModuleDefinitions(2, 5), 1)
                val beanDefinition15 = SingleInstanceFactory(beanRequest15)
                registry.indexPrimaryType(beanDefinition15)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition15)
                }

                val qualifier17 = QualifierHolder.rootQualifier
                val beanRequest16 = BeanRequest(qualifier17, SummaryRepository::class, null, ModuleDefinitions(2, 6), 1)
                val beanDefinition16 = SingleInstanceFactory(beanRequest16)
                registry.indexPrimaryType(beanDefinition16)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition16)
                }

                val qualifier18 = QualifierHolder.rootQualifier
                val beanRequest17 = BeanRequest(qualifier18, HistoryRepository::class, null, ModuleDefinitions(2, 7), 1)
                val beanDefinition17 = SingleInstanceFactory(beanRequest17)
                registry.indexPrimaryType(beanDefinition17)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition17)
                }

                val qualifier19 = QualifierHolder.rootQualifier
                val beanRequest18 = BeanRequest(qualifier19, CodeRepository::class, null, ModuleDefinitions(2, 8), 1)
                val beanDefinition18 = SingleInstanceFactory(beanRequest18)
                registry.indexPrimaryType(beanDefinition18)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition18)
                }

                val qualifier20 = QualifierHolder.rootQualifier
                // Only indexPrimaryType is called, so this definition is found by the class
                // PassportRepositoryImpl itself and not by any of its supertypes.
                val beanRequest19 = BeanRequest(qualifier20, PassportRepositoryImpl::class, null, ModuleDefinitions(2, 9), 1)
                val beanDefinition19 = SingleInstanceFactory(beanRequest19)
                registry.indexPrimaryType(beanDefinition19)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition19)
                }

                val qualifier21 = QualifierHolder.rootQualifier
                val beanRequest20 = BeanRequest(qualifier21, Repository::class, null, ModuleDefinitions(2, 10), 1)
                val beanDefinition20 = SingleInstanceFactory(beanRequest20)
                registry.indexPrimaryType(beanDefinition20)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition20)
                }

                val qualifier22 = QualifierHolder.rootQualifier
                // StoreCartRepository here, and SchoolRepository in the next definition, are
                // import aliases for StoreCartViewModel and SchoolRowBinding. An alias only
                // renames a class, so those two classes are what get bound.
                val beanRequest21 = BeanRequest(qualifier22, StoreCartRepository::class, null, ModuleDefinitions(2, 11), 1)
                val beanDefinition21 = SingleInstanceFactory(beanRequest21)
                registry.indexPrimaryType(beanDefinition21)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition21)
                }

                val qualifier23 = QualifierHolder.rootQualifier
                val beanRequest22 = BeanRequest(qualifier23, SchoolRepository::class, null, ModuleDefinitions(2, 12), 1)
                val beanDefinition22 = SingleInstanceFactory(beanRequest22)
                registry.indexPrimaryType(beanDefinition22)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition22)
                }

                val qualifier24 = QualifierHolder.rootQualifier
                // ItemRepository, ListRepository and DetailRepository are registered last, yet
                // they take the lowest numbers, 1 to 3.
                val beanRequest23 = BeanRequest(qualifier24, ItemRepository::class, null, ModuleDefinitions(2, 1), 1)
                val beanDefinition23 = SingleInstanceFactory(beanRequest23)
                registry.indexPrimaryType(beanDefinition23)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition23)
                }

                val qualifier25 = QualifierHolder.rootQualifier
                val beanRequest24 = BeanRequest(qualifier25, ListRepository::class, null, ModuleDefinitions(2, 2), 1)
                val beanDefinition24 = SingleInstanceFactory(beanRequest24)
                registry.indexPrimaryType(beanDefinition24)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition24)
                }

                val qualifier26 = QualifierHolder.rootQualifier
                val beanRequest25 = BeanRequest(qualifier26, DetailRepository::class, null, ModuleDefinitions(2, 3), 1)
                val beanDefinition25 = SingleInstanceFactory(beanRequest25)
                registry.indexPrimaryType(beanDefinition25)
                if (createdAtStart) {
                    registry.prepareForCreationAtStart(beanDefinition25)
                }
                // At this point the module holds 25 single definitions from this branch: Retrofit,
                // 10 remote sources, 2 APIs and 12 repositories.
                Unit
            }
            // Factory definitions for the view models.
            25 -> {
                // Like case 24, this branch takes the Module as its input and fills it in place.
                val registry = input as Module

                val qualifier27 = QualifierHolder.rootQualifier
                // View models are built with FactoryInstanceFactory and last argument 2, where case 24
                // used SingleInstanceFactory and 1. None of them is checked against createdAtStart or
                // prepared for creation at start. Their
                // factories mix DefinitionFactory(n), ModuleDefinitions(2, n) and
                // ViewModelDefinitions(2, n), so each number must stay paired with its class.
                val beanDefinition26 = FactoryInstanceFactory(BeanRequest(qualifier27, FeedViewModel::class, null, ModuleDefinitions(2, 23), 2))
                // Koin's FactoryInstanceFactory builds a new instance on every request, so each
                // view model lookup gets its own object rather than a shared one.
                registry.indexPrimaryType(beanDefinition26)

                val qualifier28 = QualifierHolder.rootQualifier
                val beanDefinition27 = FactoryInstanceFactory(BeanRequest(qualifier28, EventDetailViewModel::class, null, ModuleDefinitions(2, 25), 2))
                registry.indexPrimaryType(beanDefinition27)

                val qualifier29 = QualifierHolder.rootQualifier
                val beanDefinition28 = FactoryInstanceFactory(BeanRequest(qualifier29, AcademyArticlesViewModel::class, null, ModuleDefinitions(2, 26), 2))
                registry.indexPrimaryType(beanDefinition28)

                val qualifier30 = QualifierHolder.rootQualifier
                val beanDefinition29 = FactoryInstanceFactory(BeanRequest(qualifier30, AttendanceViewModel::class, null, ModuleDefinitions(2, 27), 2))
                registry.indexPrimaryType(beanDefinition29)

                val qualifier31 = QualifierHolder.rootQualifier
                // Attendance2ViewModel is the import alias of academy.attendance2.CounterState, so
                // CounterState is the class bound here.
                val beanDefinition30 = FactoryInstanceFactory(BeanRequest(qualifier31, Attendance2ViewModel::class, null, DefinitionFactory(8), 2))
                registry.indexPrimaryType(beanDefinition30)

                val qualifier32 = QualifierHolder.rootQualifier
                val beanDefinition31 = FactoryInstanceFactory(BeanRequest(qualifier32, RescheduleHistoryViewModel::class, null, ModuleDefinitions(2, 28), 2))
                registry.indexPrimaryType(beanDefinition31)

                val qualifier33 = QualifierHolder.rootQualifier
                val beanDefinition32 = FactoryInstanceFactory(BeanRequest(qualifier33, AlbumListViewModel::class, null, ModuleDefinitions(2, 29), 2))
                registry.indexPrimaryType(beanDefinition32)

                val qualifier34 = QualifierHolder.rootQualifier
                // This class is written fully qualified because the imported
                // app.invoices.InvoiceViewModel, bound two definitions below, has the same simple
                // name. The two are separate definitions keyed by different classes.
                val beanDefinition33 = FactoryInstanceFactory(BeanRequest(qualifier34, academy.invoice.InvoiceViewModel::class, null, ViewModelDefinitions(2, 0), 2))
                registry.indexPrimaryType(beanDefinition33)

                val qualifier35 = QualifierHolder.rootQualifier
                val beanDefinition34 = FactoryInstanceFactory(BeanRequest(qualifier35, InvoiceViewModel::class, null, DefinitionFactory(9), 2))
                registry.indexPrimaryType(beanDefinition34)

                val qualifier36 = QualifierHolder.rootQualifier
                // ViewModelDefinitions(2, n) appears three times in the file, with n = 0, 1 and 2,
                // for the academy invoice, leave and student view models.
                val beanDefinition35 = FactoryInstanceFactory(BeanRequest(qualifier36, LeaveViewModel::class, null, ViewModelDefinitions(2, 1), 2))
                registry.indexPrimaryType(beanDefinition35)

                val qualifier37 = QualifierHolder.rootQualifier
                val beanDefinition36 = FactoryInstanceFactory(BeanRequest(qualifier37, PollViewModel::class, null, DefinitionFactory(10), 2))
                registry.indexPrimaryType(beanDefinition36)

                val qualifier38 = QualifierHolder.rootQualifier
                // StudentViewModel is the class from this package, academy.measurement, and it is
                // the one that LoadMeasurementsCoroutine drives.
                val beanDefinition37 = FactoryInstanceFactory(BeanRequest(qualifier38, StudentViewModel::class, null, ViewModelDefinitions(2, 2), 2))
                registry.indexPrimaryType(beanDefinition37)

                val qualifier39 = QualifierHolder.rootQualifier
                val beanDefinition38 = FactoryInstanceFactory(BeanRequest(qualifier39, LeaveHistoryViewModel::class, null, ModuleDefinitions(2, 13), 2))
                registry.indexPrimaryType(beanDefinition38)

                val qualifier40 = QualifierHolder.rootQualifier
                val beanDefinition39 = FactoryInstanceFactory(BeanRequest(qualifier40, PaymentMethodsViewModel::class, null, DefinitionFactory(11), 2))
                registry.indexPrimaryType(beanDefinition39)

                val qualifier41 = QualifierHolder.rootQualifier
                val beanDefinition40 = FactoryInstanceFactory(BeanRequest(qualifier41, OnboardingViewModel::class, null, ModuleDefinitions(2, 14), 2))
                registry.indexPrimaryType(beanDefinition40)

                val qualifier42 = QualifierHolder.rootQualifier
                val beanDefinition41 = FactoryInstanceFactory(BeanRequest(qualifier42, PageViewModel::class, null, ModuleDefinitions(2, 15), 2))
                registry.indexPrimaryType(beanDefinition41)

                val qualifier43 = QualifierHolder.rootQualifier
                val beanDefinition42 = FactoryInstanceFactory(BeanRequest(qualifier43, ReportsViewModel::class, null, ModuleDefinitions(2, 16), 2))
                registry.indexPrimaryType(beanDefinition42)

                val qualifier44 = QualifierHolder.rootQualifier
                val beanDefinition43 = FactoryInstanceFactory(BeanRequest(qualifier44, ProfileViewModel::class, null, ModuleDefinitions(2, 17), 2))
                registry.indexPrimaryType(beanDefinition43)

                val qualifier45 = QualifierHolder.rootQualifier
                val beanDefinition44 = FactoryInstanceFactory(BeanRequest(qualifier45, ProfileViewModel::class, null, DefinitionFactory(12), 2))
                registry.indexPrimaryType(beanDefinition44)

                val qualifier46 = QualifierHolder.rootQualifier
                // RescheduleHistoryListViewModel is academy.reschedule2.RescheduleHistoryViewModel
                // under an alias. It is kept apart from the academy.reschedule
                // RescheduleHistoryViewModel bound in beanDefinition31.
                val beanDefinition45 = FactoryInstanceFactory(BeanRequest(qualifier46, RescheduleHistoryListViewModel::class, null, ModuleDefinitions(2, 18), 2))
                registry.indexPrimaryType(beanDefinition45)

                val qualifier47 = QualifierHolder.rootQualifier
                val beanDefinition46 = FactoryInstanceFactory(BeanRequest(qualifier47, AcademyScheduleViewModel::class, null, ModuleDefinitions(2, 19), 2))
                registry.indexPrimaryType(beanDefinition46)

                val qualifier48 = QualifierHolder.rootQualifier
                val beanDefinition47 = FactoryInstanceFactory(BeanRequest(qualifier48, SotmDetailViewModel::class, null, ModuleDefinitions(2, 20), 2))
                registry.indexPrimaryType(beanDefinition47)

                val qualifier49 = QualifierHolder.rootQualifier
                val beanDefinition48 = FactoryInstanceFactory(BeanRequest(qualifier49, AcademyAccountViewModel::class, null, ModuleDefinitions(2, 21), 2))
                registry.indexPrimaryType(beanDefinition48)

                val qualifier50 = QualifierHolder.rootQualifier
                val beanDefinition49 = FactoryInstanceFactory(BeanRequest(qualifier50, OrderStateViewModel::class, null, ModuleDefinitions(2, 22), 2))
                registry.indexPrimaryType(beanDefinition49)

                val qualifier51 = QualifierHolder.rootQualifier
                // StatisticsScreenViewModel is the import alias of
                // app.statistics.StatisticDetailViewModel. StatisticsViewModel, in the next
                // definition, is the academy.statistics class.
                val beanDefinition50 = FactoryInstanceFactory(BeanRequest(qualifier51, StatisticsScreenViewModel::class, null, DefinitionFactory(13), 2))
                registry.indexPrimaryType(beanDefinition50)

                val qualifier52 = QualifierHolder.rootQualifier
                val beanDefinition51 = FactoryInstanceFactory(BeanRequest(qualifier52, StatisticsViewModel::class, null, ModuleDefinitions(2, 24), 2))
                registry.indexPrimaryType(beanDefinition51)

                val qualifier53 = QualifierHolder.rootQualifier
                // HomeViewModel is the last definition. After it, this branch has added 27 factory
                // definitions to the module.
                val beanDefinition52 = FactoryInstanceFactory(BeanRequest(qualifier53, HomeViewModel::class, null, DefinitionFactory(14), 2))
                registry.indexPrimaryType(beanDefinition52)
                Unit
            }
            // ArticleState.copy(status = PlaceholderFragment.EMPTY)
            26 -> (input as ArticleState).copy(status = PlaceholderFragment.EMPTY)
            // Cases 26 and 27 set EMPTY and DEFAULT from PlaceholderFragment on an ArticleState.
            // Case 28 and the else branch do the same with HomeStateDefaults on an AlbumState.
            27 -> (input as ArticleState).copy(status = PlaceholderFragment.DEFAULT)
            // AlbumState.withStatus(HomeStateDefaults.EMPTY)
            28 -> (input as AlbumState).withStatus(HomeStateDefaults.EMPTY)
            else -> (input as AlbumState).withStatus(HomeStateDefaults.DEFAULT)
        }
    }
}
