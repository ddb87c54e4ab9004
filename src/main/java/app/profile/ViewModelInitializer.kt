/*
 * Bundles many small zero-argument callbacks into one class: each instance holds a case number and
 * two untyped arguments, and invoke casts those arguments to what that case expects, so a wrong
 * pairing fails with a ClassCastException only when it is invoked, not when it is built. Most
 * cases build a view model through AppUtils.createViewModel from a store, the caller's default
 * creation extras and a qualifier derived from firstArg, some with a factory taken from secondArg.
 * Some cases take their store from another InstanceInitializer, either its firstArg or its invoke
 * result, so instances can be chained. Other cases handle permission dialog results, build a
 * DataStore file path, extend or push parameter holders, or call an instance factory, returning
 * Unit when they have nothing to give.
 */
package app.profile

import app.adapter.ProfileContentFragment
import app.adapter.ProfileViewModel
import app.callbacks.SearchFragment
import app.callbacks.VotesViewModel
import app.deleteaccount.DeleteAccountFragment
import app.deleteaccount.MyCoinsViewModel
import app.detail.DetailViewModel
import app.detail.MyClipsFragment
import app.dispatch3.DateFormatUtil
import app.dispatch3.PurchaseRequest
import app.dispatch3.PurchasesResult
import app.gallery.EventRepository
import app.gallery.MyGalleryContentFragment
import app.home.HomeFragment
import app.home.SchoolEffect
import app.mystatistics.DataViewModel
import app.school.SchoolDetailFactory
import app.school.SchoolDetailViewModel
import app.shortvideo.ShortVideoViewModel
import app.ui.actions.PermissionsFragment
import app.util2.AppUtils
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.SavedStateHandle
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import dbl.play.ui.onboarding.OnboardingActivity
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import dbl.play.ui.school.detail.SchoolDetailTabActivity
import java.io.File
import onboarding2.PlayerViewModel
import store.shipping.ui.ActivityArgs
import org.koin.core.instance.SingleInstanceFactory as BeanDefinition
import org.koin.core.instance.InstanceContext as WorkRequestBuilder
import qualifiers.Qualifier
import org.koin.core.parameter.ParametersHolder as ArgsBundle
import kotlin.Function0 as Action0
import callbacks.ActionSupplier
import preferences.PreferenceName
import androidx.core.content.ContextCompat as PermissionsHelper
import android.content.Context
import android.content.pm.PackageManager
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Shared lambda body that resolves view models, handles permission results and
 * performs related setup, selected by [caseIndex].
 */
