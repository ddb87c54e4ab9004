/*
 * Binds an already inflated view to the statistic detail binding. The fragment's viewBinding
 * delegate uses it as its factory.
 */
package app.order.state

import android.view.View

import dbl.play.academy.databinding.FragmentAcademyStatisticFullDetailBinding

internal object StatisticFullDetailBindingFunction : (View) -> FragmentAcademyStatisticFullDetailBinding {
    override fun invoke(p1: View) = FragmentAcademyStatisticFullDetailBinding.bind(p1)
}
