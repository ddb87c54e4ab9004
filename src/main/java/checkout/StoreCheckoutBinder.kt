/*
 * Turns an inflated checkout layout into a FormBinding by finding each section's views and
 * wrapping them in smaller bindings. invoke first finds the app bar and the reload and action
 * buttons on the root. For the header, heads, options, shipping and footer sections, it then finds
 * the section view on the root and that section's children inside it, and builds the section
 * binding. Last, it finds the swipe-refresh layout and assembles everything. A missing id stops
 * binding at once with a NullPointerException that names the resource, and each section root and
 * the layout root are cast to LinearLayout.
 */
package checkout

import dbl.play.R

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import app.ui.binding.ButtonCardBinding
import app.ui.binding.FormBinding
import app.ui.binding.RecyclerLayoutBinding
import app.ui.binding.RecyclerTextBinding
import app.ui.binding.TableBinding
import app.ui.binding3.ToolbarBinding

/** Binds the store checkout layout, failing on the first required view that is missing. */
class StoreCheckoutBinder : (View) -> FormBinding {

    /**
     * Lookups run top to bottom, so when several views are missing, only the first in this order
     * is reported. Nothing is cached, so every call walks the view tree again.
     */
    override fun invoke(rootView: View): FormBinding {
        // findViewById searches this view and its descendants and returns null when nothing
        // matches; the elvis run block turns that null into an exception.
        val appBar = rootView.findViewById<View>(R.id.appBar)
            ?: run {
                // getResourceName gives the package-qualified entry name of the id, so the message
                // names the view instead of printing a bare integer.
                val name = rootView.resources.getResourceName(R.id.appBar)
                throw NullPointerException("Missing required view with ID: $name")
            }
        // The app bar is handed whole to ToolbarBinding.bindAppBarWithToolbar, which does its own
        // child lookups; here it is only required to exist.
        val toolbar = ToolbarBinding.bindAppBarWithToolbar(appBar)
        val reload = rootView.findViewById<MaterialButton>(R.id.reload)
            ?: run {
                val name = rootView.resources.getResourceName(R.id.reload)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val actionButton = rootView.findViewById<MaterialButton>(R.id.actionButton)
            ?: run {
                val name = rootView.resources.getResourceName(R.id.actionButton)
                throw NullPointerException("Missing required view with ID: $name")
            }

        // From here on, each child is searched inside its section view rather than the root. Ids
        // such as cardView, icon, captionText and expeditionDetails recur in several sections, and
        // a root-level search would return whichever match comes first in the tree.
        val headerView = rootView.findViewById<View>(R.id.header)
            ?: run {
                val name = rootView.resources.getResourceName(R.id.header)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val headerCard = headerView.findViewById<MaterialCardView>(R.id.cardView)
            ?: run {
                val name = headerView.resources.getResourceName(R.id.cardView)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val headerIcon = headerView.findViewById<AppCompatImageView>(R.id.icon)
            ?: run {
                val name = headerView.resources.getResourceName(R.id.icon)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val headerTitle = headerView.findViewById<TextView>(R.id.titleText)
            ?: run {
                val name = headerView.resources.getResourceName(R.id.titleText)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val headerDetails = headerView.findViewById<TextView>(R.id.expeditionDetails)
            ?: run {
                val name = headerView.resources.getResourceName(R.id.expeditionDetails)
                throw NullPointerException("Missing required view with ID: $name")
            }
        // The cast needs the header section's root to be a LinearLayout; any other class throws
        // ClassCastException here, after all its children were found.
        val header = TableBinding(headerView as LinearLayout, headerCard, headerIcon, headerTitle, headerDetails)

        // The heads section is a plain list: only its RecyclerView goes into the binding.
        val headsView = rootView.findViewById<View>(R.id.heads)
            ?: run {
                val name = rootView.resources.getResourceName(R.id.heads)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val headsList = headsView.findViewById<RecyclerView>(R.id.list)
            ?: run {
                val name = headsView.resources.getResourceName(R.id.list)
                throw NullPointerException("Missing required view with ID: $name")
            }
        // RecyclerLayoutBinding takes the section root, the list and a trailing 0.
        val heads = RecyclerLayoutBinding(headsView as LinearLayout, headsList, 0)

        // The options section must contain optionsCard, divider, optionsList and optionsTitle.
        val optionsView = rootView.findViewById<View>(R.id.options)
            ?: run {
                val name = rootView.resources.getResourceName(R.id.options)
                throw NullPointerException("Missing required view with ID: $name")
            }
        optionsView.findViewById<CardView>(R.id.optionsCard)
            ?: run {
                val name = optionsView.resources.getResourceName(R.id.optionsCard)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val optionsDivider = optionsView.findViewById<View>(R.id.divider)
            ?: run {
                val name = optionsView.resources.getResourceName(R.id.divider)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val optionsList = optionsView.findViewById<RecyclerView>(R.id.optionsList)
            ?: run {
                val name = optionsView.resources.getResourceName(R.id.optionsList)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val optionsTitle = optionsView.findViewById<TextView>(R.id.optionsTitle)
            ?: run {
                val name = optionsView.resources.getResourceName(R.id.optionsTitle)
                throw NullPointerException("Missing required view with ID: $name")
            }
        // RecyclerTextBinding takes the divider, list and title in that order after the section
        // root, then a trailing 0.
        val options = RecyclerTextBinding(optionsView as LinearLayout, optionsDivider, optionsList, optionsTitle, 0)

        // The shipping section needs two cards, cardView and cardView2, plus an image and text
        // views, all searched inside this section.
        val shippingView = rootView.findViewById<View>(R.id.shippingDetails)
            ?: run {
                val name = rootView.resources.getResourceName(R.id.shippingDetails)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val shippingCard = shippingView.findViewById<CardView>(R.id.cardView)
            ?: run {
                val name = shippingView.resources.getResourceName(R.id.cardView)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val shippingInnerCard = shippingView.findViewById<CardView>(R.id.cardView2)
            ?: run {
                val name = shippingView.resources.getResourceName(R.id.cardView2)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val shippingImage = shippingView.findViewById<AppCompatImageView>(R.id.image)
            ?: run {
                val name = shippingView.resources.getResourceName(R.id.image)
                throw NullPointerException("Missing required view with ID: $name")
            }
        shippingView.findViewById<TextView>(R.id.captionText)
            ?: run {
                val name = shippingView.resources.getResourceName(R.id.captionText)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val shippingValue = shippingView.findViewById<TextView>(R.id.valueText)
            ?: run {
                val name = shippingView.resources.getResourceName(R.id.valueText)
                throw NullPointerException("Missing required view with ID: $name")
            }
        // Shipping details reuse TableBinding with the outer card, inner card, image and value
        // text, after the section root.
        val shippingDetails = TableBinding(
            shippingView as LinearLayout,
            shippingCard,
            shippingInnerCard,
            shippingImage,
            shippingValue
        )

        // The footer section carries the most views: the beginPayment button, two cards, an icon
        // and several text views, all scoped to the footer.
        val footerView = rootView.findViewById<View>(R.id.footer)
            ?: run {
                val name = rootView.resources.getResourceName(R.id.footer)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val beginPayment = footerView.findViewById<MaterialButton>(R.id.beginPayment)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.beginPayment)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val footerCard = footerView.findViewById<MaterialCardView>(R.id.cardView)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.cardView)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val footerInnerCard = footerView.findViewById<CardView>(R.id.cardView2)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.cardView2)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val footerIcon = footerView.findViewById<AppCompatImageView>(R.id.icon)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.icon)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val footerLabel = footerView.findViewById<TextView>(R.id.labelText)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.labelText)
                throw NullPointerException("Missing required view with ID: $name")
            }
        footerView.findViewById<TextView>(R.id.subtitleText)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.subtitleText)
                throw NullPointerException("Missing required view with ID: $name")
            }
        footerView.findViewById<TextView>(R.id.captionText)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.captionText)
                throw NullPointerException("Missing required view with ID: $name")
            }
        val footerPrice = footerView.findViewById<TextView>(R.id.priceText)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.priceText)
                throw NullPointerException("Missing required view with ID: $name")
            }
        // This lookup is scoped to the footer, so it returns the footer's expeditionDetails and
        // never the header's view with the same id.
        val expeditionDetails = footerView.findViewById<TextView>(R.id.expeditionDetails)
            ?: run {
                val name = footerView.resources.getResourceName(R.id.expeditionDetails)
                throw NullPointerException("Missing required view with ID: $name")
            }
        // ButtonCardBinding receives the section root, then the button, both cards, the icon, the
        // label, the price and the expedition details, in this fixed order.
        val footer = ButtonCardBinding(
            footerView as LinearLayout,
            beginPayment,
            footerCard,
            footerInnerCard,
            footerIcon,
            footerLabel,
            footerPrice,
            expeditionDetails
        )

        // swipeRefresh is found last, so a missing refresh layout is reported only after every
        // section has bound.
        val swipeRefresh = rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            ?: run {
                val name = rootView.resources.getResourceName(R.id.swipeRefresh)
                throw NullPointerException("Missing required view with ID: $name")
            }
        // The root itself must be a LinearLayout. FormBinding takes it, then the toolbar result,
        // the reload and action buttons, the five section bindings and the refresh layout, in this
        // order.
        return FormBinding(
            rootView as LinearLayout,
            toolbar,
            reload,
            actionButton,
            header,
            heads,
            options,
            shippingDetails,
            footer,
            swipeRefresh
        )
    }

    companion object {

        /**
         * Shared instance typed as a plain function. The class has no fields, so each call depends
         * only on the rootView passed in.
         */
        val BINDER: (View) -> FormBinding = StoreCheckoutBinder()
    }
}
