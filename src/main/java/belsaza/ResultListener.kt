/*
 * Refreshes the fragment's view model: in g only when the result's q equals Activity.RESULT_OK,
 * and in l every time.
 */
package belsaza

import X0.i_2
import android.app.Activity
import f.a_2
import f.b_2

class ResultListener(
    private val fragment: LanreVoFragment,
) : b_2<a_2>, i_2 {

    override fun g(result: a_2) {
        if (result.q == Activity.RESULT_OK) {
            fragment.viewModel.refresh()
        }
    }

    override fun l() {
        fragment.viewModel.refresh()
    }
}
