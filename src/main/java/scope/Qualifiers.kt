package scope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/** The Koin scope that [owner]'s definitions are resolved in. */
fun qualifierOf(owner: ComponentCallbacks): Scope = owner.getKoinScope()
