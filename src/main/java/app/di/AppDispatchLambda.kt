// Module internals are not public Koin API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import addson.purchase.AddsOnPurchaseState
import addson.purchase.CreateAddressEvent
import addson.purchase.LoadingState
import androidx.activity.OnBackPressedCallback
import app.adapter.PlaceholderState
import app.adapter.ProfileState
import app.api.services.CoinsQrApi
import app.api.services.FriendFinderUnlockApi
import app.api.services.LocationApi
import app.api.services.MyGalleryApi
import app.coroutine.states.ApiRepository
import app.coroutine.states.CachedItemsRepository
import app.coroutine.states.EventQueryRepository
import app.coroutine.states.QrEventRepository
import app.customerservice.CustomerServiceState2
import app.customerservice.CustomerServiceStateHolder
import app.customerservice.ErrorStatus
import app.deleteaccount.DeleteAccountState
import app.deleteaccount.StatusState
import app.detail.IdleStatus
import app.detail.LoadingStatus
import app.detail.MyClipsFragment
import app.detail.MyClipsState
import app.gallery.MyGalleryContentFragment
import app.gallery.MyPhotosState
import app.gallery.LoadedState
import app.gallery.LoadingState as PhotosIdleStatus
import app.interests.Idle
import app.interests.InterestSelectionState
import app.mvi.MviDialogFragment
import app.mystatistics.IdleState
import app.mystatistics.MyGalleryContentFragment as MyStatisticsFragment
import app.mystatistics.MyStatisticsState
import app.mystatistics.StatisticsLoadingState
import app.profile.MyProfileState
import app.profile.ScreenTypes
import com.google.android.gms.internal.measurement.u1_2
import dbl.play.core.domain.MyGalleryPage
import dbl.play.model.auth.Account
import org.koin.core.module.Module
import tabs.Titled

/**
 * Function1 whose behaviour is fixed by caseIndex at construction. Each index casts p0 to the type
 * that case expects, so an argument of another type throws ClassCastException. Cases 0 and 1
 * return Unit and case 16 returns a fragment. Every other case returns a state object derived from
 * the input, except case 2, which replaces it.
 */
