/*
 * Builds the objects that Koin registrations ask for. Each call gets a Koin Scope and a
 * ParametersHolder, and variant picks which repository, view model or bundle to construct.
 * Variants 0–3 and 6–9 each resolve one API client and pass it to a new repository. Most other
 * variants build view models and bundles from those repositories, often with a caller argument
 * such as a Long id, while 18 and 19 need nothing. In each building branch the first dependency is
 * requested through BracketFormatter.typed with the parameter bundle, and later ones by class
 * alone. The registering code fixes the variant numbers, for example AppModules uses 4 for
 * DialogViewModel and 5 for the purchase SchoolDetailViewModel, so renumbering a branch changes
 * what those registrations build.
 */
package app.di

import addson.AddsOnType
import addson.purchase.SchoolDetailViewModel as AddsOnSchoolDetailViewModel
import app.api.services.CoinsQrApi
import app.api.services.FriendFinderUnlockApi
import app.api.services.LocationApi
import app.api.services.MyGalleryApi
import app.api2.OnboardingApi
import app.api2.SchoolApi
import app.api2.ShortVideoApi
import app.api2.SupportApi
import app.api4.ProfileRepository
import app.api4.RankingRepository
import app.api4.RemoteRepository
import app.api4.ReportRepository
import app.coroutine.states.ApiRepository
import app.coroutine.states.CachedItemsRepository
import app.coroutine.states.EventQueryRepository
import app.coroutine.states.QrEventRepository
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
import auth.dialog.DialogViewModel
import dbl.play.model.match.Match
import kotlin.jvm.internal.Lambda
import onboarding2.PlayerViewModel
import school.PagedViewModel
import util.BracketFormatter

/**
 * arity only goes to the Lambda base class, and variant alone decides the branch taken. AppModules
 * passes 2, which matches the two arguments invoke receives.
 */
