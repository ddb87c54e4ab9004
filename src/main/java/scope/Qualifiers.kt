package scope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The Koin scope that [owner]'s definitions are resolved in. */
@OptIn(KoinInternalApi::class)
fun qualifierOf(owner: ComponentCallbacks): Scope = owner.getKoinScope()
