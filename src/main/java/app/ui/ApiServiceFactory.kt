/*
 * Creates chat, profile and deep-link objects for Koin registrations, with variant choosing the
 * branch. Variants 1, 2, 4 and the else case get the Retrofit instance from the scope and return
 * Retrofit's generated implementation of one service interface. Variant 3 combines a
 * caller-supplied Uri with a ChatInfoRepository. Variant 0 takes a ViewGroup instead of a scope
 * and hands it, together with ItemBindingFactory.INSTANCE, to u1_2.r.
 */
package app.ui

import android.net.Uri
import android.view.ViewGroup
import chatremote.ChatApi
import chatremote.ChatInfoApi
import app.friendfinder.api.LocalDataSource
import app.friendfinder.api.ProfileApi
import app.socket.ChatInfoRepository as ResponseMapper
import app.tabs.DeepLinkEvent
import com.google.android.gms.internal.measurement.u1_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ApiServiceFactory(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val parent = p1 as ViewGroup

                return u1_2.r(parent, ItemBindingFactory.INSTANCE)
            }
            1 -> {
                val scope = p1 as Scope
                val retrofit = scope.get<Retrofit>(Retrofit::class, null, null)
                val apiService = retrofit.create(ChatApi::class.java)

                return apiService
            }
            2 -> {
                val scope = p1 as Scope
                val retrofit = scope.get<Retrofit>(Retrofit::class, null, null)

                return retrofit.create(ChatInfoApi::class.java)
            }
            3 -> {
                val params = p2 as ParametersHolder
                val scope = p1 as Scope

                // The requester must pass a Uri as the first parameter. If none is there, Koin
                // throws instead of building the event.
                val uriParam = params.elementAt<Uri>(0, Uri::class)
                val mapper = scope.get<ResponseMapper>(ResponseMapper::class, null, null)

                return DeepLinkEvent(uriParam, mapper)
            }
            4 -> {
                val scope = p1 as Scope
                val retrofit = scope.get<Retrofit>(Retrofit::class, null, null)

                return retrofit.create(ProfileApi::class.java)
            }
            else -> {
                val scope = p1 as Scope
                val retrofit = scope.get<Retrofit>(Retrofit::class, null, null)

                return retrofit.create(LocalDataSource::class.java)
            }
        }
    }
}
