// CombinedContext is not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.view.ViewGroup
import app.adapter.ProfileViewModel
import app.api.services.CoinsQrApi
import app.api.services.FriendFinderUnlockApi
import app.api.services.LocationApi
import app.api.services.MyGalleryApi
import app.api2.OnboardingApi
import app.api2.SchoolApi
import app.api2.ShortVideoApi
import app.api2.SupportApi
import app.api3.ApiServiceProvider
import app.breakdown.BreakdownItemInflater
import app.coroutine.states.EventQueryRepository
import app.deviceid.DeviceIdStore
import app.detail.GalleryGroupInflater
import app.events2.AndroidUiUtils
import app.gallery.InflateViewFunction
import app.listing2.RosterHeaderInflater
import app.listing2.RosterInflater
import app.listing2.RosterPlayerInflater
import app.match.statistics.PremiumStatsItemInflater
import app.mystatistics.GroupInflateFunction
import app.school.HonorBindingInflater
import app.school.StatisticBindingInflater
import app.school.matches.ViewMatchInflateFunction
import app.school2.AchievementBindingInflater
import app.school3.SchoolVoteInflater
import app.schoolnews.InflateFunction
import app.ui.binding3.TextItemBinding
import school.SchoolAlbumItemBinder
import com.google.android.gms.internal.measurement.u1_2
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import support.BracketFormatter

/**
 * Function2 that dispatches on caseIndex, and its cases fall into three shapes. Koin factories
 * take a Scope and a ParametersHolder. View-holder builders take a parent ViewGroup and a view
 * type Int. Two coroutine-context steps take an accumulator and an Element. The value of the
 * matching branch becomes the result, but the multi-view-type branches return explicitly from
 * inside the nested when.
 */
