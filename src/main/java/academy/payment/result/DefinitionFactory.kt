package academy.payment.result

import academy.attendance2.AttendanceViewModel
import academy.reschedule3.ProfileViewModel
import academy.sotm.PollViewModel
import academy.statistics.MatchItemInflater
import android.net.Uri
import android.view.ViewGroup
import api.student.MeasurementApi
import api.student.RemoteAttendanceSource
import api.student.RemoteCodeSource
import api.student.RemoteHistorySource
import api.student.RemoteItemSource
import api.student.RemoteMatchSource
import api.student.RemoteProfileSource
import api.student.RemoteRankingSource
import api.student.RemoteSettingsSource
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
import app.repository2.RescheduleRepository
import app.repository2.SettingsRepository2
import app.repository2.SummaryRepository
import app.statistics.StatisticDetailViewModel as StatisticsViewModel
import com.google.android.gms.internal.measurement.u1_2
import dbl.play.academy.domain.model.InvoiceStatus
import app.play.academy.presentation.home.HomeViewModel
import kotlin.jvm.functions.Function2 as p_2
import payment.methods.PaymentMethodsViewModel
import retrofit2.Retrofit

/**
 * kind picks the branch. Every cast assumes the caller passes the argument types that branch
 * expects; a mismatch throws ClassCastException. The final else covers kind 22 and any other
 * unlisted value, so an unknown kind still returns a RemoteHistorySource.
 */
class DefinitionFactory(@JvmField val kind: Int) : p_2<Any, Any, Any> {
    override operator fun invoke(p1: Any, p2: Any): Any = when (kind) {
        // Kinds 0 to 2 pass the parent ViewGroup and an inflater to u1_2.r. The Int in p2 is cast
        // but never read.
        0 -> {
            val parent = p1 as ViewGroup
            p2 as Int
            u1_2.r(parent, PriceDetailItemInflater)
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

        // Service branches all resolve a Retrofit from p1 with "academy" as the third argument and
        // create one interface from it. This covers kinds 3 to 7, 16 to 18, 20, 21 and else.
        3 -> ((p1 as th.b_2).a(Retrofit::class, null, p5.a_2.n("academy")) as Retrofit).create(RemoteRankingSource::class.java)

        4 -> ((p1 as th.b_2).a(Retrofit::class, null, p5.a_2.n("academy")) as Retrofit).create(RemoteAttendanceSource::class.java)

        5 -> ((p1 as th.b_2).a(Retrofit::class, null, p5.a_2.n("academy")) as Retrofit).create(RemoteSettingsSource::class.java)

        6 -> ((p1 as th.b_2).a(
            Retrofit::class,
            null,
            p5.a_2.n("academy")
        ) as Retrofit).create(RemoteMatchSource::class.java)

        7 -> ((p1 as th.b_2).a(Retrofit::class, null, p5.a_2.n("academy")) as Retrofit).create(RemoteTeamSource::class.java)

        8 -> {
            val scope = p1 as th.b_2
            // Arguments are read by position, so indexes 0 to 2 must follow the order the caller
            // supplies. A null at any of them fails the non-null Long cast.
            val args = p2 as qh.a_2
            AttendanceViewModel(
                args.a(0, Long::class) as Long,
                args.a(1, Long::class) as Long,
                args.a(2, Long::class) as Long,
                scope.a(Repository::class, null, null) as Repository
            )
        }

        9 -> {
            val scope = p1 as th.b_2
            val args = p2 as qh.a_2
            InvoiceViewModel(
                args.a(0, InvoiceStatus::class) as InvoiceStatus,
                scope.a(CodeRepository::class, null, null) as CodeRepository
            )
        }

        10 -> {
            val scope = p1 as th.b_2
            val args = p2 as qh.a_2
            PollViewModel(
                args.a(0, Long::class) as Long?,
                scope.a(HistoryRepository::class, null, null) as HistoryRepository
            )
        }

        11 -> {
            val scope = p1 as th.b_2
            val args = p2 as qh.a_2
            PaymentMethodsViewModel(
                args.a(0, Int::class) as Int?,
                scope.a(CodeRepository::class, null, null) as CodeRepository
            )
        }

        12 -> {
            val scope = p1 as th.b_2
            val args = p2 as qh.a_2
            ProfileViewModel(
                args.a(0, Long::class) as Long,
                args.a(1, Long::class) as Long,
                scope.a(ProfileRepository::class, null, null) as ProfileRepository
            )
        }

        13 -> {
            val scope = p1 as th.b_2
            val args = p2 as qh.a_2
            StatisticsViewModel(
                args.a(0, Long::class) as Long,
                args.a(1, Long::class) as Long,
                scope.a(ListRepository::class, null, null) as ListRepository
            )
        }

        14 -> {
            val scope = p1 as th.b_2
            val args = p2 as qh.a_2
            HomeViewModel(
                args.a(0, Uri::class) as Uri,
                scope.a(ListRepository::class, null, null) as ListRepository,
                scope.a(RescheduleRepository::class, null, null) as RescheduleRepository,
                scope.a(SettingsRepository2::class, null, null) as SettingsRepository2,
                scope.a(SummaryRepository::class, null, null) as SummaryRepository,
                scope.a(HistoryRepository::class, null, null) as HistoryRepository
            )
        }

        15 -> {
            p1 as th.b_2
            p2 as qh.a_2
            // Calls createRetrofit on every invoke of this branch. The p1 and p2 casts only check
            // the argument types.
            ApiServiceProvider.createRetrofit("https://www.sportsclub.example")
        }

        16 -> ((p1 as th.b_2).a(
            Retrofit::class,
            null,
            p5.a_2.n("academy")
        ) as Retrofit).create(RemoteItemSource::class.java)

        17 -> ((p1 as th.b_2).a(Retrofit::class, null, p5.a_2.n("academy")) as Retrofit).create(StatisticsApi::class.java)

        18 -> ((p1 as th.b_2).a(
            Retrofit::class,
            null,
            p5.a_2.n("academy")
        ) as Retrofit).create(MeasurementApi::class.java)

        // Passes null where the other service branches pass the "academy" argument, so this lookup
        // differs from theirs.
        19 -> ((p1 as th.b_2).a(Retrofit::class, null, null) as Retrofit).create(RemoteProfileSource::class.java)

        20 -> ((p1 as th.b_2).a(Retrofit::class, null, p5.a_2.n("academy")) as Retrofit).create(RemoteCodeSource::class.java)

        21 -> ((p1 as th.b_2).a(
            Retrofit::class,
            null,
            p5.a_2.n("academy")
        ) as Retrofit).create(RemoteSummarySource::class.java)

        else -> ((p1 as th.b_2).a(Retrofit::class, null, p5.a_2.n("academy")) as Retrofit).create(RemoteHistorySource::class.java)
    }
}
