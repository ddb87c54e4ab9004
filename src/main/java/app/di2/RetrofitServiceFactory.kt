package app.di2

import retrofit2.Retrofit
import store.api.ProductApi
import store.api.StoreMiscApi

/**
 * Kind 0 yields ProductApi, and every other kind yields StoreMiscApi.
 */
internal class RetrofitServiceFactory(private val kind: Int) : (th.b_2, qh.a_2) -> Any {
    override fun invoke(scope: th.b_2, args: qh.a_2): Any {
        return when (kind) {
            0 -> (scope.a<Retrofit>(Retrofit::class, null, null)).create(ProductApi::class.java)
            else -> (scope.a<Retrofit>(Retrofit::class, null, null)).create(StoreMiscApi::class.java)
        }
    }
}
