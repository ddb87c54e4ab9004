/*
 * Shows the my-orders screen. onCreateView inflates the layout, and onViewCreated binds it through
 * the factory, sets up the toolbar with the my_orders title and wires up the order tabs. The view
 * pager and the tab callbacks share one OrderTabAdapter instance, so each tab title is read from
 * the pager's own items.
 */
package app.store3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import util.ViewFinder
import app.util.viewBinding
import b6.o_2
import dbl.play.store.R

class StoreMyOrderFragment : Fragment() {

    /**
     * Built by StoreMyOrderBindingFactory, which throws if the toolbar, tab layout or view pager
     * is missing from the layout.
     */
    private val binding by viewBinding(StoreMyOrderBindingFactory.BINDER)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_store_my_order, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {

            /*              Toolbar setup           */

            val toolbar = binding.includeToolbar.target as Toolbar
            val fragmentActivityTitle = getString(R.string.my_orders)
            ViewFinder.setupToolbar(requireActivity(), toolbar, fragmentActivityTitle, true)
            /*          End of toolbar setup        */

            /*              Order Tab setup        */
            val tabAdapter = OrderTabAdapter(fragment = this@StoreMyOrderFragment)

            // The pager gets its adapter before the tab layout, the pager and the callbacks are
            // handed to o_2.
            viewPager.adapter = tabAdapter

            val tabCallbacks = OrderTabCallbacks(adapter = tabAdapter, fragment = this@StoreMyOrderFragment)

            o_2(
                tabLayout,
                viewPager,
                tabCallbacks
            ).a()
            /*          End of Order Tab setup        */

        }
    }

}