class AppDispatchLambda(val caseIndex: Int) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        // The when is checked against caseIndex. Any index above 28, or any negative index, falls
        // to the else branch, which treats p0 as AddsOnPurchaseState.
        when (this.caseIndex) {
            0 -> {
                // Registers the API services and repositories as singletons. ServiceFactoryLambda
                // cases 0 to 3 build the four API interfaces from Retrofit, and each DependencyFactory
                // index builds one repository; each index must stay paired with the class it is
                // declared as, or the bean will not be of the declared type.
                val module: Module = p0 as Module
                // Each lambda passes its Scope receiver and its ParametersHolder `it` to
                // ServiceFactoryLambda, which returns Any. The cast to the declared interface is
                // therefore what gives the single its type, and a mismatched index fails with
                // ClassCastException when the bean is first resolved.
                module.single<CoinsQrApi> { app.di.ServiceFactoryLambda(0).invoke(this, it) as CoinsQrApi }
                module.single<LocationApi> { app.di.ServiceFactoryLambda(1).invoke(this, it) as LocationApi }
                module.single<MyGalleryApi> { app.di.ServiceFactoryLambda(2).invoke(this, it) as MyGalleryApi }
                module.single<FriendFinderUnlockApi> { app.di.ServiceFactoryLambda(3).invoke(this, it) as FriendFinderUnlockApi }
                // All four repositories use DependencyFactory with 2 as the first argument. Only
                // the second argument changes, running from 0 to 3 in declaration order.
                module.single<QrEventRepository> { app.di.DependencyFactory(2, 0).invoke(this, it) as QrEventRepository }
                module.single<CachedItemsRepository> { app.di.DependencyFactory(2, 1).invoke(this, it) as CachedItemsRepository }
                module.single<EventQueryRepository> { app.di.DependencyFactory(2, 2).invoke(this, it) as EventQueryRepository }
                module.single<ApiRepository> { app.di.DependencyFactory(2, 3).invoke(this, it) as ApiRepository }
                // Returning Unit satisfies the Any return type of Function1 for this
                // module-declaration block.
                return Unit
            }
            1 -> {
                val callback: OnBackPressedCallback = p0 as OnBackPressedCallback
                return Unit
            }
            2 -> {
                // The incoming state is only type-checked. The returned state is built fresh from
                // the current Account instance with status PRIMARY, so no field of the old state
                // carries over.
                p0 as MyProfileState
                val instance: Account = Account.getInstance()
                val accountProfile = u1_2.g(instance)
                return MyProfileState(accountProfile, ScreenTypes.PRIMARY)
            }
            3 -> {
                // Cases 3 to 10 each copy the state and change only its status. Case 3 sets
                // SECONDARY, 5 sets TERTIARY and 8 sets QUATERNARY. Cases 4, 6, 7, 9 and 10 all
                // set PRIMARY, so several different events return the screen to the same status.
                return (p0 as MyProfileState).copy(status = ScreenTypes.SECONDARY)
            }
            4 -> {
                return (p0 as MyProfileState).copy(status = ScreenTypes.PRIMARY)
            }
            5 -> {
                return (p0 as MyProfileState).copy(status = ScreenTypes.TERTIARY)
            }
            6 -> {
                return (p0 as MyProfileState).copy(status = ScreenTypes.PRIMARY)
            }
            7 -> {
                return (p0 as MyProfileState).copy(status = ScreenTypes.PRIMARY)
            }
            8 -> {
                return (p0 as MyProfileState).copy(status = ScreenTypes.QUATERNARY)
            }
            9 -> {
                return (p0 as MyProfileState).copy(status = ScreenTypes.PRIMARY)
            }
            10 -> {
                return (p0 as MyProfileState).copy(status = ScreenTypes.PRIMARY)
            }
            11 -> {
                // Cases 11 and 13 apply the same INSTANCE_TWO status, while case 14 applies
                // INSTANCE_ONE.
                return CustomerServiceState2.withStatus(p0 as CustomerServiceState2, CustomerServiceStateHolder.INSTANCE_TWO)
            }
            12 -> {
                p0 as CustomerServiceState2
                // Unlike the other customer-service cases, this one discards the input state. It
                // returns a new state holding an ErrorStatus with the message and an empty list.
                return CustomerServiceState2.of(
                    ErrorStatus("No categories found"),
                    emptyList(),
                )
            }
            13 -> {
                return CustomerServiceState2.withStatus(p0 as CustomerServiceState2, CustomerServiceStateHolder.INSTANCE_TWO)
            }
            14 -> {
                return CustomerServiceState2.withStatus(p0 as CustomerServiceState2, CustomerServiceStateHolder.INSTANCE_ONE)
            }
            15 -> {
                val state: InterestSelectionState = p0 as InterestSelectionState
                // Rebuilds the state with Idle status and carries over the interests, the selected
                // count and the selected interests unchanged.
                return InterestSelectionState(Idle.instance, state.interests, state.selectedInterestCount, state.selectedInterests)
            }
            16 -> {
                val tab: Titled = p0 as Titled
                // The Titled tab must also be a MyGalleryPage. Any other Titled implementation
                // throws ClassCastException here.
                val page: MyGalleryPage = tab as MyGalleryPage
                // The when is exhaustive over the three pages, so adding a MyGalleryPage value
                // needs a new branch here. Every call creates a new fragment instance.
                val fragment: MviDialogFragment<*, *, *> = when (page) {
                    MyGalleryPage.PHOTOS -> MyGalleryContentFragment()
                    MyGalleryPage.CLIPS -> MyClipsFragment()
                    // MyStatisticsFragment is the mystatistics MyGalleryContentFragment under an
                    // import alias. It is a different class from the gallery
                    // MyGalleryContentFragment used for PHOTOS.
                    MyGalleryPage.STATISTICS -> MyStatisticsFragment()
                }
                return fragment
            }
            17 -> {
                // Cases 17 and 18 move the clips state between LoadingStatus and IdleStatus.
                return (p0 as MyClipsState).withStatus(LoadingStatus)
            }
            18 -> {
                return (p0 as MyClipsState).withStatus(IdleStatus)
            }
            19 -> {
                // Case 19 sets LoadedState. Case 20 sets the gallery LoadingState, which is
                // imported here under the alias PhotosIdleStatus.
                return MyPhotosState.withStatus(p0 as MyPhotosState, LoadedState)
            }
            20 -> {
                return MyPhotosState.withStatus(p0 as MyPhotosState, PhotosIdleStatus)
            }
            21 -> {
                // Cases 21 and 23 both reset the status to StatusState.empty, while case 22 sets
                // it to loading.
                return DeleteAccountState.withStatus(p0 as DeleteAccountState, StatusState.empty)
            }
            22 -> {
                return DeleteAccountState.withStatus(p0 as DeleteAccountState, StatusState.loading)
            }
            23 -> {
                return DeleteAccountState.withStatus(p0 as DeleteAccountState, StatusState.empty)
            }
            24 -> {
                // Cases 24 and 25 move the statistics state between loading and idle.
                return MyStatisticsState.withStatus(p0 as MyStatisticsState, StatisticsLoadingState)
            }
            25 -> {
                return MyStatisticsState.withStatus(p0 as MyStatisticsState, IdleState.INSTANCE)
            }
            26 -> {
                // Cases 26 and 27 set the profile placeholder to LOADING or EMPTY.
                return (p0 as ProfileState).withStatus(PlaceholderState.LOADING)
            }
            27 -> {
                return (p0 as ProfileState).withStatus(PlaceholderState.EMPTY)
            }
            28 -> {
                // This LoadingState is the one from addson.purchase, not the gallery class aliased
                // as PhotosIdleStatus.
                return (p0 as AddsOnPurchaseState).withStatus(LoadingState)
            }
            else -> {
                // Reached for index 29 and for every other index that no branch matches. It sets
                // CreateAddressEvent as the purchase status.
                return (p0 as AddsOnPurchaseState).withStatus(CreateAddressEvent)
            }
        }
    }
}
