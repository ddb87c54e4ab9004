/*
 * Maps an integer kind to the construction of one app object for Koin: Retrofit API services,
 * repositories that wrap one API each, view models that combine positional injection parameters
 * with repositories, and the deep-link router. Each bean definition pairs a class with a kind
 * number. Invoking the factory resolves the dependencies from the scope it is given, so the
 * definitions those dependencies need must be loaded there.
 */
package app.di2

import app.coroutine.states.CachedItemsRepository
import app.detail2.DetailViewModel
import app.dialog.ScreenViewModel
import app.events2.AndroidUiUtils
import app.order.Product
import app.order.StockViewModel
import app.repository.CountRepository
import app.repository.MetricsRepository
import app.repository.ProductCategoryRepository
import app.repository.ProductFilterRepository
import app.repository.ProductSearchRepository
import app.repository.SessionRepository
import app.store.StoreViewModel
import app.store.cart.CartItemViewModel
import app.store.invoice.ItemViewModel
import app.store2.CartViewModel
import app.store3.StoreOrderViewModel
import app.ui.home.HomeViewModel
import app.result.CardViewModel
import chatlist.ChatRoomViewModel
import checkout.OrderCancelViewModel
import deeplink3.StoreDeepLinkRouter
import retrofit2.Retrofit
import sections.StoreHomeViewModel as SectionViewModel
import app.expedition.CardViewModel as ShipmentViewModel
import store.address.ChatViewModel
import store.api.CartApi
import store.api.CustomerAddressApi
import store.api.OrderApi
import store.api.ProductApi
import store.api.ShipmentApi
import store.api.StoreMiscApi
import store.cancel.CancelViewModel
import store.products.ProductsViewModel
import store.search.ProductSearchViewModel as SearchViewModel

// Builds the dependency selected by kind from the injection scope and its parameters.
internal class DefinitionFactory(private val kind: Int) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    /**
     * Every call constructs a new object; any caching comes from the instance factory wrapping
     * this function, such as the SingleInstanceFactory used for kind 23. Dependencies are fetched
     * with scope.get with no qualifier and no parameters, so each needs an unqualified definition
     * reachable from the scope, or Koin throws.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, args: org.koin.core.parameter.ParametersHolder): Any {
        // The result is typed Any, so Koin relies on the class named in the bean definition; the
        // kind paired with a definition must build an instance of that class or the later cast
        // fails.
        return when (kind) {
            // Kinds 0 to 3, 24 and 25 build repositories that each wrap exactly one API service,
            // of the kinds that 20, 26, 27, the fallback branch and RetrofitServiceFactory can
            // build.
            0 -> ProductSearchRepository(scope.get<CartApi>(CartApi::class, null, null))
            1 -> SessionRepository(scope.get<CustomerAddressApi>(CustomerAddressApi::class, null, null))
            2 -> CountRepository(scope.get<ShipmentApi>(ShipmentApi::class, null, null))
            3 -> MetricsRepository(scope.get<OrderApi>(OrderApi::class, null, null))
            4 -> CartViewModel(scope.get<ProductSearchRepository>(ProductSearchRepository::class, null, null))
            // Parameterized view models read positional arguments from args, where index 0 is the
            // first value passed at injection; for example, parametersOf(42L) gives
            // ScreenViewModel the id 42. Asking for an index beyond the supplied count makes
            // elementAt throw, and a value of another type fails the cast.
            5 -> ScreenViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                scope.get<MetricsRepository>(MetricsRepository::class, null, null)
            )

            // Needs two Long parameters in order; the second is passed on without toLong, as read.
            6 -> ChatRoomViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                args.elementAt<Long>(1, Long::class),
                scope.get<ProductFilterRepository>(ProductFilterRepository::class, null, null)
            )

            7 -> SearchViewModel(scope.get<ProductCategoryRepository>(ProductCategoryRepository::class, null, null))
            8 -> ProductsViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                scope.get<ProductCategoryRepository>(ProductCategoryRepository::class, null, null)
            )

            // Example: parametersOf(7L) yields a StockViewModel for 7, built with the product
            // search, metrics and category repositories resolved from the same scope.
            9 -> StockViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                scope.get<ProductSearchRepository>(ProductSearchRepository::class, null, null),
                scope.get<MetricsRepository>(MetricsRepository::class, null, null),
                scope.get<ProductCategoryRepository>(ProductCategoryRepository::class, null, null)
            )

            // Index 0 must hold a Product object rather than a numeric id.
            10 -> CartItemViewModel(
                args.elementAt<Product>(0, Product::class),
                scope.get<ProductSearchRepository>(ProductSearchRepository::class, null, null),
                scope.get<MetricsRepository>(MetricsRepository::class, null, null)
            )

            11 -> HomeViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                scope.get<CountRepository>(CountRepository::class, null, null)
            )

            12 -> CardViewModel(
                args.elementAt<Long>(0, Long::class),
                scope.get<SessionRepository>(SessionRepository::class, null, null)
            )

            13 -> OrderCancelViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                scope.get<MetricsRepository>(MetricsRepository::class, null, null)
            )

            14 -> ChatViewModel(
                args.elementAt<Long>(0, Long::class),
                scope.get<SessionRepository>(SessionRepository::class, null, null),
                scope.get<CachedItemsRepository>(CachedItemsRepository::class, null, null)
            )

            15 -> StoreViewModel(scope.get<ProductFilterRepository>(ProductFilterRepository::class, null, null))
            // Takes two Long ids at index 0 and 1; since both have the same type, only their order
            // tells them apart.
            16 -> ShipmentViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                args.elementAt<Long>(1, Long::class).toLong(),
                scope.get<CountRepository>(CountRepository::class, null, null)
            )

            17 -> SectionViewModel(scope.get<ProductFilterRepository>(ProductFilterRepository::class, null, null))
            18 -> ItemViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                scope.get<MetricsRepository>(MetricsRepository::class, null, null)
            )

            19 -> DetailViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                scope.get<MetricsRepository>(MetricsRepository::class, null, null)
            )

            // Retrofit.create builds a proxy that implements the interface from its annotations; a
            // new proxy is made on each call unless the wrapping factory caches it.
            20 -> (scope.get<Retrofit>(Retrofit::class, null, null)).create(CartApi::class.java)
            21 -> CancelViewModel(
                args.elementAt<Long>(0, Long::class).toLong(),
                scope.get<MetricsRepository>(MetricsRepository::class, null, null)
            )

            22 -> StoreOrderViewModel(
                args.elementAt<Long>(0, Long::class),
                scope.get<MetricsRepository>(MetricsRepository::class, null, null)
            )

            // The router gets an Android context that AndroidUiUtils.resolveContext obtains from
            // the scope, not from the injection parameters.
            23 -> StoreDeepLinkRouter(AndroidUiUtils.resolveContext(scope))
            24 -> ProductCategoryRepository(scope.get<ProductApi>(ProductApi::class, null, null))
            25 -> ProductFilterRepository(scope.get<StoreMiscApi>(StoreMiscApi::class, null, null))
            26 -> (scope.get<Retrofit>(Retrofit::class, null, null)).create(CustomerAddressApi::class.java)
            // Kind 27 and every kind not listed, including negative values and values above 27,
            // fall to these Retrofit branches; any unknown kind yields an OrderApi.
            27 -> (scope.get<Retrofit>(Retrofit::class, null, null)).create(ShipmentApi::class.java)
            else -> (scope.get<Retrofit>(Retrofit::class, null, null)).create(OrderApi::class.java)
        }
    }
}
