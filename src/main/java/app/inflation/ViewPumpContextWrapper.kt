package app.inflation

import android.content.Context
import android.content.ContextWrapper

import com.google.android.gms.internal.measurement.C1_2

import app.inflation.internal.ViewPumpLayoutInflater
import app.zoom2.DispatchLambda

/**
 * A [ContextWrapper] that hands out a lazily created [ViewPumpLayoutInflater] as its layout inflater service.
 */
class ViewPumpContextWrapper(base: Context) : ContextWrapper(base) {

    private val inflaterLazy: Lazy<*> =
        C1_2.j(LazyThreadSafetyMode.NONE, DispatchLambda(2, this))

    /**
     * Only the layout inflater service is replaced. Every other service name is resolved by the
     * base context.
     */
    override fun getSystemService(name: String): Any? =
        if (LAYOUT_INFLATER_SERVICE == name) inflaterLazy.value else super.getSystemService(
            name
        )

    companion object {
        // Type 0 falls into the else branch of getFlagValue.
        val flags = FlagProvider(0)
    }
}
