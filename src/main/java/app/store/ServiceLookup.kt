/*
 * Resolves one dependency from Koin for an Android component on demand: kind 0 returns the scoped
 * StoreDeepLinkRouter, and any other kind returns the StoreViewModel.
 */
package app.store

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import deeplink3.StoreDeepLinkRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ServiceLookup(
    private val activity: ComponentCallbacks,
    private val kind: Int
) : () -> Any {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = when (kind) {
        0 -> activity.getKoinScope().get<StoreDeepLinkRouter>(
            StoreDeepLinkRouter::class, null, null
        )
        else -> {
            // The view-model path requires a ComponentActivity; its viewModelStore and creation
            // extras let Koin return the same StoreViewModel across configuration changes.
            val owner = activity as ComponentActivity
            val viewModelStore = owner.viewModelStore
            val extras = owner.defaultViewModelCreationExtras
            val scope = owner.getKoinScope()
            resolveViewModel(
                StoreViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = null,
                scope = scope,
                parameters = null
            )
        }
    }
}