class DependencyFactory(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * Except in 18 and 19, p1 must be a Koin Scope and p2 a ParametersHolder, and anything else
     * fails with ClassCastException before any lookup runs. Each call constructs a fresh object.
     * Whether callers share it is decided at the registration, by single or factory.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                // scope.get resolves the value that BracketFormatter.typed builds from the scope,
                // the "$this$single" label, the bundle, the "it" label and the wanted class. The
                // qualifier and parameters stay null. The cast to CoinsQrApi fails if the lookup
                // yields another type.
                val api = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$single", bundle, "it", CoinsQrApi::class.java),
                    null,
                    null
                ) as CoinsQrApi
                // Variants 1–3 and 6–9 repeat this shape with a different API and repository.
                // Repository branches pass "$this$single" and view-model branches pass
                // "$this$viewModel".
                return QrEventRepository(api)
            }
            1 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val api = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$single", bundle, "it", LocationApi::class.java),
                    null,
                    null
                ) as LocationApi
                return CachedItemsRepository(api)
            }
            2 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val api = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$single", bundle, "it", MyGalleryApi::class.java),
                    null,
                    null
                ) as MyGalleryApi
                return EventQueryRepository(api)
            }
            3 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val api = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$single", bundle, "it", FriendFinderUnlockApi::class.java),
                    null,
                    null
                ) as FriendFinderUnlockApi
                return ApiRepository(api)
            }
            4 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                // QrEventRepository is requested first but cast only after EventQueryRepository
                // has been resolved. A wrong type for it therefore surfaces only after both
                // lookups have run.
                val repo1 = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", QrEventRepository::class.java),
                    null,
                    null
                )
                // This is resolved by class with no qualifier or parameters. Variant 2 is the
                // branch in this class that constructs an EventQueryRepository.
                val repo2 = scope.get<Any?>(EventQueryRepository::class, null, null) as EventQueryRepository
                val qrRepo = repo1 as QrEventRepository
                return DialogViewModel(qrRepo, repo2)
            }
            5 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                // The AddsOnType argument comes through the typed lookup, while ApiRepository and
                // QrEventRepository come by class. typeArg and apiRepo are cast only at the
                // constructor call, after all three lookups.
                val typeArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", AddsOnType::class.java),
                    null,
                    null
                )
                val apiRepo = scope.get<Any?>(ApiRepository::class, null, null)
                // Variant 0 builds QrEventRepository from CoinsQrApi. The instance is shared with
                // variant 4's DialogViewModel only if it is registered as single.
                val qrRepo = scope.get<Any?>(QrEventRepository::class, null, null) as QrEventRepository
                return AddsOnSchoolDetailViewModel(typeArg as AddsOnType, apiRepo as ApiRepository, qrRepo)
            }
            6 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val api = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$single", bundle, "it", ShortVideoApi::class.java),
                    null,
                    null
                ) as ShortVideoApi
                return RemoteRepository(api)
            }
            7 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val api = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$single", bundle, "it", SupportApi::class.java),
                    null,
                    null
                ) as SupportApi
                return ReportRepository(api)
            }
            8 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val api = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$single", bundle, "it", OnboardingApi::class.java),
                    null,
                    null
                ) as OnboardingApi
                return ProfileRepository(api)
            }
            9 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val api = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$single", bundle, "it", SchoolApi::class.java),
                    null,
                    null
                ) as SchoolApi
                return RankingRepository(api)
            }
            10 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val repo = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", EventQueryRepository::class.java),
                    null,
                    null
                ) as EventQueryRepository
                return DataViewModel(repo)
            }
            11 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                // Variants 11–17 and 22 share this shape: the id comes through the typed lookup
                // and is converted with Number.toLong. A boxed Int 42 becomes 42L, while null or a
                // non-number fails the cast.
                val idArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                // All of 11–17 take a RankingRepository by class, and whether they share one
                // instance depends on how it is registered.
                val repo = scope.get<Any?>(RankingRepository::class, null, null) as RankingRepository
                val idValue = (idArg as Number).toLong()
                return SchoolViewModel(idValue, repo)
            }
            12 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val idArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                val repo = scope.get<Any?>(RankingRepository::class, null, null) as RankingRepository
                val idValue = (idArg as Number).toLong()
                return PagedViewModel(idValue, repo)
            }
            13 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val idArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                // Unlike the id, the String is requested by class alone, with no qualifier or
                // parameters. It is cast to a non-null String, so a null result fails at that
                // cast.
                val stringArg = scope.get<Any?>(String::class, null, null)
                val repo = scope.get<Any?>(RankingRepository::class, null, null) as RankingRepository
                val strValue = stringArg as String
                val idValue = (idArg as Number).toLong()
                return SchoolDetailViewModel(idValue, strValue, repo)
            }
            14 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val idArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                val repo = scope.get<Any?>(RankingRepository::class, null, null) as RankingRepository
                val idValue = (idArg as Number).toLong()
                return MatchesPagedViewModel(idValue, repo)
            }
            15 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val idArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                val repo = scope.get<Any?>(RankingRepository::class, null, null) as RankingRepository
                val idValue = (idArg as Number).toLong()
                return SchoolNewsViewModel(idValue, repo)
            }
            16 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val idArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                val repo = scope.get<Any?>(RankingRepository::class, null, null) as RankingRepository
                val idValue = (idArg as Number).toLong()
                // ScoreBundle and RosterBundle (17) take the same id-and-repository pair as the
                // view models above.
                return ScoreBundle(idValue, repo)
            }
            17 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val idArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                val repo = scope.get<Any?>(RankingRepository::class, null, null) as RankingRepository
                val idValue = (idArg as Number).toLong()
                return RosterBundle(idValue, repo)
            }
            18 -> {
                // Variants 18 and 19 ignore p1 and p2 and construct their objects with no
                // dependencies.
                return MyCoinsViewModel()
            }
            19 -> {
                return SchoolEffect()
            }
            20 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                // The cast checks only that the value is a List, not its elements. A non-String
                // element fails only when it is later read as a String.
                val interests = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", List::class.java),
                    null,
                    null
                ) as List<String>
                return InterestsViewModel(interests)
            }
            21 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val matchArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Match::class.java),
                    null,
                    null
                )
                // The Match argument is resolved before RemoteRepository but cast only after it.
                val repo = scope.get<Any?>(RemoteRepository::class, null, null) as RemoteRepository
                val match = matchArg as Match
                return MatchViewModel(match, repo)
            }
            22 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val idArg = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                // The id conversion is the same as in 11–17, but it is paired with
                // RemoteRepository, which variant 6 builds from ShortVideoApi.
                val repo = scope.get<Any?>(RemoteRepository::class, null, null) as RemoteRepository
                val idValue = (idArg as Number).toLong()
                return ShortVideoViewModel(idValue, repo)
            }
            23 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val report = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", ReportRepository::class.java),
                    null,
                    null
                ) as ReportRepository
                // Variant 7 is the branch here that builds a ReportRepository, from SupportApi.
                return CustomerServiceViewModel(report)
            }
            24 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val profileId = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", Long::class.javaObjectType),
                    null,
                    null
                )
                // ProfileRepository, which variant 8 builds from OnboardingApi, is requested by
                // class after the id lookup.
                val profileRepo = scope.get<Any?>(ProfileRepository::class, null, null) as ProfileRepository
                // Unlike the other id branches, the id is cast to Long? instead of going through
                // Number. A null id therefore reaches PlayerViewModel, while a boxed Integer fails
                // with ClassCastException.
                val longId = profileId as Long?
                return PlayerViewModel(longId, profileRepo)
            }
            25 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                // Variant 25 and the else branch resolve EventQueryRepository the same way and
                // differ only in the object they build.
                val repo = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", EventQueryRepository::class.java),
                    null,
                    null
                ) as EventQueryRepository
                return DetailViewModel(repo)
            }
            else -> {
                // This branch is reached for 26 and for any other value not matched above,
                // negatives included. An unknown variant therefore builds an EventRepository
                // rather than failing.
                val scope = p1 as org.koin.core.scope.Scope
                val bundle = p2 as org.koin.core.parameter.ParametersHolder
                val repo = scope.get<Any?>(
                    BracketFormatter.typed(scope, "\$this\$viewModel", bundle, "it", EventQueryRepository::class.java),
                    null,
                    null
                ) as EventQueryRepository
                return EventRepository(repo)
            }
        }
    }
}
