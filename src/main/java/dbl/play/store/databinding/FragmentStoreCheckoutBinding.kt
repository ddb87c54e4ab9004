package dbl.play.store.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.store.R

/** The views of layout fragment_store_checkout that the code reaches. */
class FragmentStoreCheckoutBinding(
    private val rootView: LinearLayout,
    @JvmField val appBar: AppBarLayout,
    @JvmField val reload: MaterialButton,
    @JvmField val actionButton: MaterialButton,
    @JvmField val header: HeaderBinding,
    @JvmField val heads: HeadsBinding,
    @JvmField val options: OptionsBinding,
    @JvmField val shippingDetails: ShippingDetailsBinding,
    @JvmField val footer: FooterBinding,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val cardSection: CardSectionBinding,
    @JvmField val upperSection: UpperSectionBinding,
    @JvmField val lowerSection: LowerSectionBinding,
    @JvmField val secondaryButton: Button,
    @JvmField val button: Button,
    @JvmField val listSection: RecyclerView,
    @JvmField val gridSection: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class HeaderBinding(
        private val rootView: LinearLayout,
        @JvmField val cardView: MaterialCardView,
        @JvmField val icon: AppCompatImageView,
        @JvmField val titleText: TextView,
        @JvmField val expeditionDetails: TextView,
        @JvmField val toolbar: Toolbar,
        @JvmField val toolbarCustomTitle: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): HeaderBinding = HeaderBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.cardView),
                requiredChildView(view, R.id.icon),
                requiredChildView(view, R.id.titleText),
                requiredChildView(view, R.id.expeditionDetails),
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.toolbar_custom_title)
            )
        }
    }

    class HeadsBinding(
        private val rootView: LinearLayout,
        @JvmField val list: RecyclerView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): HeadsBinding = HeadsBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.list)
            )
        }
    }

    class OptionsBinding(
        private val rootView: LinearLayout,
        @JvmField val optionsCard: CardView,
        @JvmField val divider: View,
        @JvmField val optionsList: RecyclerView,
        @JvmField val optionsTitle: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): OptionsBinding = OptionsBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.optionsCard),
                requiredChildView(view, R.id.divider),
                requiredChildView(view, R.id.optionsList),
                requiredChildView(view, R.id.optionsTitle)
            )
        }
    }

    class ShippingDetailsBinding(
        private val rootView: LinearLayout,
        @JvmField val cardView: MaterialCardView,
        @JvmField val cardView2: CardView,
        @JvmField val image: AppCompatImageView,
        @JvmField val captionText: TextView,
        @JvmField val valueText: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ShippingDetailsBinding = ShippingDetailsBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.cardView),
                requiredChildView(view, R.id.cardView2),
                requiredChildView(view, R.id.image),
                requiredChildView(view, R.id.captionText),
                requiredChildView(view, R.id.valueText)
            )
        }
    }

    class FooterBinding(
        private val rootView: LinearLayout,
        @JvmField val beginPayment: MaterialButton,
        @JvmField val cardView: MaterialCardView,
        @JvmField val cardView2: CardView,
        @JvmField val icon: AppCompatImageView,
        @JvmField val labelText: TextView,
        @JvmField val subtitleText: TextView,
        @JvmField val captionText: TextView,
        @JvmField val priceText: TextView,
        @JvmField val expeditionDetails: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): FooterBinding = FooterBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.beginPayment),
                requiredChildView(view, R.id.cardView),
                requiredChildView(view, R.id.cardView2),
                requiredChildView(view, R.id.icon),
                requiredChildView(view, R.id.labelText),
                requiredChildView(view, R.id.subtitleText),
                requiredChildView(view, R.id.captionText),
                requiredChildView(view, R.id.priceText),
                requiredChildView(view, R.id.expeditionDetails)
            )
        }
    }

    class CardSectionBinding(
        private val rootView: LinearLayout,
        @JvmField val status: TextView,
        @JvmField val caption: TextView,
        @JvmField val title: TextView,
        @JvmField val subtitle: TextView,
        @JvmField val icon: AppCompatImageView,
        @JvmField val card: MaterialCardView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): CardSectionBinding = CardSectionBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.status),
                requiredChildView(view, R.id.caption),
                requiredChildView(view, R.id.title),
                requiredChildView(view, R.id.subtitle),
                requiredChildView(view, R.id.icon),
                requiredChildView(view, R.id.card)
            )
        }
    }

    class UpperSectionBinding(
        private val rootView: LinearLayout,
        @JvmField val secondaryCard: MaterialCardView,
        @JvmField val title: TextView,
        @JvmField val cardView: MaterialCardView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): UpperSectionBinding = UpperSectionBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.secondaryCard),
                requiredChildView(view, R.id.title),
                requiredChildView(view, R.id.cardView)
            )
        }
    }

    class LowerSectionBinding(
        private val rootView: LinearLayout,
        @JvmField val cardView: MaterialCardView,
        @JvmField val secondaryCard: MaterialCardView,
        @JvmField val title: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): LowerSectionBinding = LowerSectionBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.cardView),
                requiredChildView(view, R.id.secondaryCard),
                requiredChildView(view, R.id.title)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentStoreCheckoutBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStoreCheckoutBinding =
            bind(inflater.inflate(R.layout.fragment_store_checkout, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentStoreCheckoutBinding = FragmentStoreCheckoutBinding(
            view as LinearLayout,
            requiredView(view, R.id.appBar),
            requiredView(view, R.id.reload),
            requiredView(view, R.id.actionButton),
            HeaderBinding.bind(requiredView(view, R.id.header)),
            HeadsBinding.bind(requiredView(view, R.id.heads)),
            OptionsBinding.bind(requiredView(view, R.id.options)),
            ShippingDetailsBinding.bind(requiredView(view, R.id.shippingDetails)),
            FooterBinding.bind(requiredView(view, R.id.footer)),
            requiredView(view, R.id.swipeRefresh),
            requiredView(view, R.id.refreshLayout),
            CardSectionBinding.bind(requiredView(view, R.id.cardSection)),
            UpperSectionBinding.bind(requiredView(view, R.id.upperSection)),
            LowerSectionBinding.bind(requiredView(view, R.id.lowerSection)),
            requiredView(view, R.id.secondaryButton),
            requiredView(view, R.id.button),
            requiredView(view, R.id.listSection),
            requiredView(view, R.id.gridSection)
        )
    }
}
