/*
 * Builds objects on request for a Koin container and for list adapters, and the kind fixed at
 * construction chooses what to build. Kinds 0 to 2 take a parent ViewGroup and an Int and pass the
 * parent to u1_2.r together with the row inflater for price details, statistics or matches. Kinds
 * 8 to 14 build view models from positional ParametersHolder values plus repositories taken from
 * the scope. Kind 15 creates a Retrofit, and every remaining kind gets a Retrofit from the scope
 * and creates an API interface from it.
 */
package academy.payment.result

import academy.attendance2.CounterState as AttendanceViewModel
import academy.reschedule3.ProfileViewModel
import academy.sotm.PollViewModel
import academy.statistics.MatchItemInflater
import android.net.Uri
import android.view.ViewGroup
import api.student.MeasurementApi
import api.student.RemoteAttendanceSource
import api.student.RemoteHistorySource
import api.student.RemoteItemSource
import api.student.RemoteMatchSource
import api.student.RemoteProfileSource
import api.student.RemoteRankingSource
import api.student.RemoteSettingsSource
import api.student.RemoteStudentSource
import api.student.RemoteSummarySource
import api.student.RemoteTeamSource
import api.student.StatisticsApi
import app.api3.ApiServiceProvider
import app.invoices.InvoiceViewModel
import app.order.state.ViewStatisticBindingFunction
import app.repository2.CodeRepository
import app.repository2.HistoryRepository
import app.repository2.ItemRepository
import app.repository2.ListRepository
import app.repository2.ProfileRepository
import app.repository2.Repository
import app.repository2.SchoolRowBinding
import app.repository2.SettingsRepository2
import app.repository2.SummaryRepository
import app.statistics.StatisticDetailViewModel as StatisticsViewModel
import com.google.android.gms.internal.measurement.u1_2
import dbl.play.academy.domain.model.InvoiceStatus
import app.play.academy.presentation.home.HomeViewModel
import payment.methods.PaymentMethodsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class DefinitionFactory(@JvmField val kind: Int) : Function2<Any, Any, Any> {
    /**
     * Each branch casts p1 and p2 first, so calling a kind with arguments of the wrong type throws
     * ClassCastException before anything is built.
     */
    override operator fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            val parent = p1 as ViewGroup
            p2 as Int
            u1_2.r(parent, InvoicePriceDetailInflater)
        }

        1 -> {
            val parent = p1 as ViewGroup
            p2 as Int
            u1_2.r(parent, ViewStatisticBindingFunction)
        }

        2 -> {
            val parent = p1 as ViewGroup
            p2 as Int
            u1_2.r(parent, MatchItemInflater)
        }

        // Looks up the Retrofit registered under the qualifier academy. This kind and most other
        // API kinds therefore depend on that qualified definition being declared in the scope.
        3 -> ((p1 as Scope).get<Retrofit>(Retrofit::class, named("academy"), null) as Retrofit).create(RemoteRankingSource::class.java)

        4 -> ((p1 as Scope).get<Retrofit>(Retrofit::class, named("academy"), null) as Retrofit).create(RemoteStudentSource::class.java)

        5 -> ((p1 as Scope).get<Retrofit>(Retrofit::class, named("academy"), null) as Retrofit).create(RemoteAttendanceSource::class.java)

        6 -> ((p1 as Scope).get<Retrofit>(
            Retrofit::class,
            named("academy"),
            null
        ) as Retrofit).create(RemoteMatchSource::class.java)

        7 -> ((p1 as Scope).get<Retrofit>(Retrofit::class, named("academy"), null) as Retrofit).create(RemoteTeamSource::class.java)

        // Parameter order matters: positions 0, 1 and 2 must each hold a Long, passed to the
        // constructor in that same order. The Repository comes from the scope, not from the
        // parameters.
        8 -> {
            val scope = p1 as Scope
            val args = p2 as ParametersHolder
            AttendanceViewModel(
                args.elementAt<Long>(0, Long::class) as Long,
                args.elementAt<Long>(1, Long::class) as Long,
                args.elementAt<Long>(2, Long::class) as Long,
                scope.get<Repository>(Repository::class, null, null) as Repository
            )
        }

        9 -> {
            val scope = p1 as Scope
            val args = p2 as ParametersHolder
            InvoiceViewModel(
                args.elementAt<InvoiceStatus>(0, InvoiceStatus::class) as InvoiceStatus,
                scope.get<CodeRepository>(CodeRepository::class, null, null) as CodeRepository
            )
        }

        // The first parameter is read as a nullable Long, so a caller may pass null here. Kinds 8,
        // 12 and 13 instead cast to a non-null Long, which fails on null.
        10 -> {
            val scope = p1 as Scope
            val args = p2 as ParametersHolder
            PollViewModel(
                args.elementAt<Long?>(0, Long::class) as Long?,
                scope.get<ItemRepository>(ItemRepository::class, null, null) as ItemRepository
            )
        }

        11 -> {
            val scope = p1 as Scope
            val args = p2 as ParametersHolder
            PaymentMethodsViewModel(
                args.elementAt<Int?>(0, Int::class) as Int?,
                scope.get<CodeRepository>(CodeRepository::class, null, null) as CodeRepository
            )
        }

        12 -> {
            val scope = p1 as Scope
            val args = p2 as ParametersHolder
            ProfileViewModel(
                args.elementAt<Long>(0, Long::class) as Long,
                args.elementAt<Long>(1, Long::class) as Long,
                scope.get<SchoolRowBinding>(SchoolRowBinding::class, null, null) as SchoolRowBinding
            )
        }

        13 -> {
            val scope = p1 as Scope
            val args = p2 as ParametersHolder
            StatisticsViewModel(
                args.elementAt<Long>(0, Long::class) as Long,
                args.elementAt<Long>(1, Long::class) as Long,
                scope.get<ListRepository>(ListRepository::class, null, null) as ListRepository
            )
        }

        // The Uri at position 0 is cast to Uri?, so a null link is accepted. All five repositories
        // are resolved from the scope without qualifiers.
        14 -> {
            val scope = p1 as Scope
            val args = p2 as ParametersHolder
            HomeViewModel(
                args.elementAt<Uri>(0, Uri::class) as Uri?,
                scope.get<SettingsRepository2>(SettingsRepository2::class, null, null) as SettingsRepository2,
                scope.get<SummaryRepository>(SummaryRepository::class, null, null) as SummaryRepository,
                scope.get<ProfileRepository>(ProfileRepository::class, null, null) as ProfileRepository,
                scope.get<CodeRepository>(CodeRepository::class, null, null) as CodeRepository,
                scope.get<ItemRepository>(ItemRepository::class, null, null) as ItemRepository
            )
        }

        // Unlike the other Retrofit kinds, this one looks nothing up in the scope: it builds the
        // Retrofit by calling ApiServiceProvider.createRetrofit with a fixed base address.
        15 -> {
            p1 as Scope
            p2 as ParametersHolder
            ApiServiceProvider.createRetrofit("https://www.sportsclub.example")
        }

        16 -> ((p1 as Scope).get<Retrofit>(
            Retrofit::class,
            named("academy"),
            null
        ) as Retrofit).create(RemoteItemSource::class.java)

        17 -> ((p1 as Scope).get<Retrofit>(Retrofit::class, named("academy"), null) as Retrofit).create(StatisticsApi::class.java)

        18 -> ((p1 as Scope).get<Retrofit>(
            Retrofit::class,
            named("academy"),
            null
        ) as Retrofit).create(MeasurementApi::class.java)

        // This kind asks the scope for an unqualified Retrofit, unlike the academy-qualified
        // lookup that every other API kind uses, so it needs a default Retrofit definition of its
        // own.
        19 -> ((p1 as Scope).get<Retrofit>(Retrofit::class, null, null) as Retrofit).create(RemoteProfileSource::class.java)

        20 -> ((p1 as Scope).get<Retrofit>(Retrofit::class, named("academy"), null) as Retrofit).create(RemoteSettingsSource::class.java)

        21 -> ((p1 as Scope).get<Retrofit>(
            Retrofit::class,
            named("academy"),
            null
        ) as Retrofit).create(RemoteSummarySource::class.java)

        else -> ((p1 as Scope).get<Retrofit>(Retrofit::class, named("academy"), null) as Retrofit).create(RemoteHistorySource::class.java)
    }
}
