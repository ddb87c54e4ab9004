/*
 * Wraps FragmentMatchStatisticsBreakdownsBinding.bind as a function object, so it can be passed
 * where a (View) -> binding function is expected.
 */
package app.breakdown

import android.view.View

import dbl.play.databinding.FragmentMatchStatisticsBreakdownsBinding

object BreakdownsBindingFunction : (View) -> FragmentMatchStatisticsBreakdownsBinding {

    override fun invoke(rootView: View): FragmentMatchStatisticsBreakdownsBinding {
        return FragmentMatchStatisticsBreakdownsBinding.bind(rootView)
    }
}
