/*
 * Serves as a source factory, a channel factory and a flag reader, chosen by an integer type fixed
 * at construction. openPipe opens two PairedChannel objects on adjacent ports and links them. The
 * two newDataSource methods wrap a config in a ConfiguredSource. getFlagValue maps the type to one
 * measurement flag read. Only getFlagValue uses the type, and the methods share no other state.
 */
package app.inflation

import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K2_2
import com.google.android.gms.internal.measurement.L2_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M2_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2

import dbl.play.config.MyApplication

import java.io.IOException

import app.channel.ChannelFactory
import app.channel.DataChannel
import app.channel.PairedChannel
import app.encoder.FlagDefinitions
import app.encoder.InvoiceState
import app.media.MediaSource
import app.source.ConfiguredSource
import app.source.SourceConfig
import app.source.SourceFactory
import app.source.SourceOptions
import app.spec.SpecFactory

/**
 * type decides which branch getFlagValue takes; ViewPumpContextWrapper builds one with type 0,
 * which lands in the else branch.
 */
class FlagProvider(private val type: Int) : SourceFactory, ChannelFactory, InvoiceState {

    /**
     * Locks on this instance, so concurrent callers on the same provider take turns; the result is
     * whatever MyApplication.getInstance() holds.
     */
    @Synchronized
    fun getApplication(): MyApplication =
        MyApplication.getInstance()

    // Opens two channels on neighbouring ports and returns the even one, linked to the odd one.
    override fun openPipe(size: Int): DataChannel {
        val out = PairedChannel()
        val input = PairedChannel()

        var lower = false
        return try {
            // The first channel opens with port 0 passed to SpecFactory, and its actual local port
            // is read back afterwards.
            out.source.open(SpecFactory.forPort(0))
            val margin = out.localPort()
            // Parity picks the neighbour: if out lands on 5000, the second channel opens 5001 and
            // out is returned; if out lands on 5001, the second channel opens 5000 and input is
            // returned.
            if (margin % 2 == 0) {
                lower = true
            }
            input.source.open(SpecFactory.forPort(if (lower) margin + 1 else margin - 1))
            // Only the returned channel gets a partner link here; the other channel's partner is
            // not set.
            if (lower) {
                out.partner = input
                out
            } else {
                input.partner = out
                input
            }
        } catch (e: IOException) {
            // Both channels are passed to b_2.d before the IOException is rethrown, including the
            // second one when it never opened.
            android.support.v4.media.session.b_2.d(out)
            android.support.v4.media.session.b_2.d(input)
            throw e
        }
    }

    /**
     * Uses SourceConfig.DEFAULT with null options; newDataSourceWith passes its arguments through
     * unchanged.
     */
    override fun newDataSource(): MediaSource = ConfiguredSource(SourceConfig.DEFAULT, null)

    override fun newDataSourceWith(source: SourceConfig, options: SourceOptions): MediaSource = ConfiguredSource(source, options)

    /**
     * Each type from 4 to 28 reads one flag, and any other value falls to the else branch. The
     * result is a Boolean, an Int, a Long or a nullable String depending on the branch, so callers
     * must know which type they built the provider with.
     */
    override fun getFlagValue(): Any? {
        return when (type) {
            4 -> {
                FlagDefinitions.all
                // The discarded cast still runs, so a value of another class throws
                // ClassCastException before the flag is read.
                i3_2.A.q.q as j3_2
                k3_2.b.b() as Boolean
            }
            5 -> {
                FlagDefinitions.all
                i3_2.A.q.q as j3_2
                k3_2.c.b() as Boolean
            }
            6 -> {
                FlagDefinitions.all
                k4_2.A.q.q as l4_2
                m4_2.a.b() as Boolean
            }
            7 -> {
                FlagDefinitions.all
                f3_2.A.q.q as g3_2
                h3_2.b.b() as Boolean
            }
            8 -> {
                FlagDefinitions.all
                b4_2.A.get()
                d4_2.g.b() as Boolean
            }
            9 -> {
                FlagDefinitions.all
                b4_2.A.get()
                d4_2.h.b() as Boolean
            }
            10 -> {
                FlagDefinitions.all
                b4_2.A.get()
                d4_2.d.b() as Boolean
            }
            11 -> {
                FlagDefinitions.all
                K2_2.A.q.q as L2_2
                M2_2.a.b() as Boolean
            }
            12 -> {
                FlagDefinitions.all
                J3_2.A.get()
                L3_2.a.b() as Boolean
            }
            13 -> {
                FlagDefinitions.all
                // Long flags returned as Int are narrowed by toInt, which keeps the low 32 bits:
                // 4294967297 becomes 1.
                T2_2.A.get()
                (V2_2.k0.b() as Long).toInt()
            }
            14 -> {
                FlagDefinitions.all
                J3_2.A.get()
                L3_2.c.b() as Boolean
            }
            15 -> {
                FlagDefinitions.all
                P3_2.A.q.q as Q3_2
                R3_2.a.b() as Boolean
            }
            16 -> {
                // This branch and type 18 are the only ones that skip FlagDefinitions.all.
                Z2_2.A.q.q as a3_2
                b3_2.a.b() as Boolean
            }
            17 -> {
                FlagDefinitions.all
                T2_2.A.get()
                (V2_2.i0.b() as Long).toInt()
            }
            18 -> {
                x3_2.A.q.q as y3_2
                z3_2.a.b() as Boolean
            }
            19 -> {
                FlagDefinitions.all
                T2_2.A.get()
                (V2_2.h0.b() as Long).toInt()
            }
            20 -> {
                FlagDefinitions.all
                T2_2.A.get()
                (V2_2.p.b() as Long).toInt()
            }
            21 -> {
                FlagDefinitions.all
                T2_2.A.get()
                // This is the only branch that casts to a nullable type, so a null flag value
                // passes through here, while a null cast to Boolean or Long throws.
                V2_2.J.b() as String?
            }
            22 -> {
                FlagDefinitions.all
                T2_2.A.get()
                V2_2.Q.b() as Long
            }
            23 -> {
                FlagDefinitions.all
                J3_2.A.get()
                L3_2.b.b() as Boolean
            }
            24 -> {
                FlagDefinitions.all
                T2_2.A.get()
                (V2_2.M.b() as Long).toInt()
            }
            25 -> {
                FlagDefinitions.all
                T2_2.A.get()
                V2_2.O.b() as Long
            }
            26 -> {
                FlagDefinitions.all
                T2_2.A.get()
                V2_2.c0.b() as Long
            }
            27 -> {
                FlagDefinitions.all
                T2_2.A.get()
                V2_2.e0.b() as Long
            }
            28 -> {
                FlagDefinitions.all
                T2_2.A.get()
                V2_2.x.b() as Long
            }
            else -> {
                // Types 0 to 3, 29 and up, and negative types all read V2_2.D as a Long.
                FlagDefinitions.all
                T2_2.A.get()
                V2_2.D.b() as Long
            }
        }
    }
}
