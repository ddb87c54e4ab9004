package app.inflation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * The layout inflater that [app.inflation.ViewPumpContextWrapper] hands out. ViewPump's own inflater
 * is internal to its library, so this one gives the view creators here the members they call: the
 * class prefixes of the platform's views and the superclass's view creation.
 */
class ViewPumpLayoutInflater(original: LayoutInflater, newContext: Context, cloned: Boolean) :
    LayoutInflater(original, newContext) {

    override fun cloneInContext(newContext: Context): LayoutInflater =
        ViewPumpLayoutInflater(this, newContext, true)

    companion object {
        /** The packages a bare view name such as "TextView" is looked up in. */
        @JvmField
        val classPrefixes = listOf("android.widget.", "android.webkit.")

        /** The view as LayoutInflater itself creates it from [name], for android.view's classes. */
        @JvmStatic
        fun onCreateViewFallback(inflater: ViewPumpLayoutInflater, name: String, attrs: AttributeSet?): View? =
            inflater.onCreateView(name, attrs)

        /** The view as LayoutInflater itself creates it from [name] under [parent]. */
        @JvmStatic
        fun createViewFromSuper(inflater: ViewPumpLayoutInflater, parent: View?, name: String, attrs: AttributeSet?): View? =
            inflater.onCreateView(parent, name, attrs)
    }
}
