/*
 * Uses the same kind switch as DefinitionFactory for two Retrofit services: kind 0 creates
 * ProductApi from the scope's Retrofit, and any other kind creates StoreMiscApi.
 */
package app.di2

import retrofit2.Retrofit
import store.api.ProductApi
import store.api.StoreMiscApi

internal class RetrofitServiceFactory(private val kind: Int) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(scope: org.koin.core.scope.Scope, args: org.koin.core.parameter.ParametersHolder): Any {
        return when (kind) {
            0 -> (scope.get<Retrofit>(Retrofit::class, null, null)).create(ProductApi::class.java)
            else -> (scope.get<Retrofit>(Retrofit::class, null, null)).create(StoreMiscApi::class.java)
        }
    }
}
