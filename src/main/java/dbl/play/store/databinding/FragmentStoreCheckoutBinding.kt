/*
 * Binds the checkout screen in two levels: bind finds each section's view in the root layout, then
 * hands it to that section's own bind, which looks up the section's child views. The screen holds
 * a header with its toolbar, a refresh layout, the item list, the address card, the delivery and
 * payment cards, the price grid and two buttons. Each nested binding keeps its section's
 * LinearLayout as its root, so the whole section is reachable through getRoot while its child
 * fields stay separate.
 */
package dbl.play.store.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.store.R

/** The views of layout fragment_store_checkout that the code reaches. */
class FragmentStoreCheckoutBinding(
    private val rootView: LinearLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val listSection: ListSectionBinding,
    @JvmField val cardSection: CardSectionBinding,
    @JvmField val upperSection: UpperSectionBinding,
    @JvmField val lowerSection: LowerSectionBinding,
    @JvmField val gridSection: GridSectionBinding,
    @JvmField val secondaryButton: Button,
    @JvmField val button: Button
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class HeaderBinding(
        private val rootView: LinearLayout,
        @JvmField val toolbar: Toolbar
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * Receives the header's own view, not the screen root, and requires it to be a
             * LinearLayout holding R.id.toolbar.
             */
            @JvmStatic
            fun bind(view: View): HeaderBinding = HeaderBinding(view as LinearLayout, requiredChildView(view, R.id.toolbar))
        }
    }

    /** The order's items. */
    class ListSectionBinding(
        private val rootView: LinearLayout,
        @JvmField val recyclerView: RecyclerView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * R.id.recyclerView is also looked up in the grid section; each bind receives its own
             * section's view, so the two lookups start from different parents.
             */
            @JvmStatic
            fun bind(view: View): ListSectionBinding = ListSectionBinding(view as LinearLayout, requiredChildView(view, R.id.recyclerView))
        }
    }

    /** The price rows and the total. */
    class GridSectionBinding(
        private val rootView: LinearLayout,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val label: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * The price rows' list comes from R.id.recyclerView and the total's text from
             * R.id.label, both looked up under the grid section's view.
             */
            @JvmStatic
            fun bind(view: View): GridSectionBinding = GridSectionBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.recyclerView),
                requiredChildView(view, R.id.label)
            )
        }
    }

    /** The shipping address: its card, or the empty status with the button that adds one. */
    class CardSectionBinding(
        private val rootView: LinearLayout,
        @JvmField val status: TextView,
        @JvmField val caption: TextView,
        @JvmField val title: TextView,
        @JvmField val subtitle: TextView,
        @JvmField val icon: AppCompatImageView,
        @JvmField val card: MaterialCardView,
        @JvmField val button: Button
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * Only button has a name that differs from its id: it is bound to
             * R.id.addAddressButton, while the other six fields share their id's name.
             */
            @JvmStatic
            fun bind(view: View): CardSectionBinding = CardSectionBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.status),
                requiredChildView(view, R.id.caption),
                requiredChildView(view, R.id.title),
                requiredChildView(view, R.id.subtitle),
                requiredChildView(view, R.id.icon),
                requiredChildView(view, R.id.card),
                requiredChildView(view, R.id.addAddressButton)
            )
        }
    }

    /** The delivery method: its card, with the courier's name and service and an arrow. */
    class UpperSectionBinding(
        private val rootView: LinearLayout,
        @JvmField val cardView: MaterialCardView,
        @JvmField val secondaryCard: TextView,
        @JvmField val title: TextView,
        @JvmField val detail: View
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * These fields take views whose ids name a different part: cardView is courierCard,
             * secondaryCard is the courierName TextView, title is courierService, and detail is
             * the plain View courierArrow.
             */
            @JvmStatic
            fun bind(view: View): UpperSectionBinding = UpperSectionBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.courierCard),
                requiredChildView(view, R.id.courierName),
                requiredChildView(view, R.id.courierService),
                requiredChildView(view, R.id.courierArrow)
            )
        }
    }

    /** The payment method: its card with name and logo, or the card that asks for one. */
    class LowerSectionBinding(
        private val rootView: LinearLayout,
        @JvmField val cardView: MaterialCardView,
        @JvmField val secondaryCard: MaterialCardView,
        @JvmField val title: TextView,
        @JvmField val detail: ImageView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * cardView is paymentMethodCard and secondaryCard is choosePaymentMethodCard, two
             * separate cards; title is paymentMethodName, and detail is the logo ImageView
             * paymentMethodLogo.
             */
            @JvmStatic
            fun bind(view: View): LowerSectionBinding = LowerSectionBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.paymentMethodCard),
                requiredChildView(view, R.id.choosePaymentMethodCard),
                requiredChildView(view, R.id.paymentMethodName),
                requiredChildView(view, R.id.paymentMethodLogo)
            )
        }
    }

    companion object {
        /**
         * Inflates with no parent and without attaching, for callers that add the root themselves.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentStoreCheckoutBinding = inflate(inflater, null, false)

        /**
         * LayoutInflater returns the parent when it attaches, so the checkout root is read back as
         * the parent's last child before bind runs; a null parent with attachToParent true fails
         * at parent!!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStoreCheckoutBinding =
            bind(inflater.inflate(R.layout.fragment_store_checkout, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The arguments go in constructor order. Each section's id is found under the root, and
         * its own section bind then casts that view to LinearLayout; the two plain buttons are
         * typed Button.
         */
        @JvmStatic
        fun bind(view: View): FragmentStoreCheckoutBinding = FragmentStoreCheckoutBinding(
            view as LinearLayout,
            HeaderBinding.bind(requiredView(view, R.id.header)),
            requiredView(view, R.id.refreshLayout),
            ListSectionBinding.bind(requiredView(view, R.id.listSection)),
            CardSectionBinding.bind(requiredView(view, R.id.cardSection)),
            UpperSectionBinding.bind(requiredView(view, R.id.upperSection)),
            LowerSectionBinding.bind(requiredView(view, R.id.lowerSection)),
            GridSectionBinding.bind(requiredView(view, R.id.gridSection)),
            requiredView(view, R.id.secondaryButton),
            requiredView(view, R.id.button)
        )
    }
}
