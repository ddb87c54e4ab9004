/*
 * Registers how each feature's API services, repositories and view models are built, across three
 * Koin modules. Every definition passes its Koin scope and parameters to a numbered factory and
 * casts the result to the declared type. API services and repositories are singles, so one
 * instance serves all requests once the first request builds it; view models come from the
 * viewModel DSL, which builds one per owner. A cast runs only when Koin first resolves that type,
 * so a wrong number shows up then as a ClassCastException, not when the modules load.
 */
package app.di

import app.adapter.ProfileViewModel
import app.api2.OnboardingApi
import app.api2.SchoolApi
import app.api2.ShortVideoApi
import app.api2.SupportApi
import app.api4.ProfileRepository
import app.api4.RankingRepository
import app.api4.RemoteRepository
import app.api4.ReportRepository
import app.customerservice.CustomerServiceViewModel
import app.deleteaccount.MyCoinsViewModel
import app.detail.DetailViewModel
import app.gallery.EventRepository
import app.home.SchoolEffect
import app.interests.InterestsViewModel
import app.listing2.ScoreBundle
import app.match.MatchViewModel
import app.mystatistics.DataViewModel
import app.school.SchoolDetailViewModel
import app.school.matches.PagedViewModel as MatchesPagedViewModel
import app.school2.SchoolViewModel
import app.school3.RosterBundle
import app.schoolnews.SchoolNewsViewModel
import app.shortvideo.ShortVideoViewModel
import onboarding2.PlayerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import school.PagedViewModel

/**
 * The modules of the app's features, loaded with AppModules when Koin starts: each declares the
 * API services, repositories and view models that ServiceFactoryLambda and DependencyFactory build
 * for that feature's screens. Each DependencyFactory index must stay paired with the class it is
 * declared as.
 */
object FeatureModules {

    /** The home screen, the onboarding pages and the school screens opened from home. */
    val homeModule: Module = module {
        // Passing it forwards the parameters given to get or inject; a single is built once, so
        // only the first request's parameters reach the factory.
        single<OnboardingApi> { ServiceFactoryLambda(22).invoke(this, it) as OnboardingApi }
        single<SchoolApi> { ServiceFactoryLambda(23).invoke(this, it) as SchoolApi }
        // DependencyFactory always takes 2 as its first argument in this file; the second picks
        // the class, and each value from 6 to 26 appears exactly once across the three modules.
        single<ProfileRepository> { DependencyFactory(2, 8).invoke(this, it) as ProfileRepository }
        single<RankingRepository> { DependencyFactory(2, 9).invoke(this, it) as RankingRepository }
        // Each viewModel definition builds a new instance for every ViewModelStoreOwner that asks
        // for one, with that request's parameters.
        viewModel<SchoolEffect> { DependencyFactory(2, 19).invoke(this, it) as SchoolEffect }
        viewModel<PlayerViewModel> { DependencyFactory(2, 24).invoke(this, it) as PlayerViewModel }
        viewModel<SchoolViewModel> { DependencyFactory(2, 11).invoke(this, it) as SchoolViewModel }
        viewModel<PagedViewModel> { DependencyFactory(2, 12).invoke(this, it) as PagedViewModel }
        viewModel<SchoolDetailViewModel> { DependencyFactory(2, 13).invoke(this, it) as SchoolDetailViewModel }
        // Koin keys definitions by class, so this aliased PagedViewModel and school.PagedViewModel
        // are registered separately even though both are named PagedViewModel.
        viewModel<MatchesPagedViewModel> { DependencyFactory(2, 14).invoke(this, it) as MatchesPagedViewModel }
        viewModel<SchoolNewsViewModel> { DependencyFactory(2, 15).invoke(this, it) as SchoolNewsViewModel }
        viewModel<ScoreBundle> { DependencyFactory(2, 16).invoke(this, it) as ScoreBundle }
        viewModel<RosterBundle> { DependencyFactory(2, 17).invoke(this, it) as RosterBundle }
    }

    /** The match screens and their short videos. */
    val matchModule: Module = module {
        // The match screens' API service and repository are singles here, so the match and
        // short-video view models share them.
        single<ShortVideoApi> { ServiceFactoryLambda(20).invoke(this, it) as ShortVideoApi }
        single<RemoteRepository> { DependencyFactory(2, 6).invoke(this, it) as RemoteRepository }
        viewModel<MatchViewModel> { DependencyFactory(2, 21).invoke(this, it) as MatchViewModel }
        viewModel<ShortVideoViewModel> { DependencyFactory(2, 22).invoke(this, it) as ShortVideoViewModel }
    }

    /** The profile screens: public profiles, interests, statistics, clips, coins and customer service. */
    val profileModule: Module = module {
        single<SupportApi> { ServiceFactoryLambda(21).invoke(this, it) as SupportApi }
        single<ReportRepository> { DependencyFactory(2, 7).invoke(this, it) as ReportRepository }
        // ProfileViewModel is built through ServiceFactoryLambda with 25. It is the only view
        // model in these modules that does not come from DependencyFactory.
        viewModel<ProfileViewModel> { ServiceFactoryLambda(25).invoke(this, it) as ProfileViewModel }
        viewModel<InterestsViewModel> { DependencyFactory(2, 20).invoke(this, it) as InterestsViewModel }
        viewModel<DataViewModel> { DependencyFactory(2, 10).invoke(this, it) as DataViewModel }
        viewModel<DetailViewModel> { DependencyFactory(2, 25).invoke(this, it) as DetailViewModel }
        viewModel<EventRepository> { DependencyFactory(2, 26).invoke(this, it) as EventRepository }
        viewModel<MyCoinsViewModel> { DependencyFactory(2, 18).invoke(this, it) as MyCoinsViewModel }
        viewModel<CustomerServiceViewModel> { DependencyFactory(2, 23).invoke(this, it) as CustomerServiceViewModel }
    }
}
