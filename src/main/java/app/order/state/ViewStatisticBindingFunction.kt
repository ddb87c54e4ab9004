/*
 * Inflates the statistic row binding, passing the inflater, the optional parent and the attach
 * flag straight to the generated inflate method.
 */
package app.order.state

import android.view.LayoutInflater
import android.view.ViewGroup

import dbl.play.academy.databinding.ViewAcademyStatisticBinding

internal object ViewStatisticBindingFunction : Function3<LayoutInflater, ViewGroup?, Boolean, ViewAcademyStatisticBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        ViewAcademyStatisticBinding.inflate(p1, p2, p3)
}