class ViewModelInitializer<T>(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Lambda<T>(0), () -> T {
    /** The caller's expected type stands for what its case gives. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = invokeCase() as T

    /**
     * Only the else branch catches numbers outside 0 to 15, so any unknown caseIndex is treated as
     * the onboarding case and casts firstArg to OnboardingActivity.
     */
    private fun invokeCase(): Any? {
        when (caseIndex) {
            0 -> {
                // Reading the Lazy's value runs its initializer on first access; later invocations
                // reuse the same owner.
                val value = (secondArg as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                // Prefers the owner's own default factory; if the owner does not implement
                // HasDefaultViewModelProviderFactory, it falls back to the factory of the
                // MyProfileFragment in firstArg.
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (firstArg as MyProfileFragment).defaultViewModelProviderFactory
            }
            1 -> {
                // secondArg must be another InstanceInitializer whose firstArg is a
                // MyClipsFragment; the store comes from that one while the extras come from this
                // firstArg, so the two fragments may differ.
                val viewModelStore = ((secondArg as InstanceInitializer).firstArg as MyClipsFragment).viewModelStore
                val defaultViewModelCreationExtras = (firstArg as MyClipsFragment).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                // Key and factory are null in the fragment cases; the activity cases below pass a
                // factory taken from secondArg instead.
                return AppUtils.createViewModel(DetailViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = null)
            }
            2 -> {
                // Same chained pattern as case 1, with MyGalleryContentFragment and
                // EventRepository as the requested class.
                val viewModelStore = ((secondArg as InstanceInitializer).firstArg as MyGalleryContentFragment).viewModelStore
                val defaultViewModelCreationExtras = (firstArg as MyGalleryContentFragment).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(EventRepository::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = null)
            }
            3 -> {
                // Same chained pattern, with DeleteAccountFragment supplying store and extras for
                // MyCoinsViewModel.
                val viewModelStore = ((secondArg as InstanceInitializer).firstArg as DeleteAccountFragment).viewModelStore
                val defaultViewModelCreationExtras = (firstArg as DeleteAccountFragment).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(MyCoinsViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = null)
            }
            4 -> {
                // The fully qualified name selects the mystatistics fragment, not the gallery one
                // imported above.
                val viewModelStore = ((secondArg as InstanceInitializer).firstArg as app.mystatistics.MyGalleryContentFragment).viewModelStore
                val defaultViewModelCreationExtras = (firstArg as app.mystatistics.MyGalleryContentFragment).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(DataViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = null)
            }
            5 -> {
                // Unlike cases 1 to 4, the store owner is the result of invoking the chained
                // InstanceInitializer, so that call runs every time this case runs and must return
                // a ViewModelStoreOwner.
                val viewModelStore = ((secondArg as InstanceInitializer).invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = (firstArg as ProfileContentFragment).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(ProfileViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = null)
            }
            6 -> {
                // Activity cases take store, extras and qualifier from the same firstArg and use
                // secondArg as the factory, here an ActionSupplier.
                val viewModelStore = (firstArg as PublicProfileActivity).viewModelStore
                val defaultViewModelCreationExtras = (firstArg).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(ProfileViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = (secondArg as ActionSupplier))
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val map = secondArg as Map<String, Boolean>
                // secondArg maps each permission name from the dialog to whether it was granted;
                // firstArg is the fragment that launched the request.
                val fragment = firstArg as PermissionsFragment
                // Runs once the permission dialog returns its results
                if (fragment.canHandleResult()) {
                    // The permission lists read and updated below live on this object;
                    // grantedPermissions is rebuilt each round while the two denial lists keep
                    // entries from earlier rounds.
                    val viewModel = fragment.pb

                    // Cleared first so granted reflects only this result plus the recheck below; a
                    // permission is removed from the denial lists only when it is granted.
                    viewModel.grantedPermissions.clear()
                    // Permissions denied this round with a rationale available; their presence
                    // decides whether the explain-reason callback runs.
                    val shouldShowRequestPermissionsListApprove = ArrayList<String>()
                    // Permissions denied this round with no rationale available; they feed the
                    // forward-to-settings path.
                    val shouldShowRequestPermissionsListDeny = ArrayList<String>()
                    for (entryMap in map) {
                        val title = entryMap.key
                        val isGranted = entryMap.value
                        if (isGranted) {
                            viewModel.grantedPermissions.add(title)
                            viewModel.deniedPermissions.remove(title)
                            // A grant clears the permission from both denial records so it is not
                            // passed to any callback.
                            viewModel.permanentDeniedPermissions.remove(title)
                        } else if (fragment.shouldShowRequestPermissionRationale(title)) {
                            // User denied giving permission but only on this specific asking occasion
                            shouldShowRequestPermissionsListApprove.add(title)
                            viewModel.deniedPermissions.add(title)
                        } else {
                            // User clicked "Never Ask Again" option and denied the permission for any further asking occasion
                            shouldShowRequestPermissionsListDeny.add(title)
                            viewModel.permanentDeniedPermissions.add(title)
                            // Also making sure that if user still tried to deny it again
                            viewModel.deniedPermissions.remove(title)
                        }
                    }

                    // Rechecks every denied and permanently denied permission against the system;
                    // any that checkSelfPermission reports as PERMISSION_GRANTED is moved into
                    // granted.
                    val unifiedPermissions = ArrayList<String>()
                    unifiedPermissions.addAll(viewModel.deniedPermissions)
                    unifiedPermissions.addAll(viewModel.permanentDeniedPermissions)
                    for (permission in unifiedPermissions) {
                        // requireContext throws if the fragment is no longer attached to a
                        // context.
                        val isGranted = PermissionsHelper.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED
                        if (isGranted) {
                            viewModel.deniedPermissions.remove(permission)
                            viewModel.grantedPermissions.add(permission)
                        }
                    }

                    // Compares counts only. Example: requested CAMERA and LOCATION, result map
                    // CAMERA true and LOCATION false with a rationale shown, gives granted size 1
                    // against 2, so the callback branch runs with LOCATION in deniedPermissions
                    // and the rationale list.
                    if (viewModel.grantedPermissions.size == viewModel.requestedPermissions.size) {
                        // Every requested permission has been granted
                        fragment.task.finish()
                    } else {
                        // Hand the remaining permissions to the matching callback
                        var callbackInvoked = false
                        // Explain-reason takes priority: it runs only when it is set and at least
                        // one permission was denied with a rationale this round; otherwise the
                        // forward-to-settings callback is considered.
                        if (viewModel.explainReasonCallback == null || shouldShowRequestPermissionsListApprove.isEmpty()) {
                            if (viewModel.forwardToSettingsCallback != null) {
                                // Forwarding also happens when an earlier explain-reason round
                                // left permissions pending, even if nothing new was permanently
                                // denied now.
                                if (shouldShowRequestPermissionsListDeny.isNotEmpty() || viewModel.forwardPendingPermissions.isNotEmpty()) {
                                    viewModel.forwardPendingPermissions.clear()
                                    // Pending entries are cleared just before, and the callback
                                    // gets a copy of the whole permanently denied list, not only
                                    // this round's; forwardScope must be a PurchaseRequest or the
                                    // cast throws.
                                    viewModel.forwardToSettingsCallback!!.onForwardToSettings((fragment.task.forwardScope as PurchaseRequest), ArrayList(viewModel.permanentDeniedPermissions))
                                    callbackInvoked = true
                                }
                            }
                        } else {
                            // Receives a copy of all currently denied permissions, including ones
                            // carried over from earlier rounds; explainScope must be a
                            // PurchasesResult.
                            viewModel.explainReasonCallback!!.onExplainReason((fragment.task.explainScope as PurchasesResult), ArrayList(viewModel.deniedPermissions))
                            // Saves this round's permanent denials so a later round, after the
                            // explanation, can still route them to settings.
                            viewModel.forwardPendingPermissions.addAll(shouldShowRequestPermissionsListDeny)
                            callbackInvoked = true
                        }

                        // Finishing is skipped only when a callback ran and deferFinish is set; if
                        // no callback applied, the task finishes even though some permissions
                        // remain ungranted.
                        @Suppress("RedundantIf")
                        if (callbackInvoked && viewModel.deferFinish) {
                            // A callback ran and the flag is set, so the request stays open
                        } else {
                            fragment.task.finish()
                        }
                        // Reset after every incomplete result so deferring covers one round only;
                        // the all-granted path leaves the flag unchanged.
                        viewModel.deferFinish = false
                    }
                }
                // When canHandleResult is false the result map is dropped without touching any
                // permission state.
                return Unit
            }
            8 -> {
                // Same activity pattern, with the SchoolDetailFactory from secondArg as the
                // factory.
                val viewModelStore = (firstArg as SchoolDetailTabActivity).viewModelStore
                val defaultViewModelCreationExtras = (firstArg).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(SchoolDetailViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = (secondArg as SchoolDetailFactory))
            }
            9 -> {
                // Chained like cases 1 to 4: the HomeFragment store comes from the other
                // initializer's firstArg.
                val viewModelStore = ((secondArg as InstanceInitializer).firstArg as HomeFragment).viewModelStore
                val defaultViewModelCreationExtras = (firstArg as HomeFragment).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(SchoolEffect::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = null)
            }
            10 -> {
                // Same invoked-owner pattern as case 5, here with a SearchFragment's extras for
                // VotesViewModel.
                val viewModelStore = ((secondArg as InstanceInitializer).invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = (firstArg as SearchFragment).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(VotesViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = null)
            }
            11 -> {
                // Invokes the supplier for a parameters holder, appends the SavedStateHandle to it
                // and returns that same holder, so the supplier's result is changed in place.
                val args = (firstArg as Action0<*>).invoke() as ArgsBundle
                val value = (secondArg as SavedStateHandle)

                args.add(value)

                return args
            }
            12 -> {
                // Preferences DataStore file under the app's files directory
                val context = firstArg as Context
                // Example: a PreferenceName whose name is settings gives
                // filesDir/datastore/settings.preferences_pb; using applicationContext ties the
                // path to the app's files directory whatever Context was passed.
                val name = "${(secondArg as PreferenceName).name}.preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/$name")
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val definition = firstArg as BeanDefinition<Any?>
                // The returned instance is discarded; this case runs only for the effect of
                // calling get with the given instance context.
                definition.get(secondArg as WorkRequestBuilder)
                return Unit
            }
            14 -> {
                // Same activity pattern as case 6, with an ActionSupplier factory for
                // ShortVideoViewModel.
                val viewModelStore = (firstArg as ShortVideoDetailActivity).viewModelStore
                val defaultViewModelCreationExtras = (firstArg).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(ShortVideoViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = (secondArg as ActionSupplier))
            }
            15 -> {
                (firstArg as Qualifier<*>).argsStack.addFirst(secondArg as ArgsBundle)
                return Unit
            }
            else -> {
                // Reached for any number not matched above; the ActivityArgs in secondArg serves
                // as the factory.
                val viewModelStore = (firstArg as OnboardingActivity).viewModelStore
                val defaultViewModelCreationExtras = (firstArg).defaultViewModelCreationExtras
                val qualifier = DateFormatUtil.qualifierOf(firstArg)
                return AppUtils.createViewModel(PlayerViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    key = null,
                    qualifier,
                    factory = (secondArg as ActivityArgs))
            }
        }
    }
}