class ServiceFactoryLambda(val caseIndex: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?): Any {
        return when (this.caseIndex) {
            0 -> {
                val scope: Scope = p0 as Scope
                // Resolves the Retrofit bean from the scope with null for the remaining two
                // arguments, then has Retrofit build an implementation of the service interface.
                // Cases 0 to 3 and 20 to 23 repeat this pattern and differ only in the interface
                // class.
                scope.get<Retrofit>(
                    BracketFormatter.checkedKClass(scope, "\$this\$single", p1 as ParametersHolder, "it", Retrofit::class.java),
                    null,
                    null,
                ).create(CoinsQrApi::class.java)
            }
            1 -> {
                val scope: Scope = p0 as Scope
                scope.get<Retrofit>(
                    BracketFormatter.checkedKClass(scope, "\$this\$single", p1 as ParametersHolder, "it", Retrofit::class.java),
                    null,
                    null,
                ).create(LocationApi::class.java)
            }
            2 -> {
                val scope: Scope = p0 as Scope
                scope.get<Retrofit>(
                    BracketFormatter.checkedKClass(scope, "\$this\$single", p1 as ParametersHolder, "it", Retrofit::class.java),
                    null,
                    null,
                ).create(MyGalleryApi::class.java)
            }
            3 -> {
                val scope: Scope = p0 as Scope
                scope.get<Retrofit>(
                    BracketFormatter.checkedKClass(scope, "\$this\$single", p1 as ParametersHolder, "it", Retrofit::class.java),
                    null,
                    null,
                ).create(FriendFinderUnlockApi::class.java)
            }
            4 -> {
                val scope: Scope = p0 as Scope
                p1 as ParametersHolder
                // The parameters are only type-checked. The store is built from whatever
                // AndroidUiUtils.resolveContext returns for the scope.
                DeviceIdStore(AndroidUiUtils.resolveContext(scope))
            }
            5 -> {
                p0 as Int
                p1 as Boolean
                Unit
            }
            6 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                // This is the single-view-type builder: the view type Int is checked but ignored,
                // and the holder is whatever u1_2.r returns for this parent and inflater. Cases 6
                // to 10, 13 to 15, 26 and the else branch all follow this shape.
                u1_2.r(viewGroup, GalleryGroupInflater)
            }
            7 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                u1_2.r(viewGroup, InflateViewFunction.inflateFunction)
            }
            8 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                u1_2.r(viewGroup, GroupInflateFunction)
            }
            9 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                u1_2.r(viewGroup, HonorBindingInflater.INSTANCE)
            }
            10 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                u1_2.r(viewGroup, StatisticBindingInflater::inflate)
            }
            11 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                // View type 0 uses the shared TextItemBinding inflater and type 1 the achievement
                // inflater. Any other type, for example 2, throws IllegalStateException with the
                // type number in its message.
                val holder = when ((p1 as Int).toInt()) {
                    0 -> {
                        u1_2.r(viewGroup, TextItemBinding::inflate)
                    }
                    1 -> {
                        u1_2.r(viewGroup, AchievementBindingInflater)
                    }
                    else -> {
                        throw IllegalStateException(
                            ("View type " + p1.toInt() + " not supported").toString()
                        )
                    }
                }
                return holder
            }
            12 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                // Follows the same 0/1 scheme as case 11, but uses the school album binder for
                // type 1.
                val holder = when ((p1 as Int).toInt()) {
                    0 -> {
                        u1_2.r(viewGroup, TextItemBinding::inflate)
                    }
                    1 -> {
                        u1_2.r(viewGroup, SchoolAlbumItemBinder.BINDER)
                    }
                    else -> {
                        throw IllegalStateException(
                            ("View type " + p1.toInt() + " not supported").toString()
                        )
                    }
                }
                return holder
            }
            13 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                u1_2.r(viewGroup, ViewMatchInflateFunction.INFLATE_FUNCTION)
            }
            14 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                u1_2.r(viewGroup, InflateFunction())
            }
            15 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                u1_2.r(viewGroup, RosterInflater)
            }
            16 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                // Here view types start at 1: type 1 is the roster header and type 2 a roster
                // player. Type 0 therefore throws instead of producing a text row, unlike cases
                // 11, 12 and 17.
                val holder = when ((p1 as Int).toInt()) {
                    1 -> {
                        u1_2.r(viewGroup, RosterHeaderInflater)
                    }
                    2 -> {
                        u1_2.r(viewGroup, RosterPlayerInflater)
                    }
                    else -> {
                        throw IllegalStateException(
                            ("View type " + p1.toInt() + " not supported").toString()
                        )
                    }
                }
                return holder
            }
            17 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                // Follows the same 0/1 scheme, using the vote inflater for type 1.
                val holder = when ((p1 as Int).toInt()) {
                    0 -> {
                        u1_2.r(viewGroup, TextItemBinding::inflate)
                    }
                    1 -> {
                        u1_2.r(viewGroup, SchoolVoteInflater.INSTANCE)
                    }
                    else -> {
                        throw IllegalStateException(
                            ("View type " + p1.toInt() + " not supported").toString()
                        )
                    }
                }
                return holder
            }
            18 -> {
                // Shaped as a fold step that builds a string. An empty accumulator yields only the
                // element's text; otherwise ", " and the element are appended. Elements A then B
                // give "A, B", with no leading separator.
                val str: String = p0 as String
                val element: CoroutineContext.Element = p1 as CoroutineContext.Element
                if (str.length == 0) {
                    element.toString()
                } else {
                    str + ", " + element
                }
            }
            19 -> {
                // Adds the element to the accumulated context, keeping the continuation interceptor last.
                val context: CoroutineContext = p0 as CoroutineContext
                val element: CoroutineContext.Element = p1 as CoroutineContext.Element
                val result: CoroutineContext = element
                // Removing the element's own key first means an element whose key is already
                // present replaces the old entry instead of being added a second time.
                val remaining: CoroutineContext = context.minusKey(element.key)
                val empty: CoroutineContext = EmptyCoroutineContext
                // If the accumulated context holds nothing else, the element alone is the result.
                if (remaining !== empty) {
                    val interceptorKey: ContinuationInterceptor.Key = ContinuationInterceptor
                    val interceptor: ContinuationInterceptor? = remaining.get(interceptorKey)
                    if (interceptor == null) {
                        // With no interceptor present, the element is appended after the remaining
                        // elements.
                        CombinedContext(remaining, element)
                    } else {
                        val left: CoroutineContext = remaining.minusKey(interceptorKey)
                        if (left === empty) {
                            // When the interceptor was the only other element, the new element is
                            // paired with it, and the interceptor stays last.
                            CombinedContext(result, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                } else {
                    result
                }
            }
            20 -> {
                val scope: Scope = p0 as Scope
                scope.get<Retrofit>(
                    BracketFormatter.checkedKClass(scope, "\$this\$single", p1 as ParametersHolder, "it", Retrofit::class.java),
                    null,
                    null,
                ).create(ShortVideoApi::class.java)
            }
            21 -> {
                val scope: Scope = p0 as Scope
                scope.get<Retrofit>(
                    BracketFormatter.checkedKClass(scope, "\$this\$single", p1 as ParametersHolder, "it", Retrofit::class.java),
                    null,
                    null,
                ).create(SupportApi::class.java)
            }
            22 -> {
                val scope: Scope = p0 as Scope
                scope.get<Retrofit>(
                    BracketFormatter.checkedKClass(scope, "\$this\$single", p1 as ParametersHolder, "it", Retrofit::class.java),
                    null,
                    null,
                ).create(OnboardingApi::class.java)
            }
            23 -> {
                val scope: Scope = p0 as Scope
                scope.get<Retrofit>(
                    BracketFormatter.checkedKClass(scope, "\$this\$single", p1 as ParametersHolder, "it", Retrofit::class.java),
                    null,
                    null,
                ).create(SchoolApi::class.java)
            }
            24 -> {
                p0 as Scope
                p1 as ParametersHolder
                // Builds the Retrofit instance through ApiServiceProvider with a fixed base URL.
                // The scope and parameters are only type-checked.
                ApiServiceProvider.createRetrofit("https://www.league-app.example")
            }
            25 -> {
                val scope: Scope = p0 as Scope
                val argsBundle: ParametersHolder = p1 as ParametersHolder
                // Parameters are read by position: index 0 as a boxed Long, and indices 1 and 2 as
                // Strings. Callers must pass them in this order and with these types. The
                // repository is resolved from the scope rather than passed in.
                ProfileViewModel(
                    argsBundle.elementAt(
                        0,
                        BracketFormatter.checkedKClass(scope, "\$this\$viewModel", argsBundle, "<destruct>", Long::class.javaObjectType),
                    ),
                    argsBundle.elementAt(1, String::class),
                    argsBundle.elementAt(2, String::class),
                    scope.get(EventQueryRepository::class, null, null),
                )
            }
            26 -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                // Single-view-type builder whose view type is checked but ignored. It always uses
                // the premium stats inflater.
                u1_2.r(viewGroup, PremiumStatsItemInflater.INFLATER)
            }
            else -> {
                val viewGroup: ViewGroup = p0 as ViewGroup
                p1 as Int
                // Serves index 27 and any other index that no branch matches, building the
                // breakdown item holder whatever the view type is.
                u1_2.r(viewGroup, BreakdownItemInflater)
            }
        }
    }
}
