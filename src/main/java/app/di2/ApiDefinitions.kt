package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import store.api.ShipmentApi
import store.api.StoreMiscApi

// Builds the store's API service selected by kind from the Retrofit in the injection scope.
internal class ApiDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /** Kind 0 builds StoreMiscApi; any other kind builds ShipmentApi. */
    override fun invoke(scope: Scope, args: ParametersHolder): Any {
        val retrofit = scope.get<Retrofit>(Retrofit::class, null, null)
        return when (kind) {
            0 -> retrofit.create(StoreMiscApi::class.java)
            else -> retrofit.create(ShipmentApi::class.java)
        }
    }
}
