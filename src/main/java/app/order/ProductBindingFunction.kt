/*
 * Turns the inflated root view of the store product screen into a StoreProductBinding by looking
 * up each required child view by id and passing them all to the binding's constructor. Lookups run
 * in a fixed order. The first id that is not found stops the build with a NullPointerException
 * naming that id's resource name, so a layout that lacks a view fails at bind time rather than
 * later when the view is used. Views of the related-products block are searched inside that block
 * and wrapped in their own RecyclerProgressBinding before being passed on. The single instance in
 * the companion is what the fragment hands to its view binding delegate.
 */
package app.order

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.RecyclerProgressBinding
import app.ui.binding.StoreProductBinding
import app.ui.binding3.ToolbarBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import util.ViewFinder

/**
 * Implements Function1 so the instance can be passed wherever a (View) -> StoreProductBinding is
 * expected; it holds no state, so one instance serves every call.
 */
internal class ProductBindingFunction : Function1<View, StoreProductBinding> {
  /**
   * p1 must be the screen's inflated root, because it is cast to CoordinatorLayout at the end; any
   * other root type fails with ClassCastException, and only after every lookup has succeeded.
   */
  override fun invoke(p1: View): StoreProductBinding {
    val appBarId = 2114125833
    val appBar = ViewFinder.findChildViewById(p1, appBarId)
    if (appBar == null) {
      // getResourceName only builds the error text; for an id the resources do not know, it throws
      // Resources.NotFoundException instead of the NullPointerException below.
      val resName = p1.resources.getResourceName(appBarId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    // The app bar view is bound through ToolbarBinding, and the binding keeps that nested binding
    // instead of the plain view.
    val toolbar = ToolbarBinding.bind(appBar)
    val buyNowButtonId = 2114125836
    val buyNowButton = ViewFinder.findChildViewById(p1, buyNowButtonId) as MaterialButton?
    if (buyNowButton == null) {
      val resName = p1.resources.getResourceName(buyNowButtonId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val addToCartButtonId = 2114125837
    val addToCartButton = ViewFinder.findChildViewById(p1, addToCartButtonId) as MaterialButton?
    if (addToCartButton == null) {
      val resName = p1.resources.getResourceName(addToCartButtonId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val shippingLinkId = 2114125840
    val shippingLink = ViewFinder.findChildViewById(p1, shippingLinkId) as MaterialButton?
    if (shippingLink == null) {
      val resName = p1.resources.getResourceName(shippingLinkId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val indicatorId = 2114125868
    val indicator = ViewFinder.findChildViewById(p1, indicatorId) as WormDotsIndicator?
    if (indicator == null) {
      val resName = p1.resources.getResourceName(indicatorId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val discountLayoutId = 2114125885
    val discountLayout = ViewFinder.findChildViewById(p1, discountLayoutId) as RelativeLayout?
    if (discountLayout == null) {
      val resName = p1.resources.getResourceName(discountLayoutId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    // Only checked for presence, not kept in the binding.
    val contentLayoutId = 2114125887
    val contentLayout = ViewFinder.findChildViewById(p1, contentLayoutId) as LinearLayout?
    if (contentLayout == null) {
      val resName = p1.resources.getResourceName(contentLayoutId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val relatedLayoutId = 2114125890
    // Left untyped here because it serves as the search root for the next two lookups and is only
    // cast to LinearLayout when it is wrapped.
    val relatedLayout = ViewFinder.findChildViewById(p1, relatedLayoutId)
    if (relatedLayout == null) {
      val resName = p1.resources.getResourceName(relatedLayoutId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val recyclerViewId = 2114125904
    // Searched under relatedLayout, not p1, so this view must be a descendant of the related
    // block; the error text also comes from relatedLayout's resources.
    val recyclerView = ViewFinder.findChildViewById(relatedLayout, recyclerViewId) as RecyclerView?
    if (recyclerView == null) {
      val resName = relatedLayout.resources.getResourceName(recyclerViewId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val footerId = 2114125944
    val footer = ViewFinder.findChildViewById(relatedLayout, footerId) as TextView?
    if (footer == null) {
      val resName = relatedLayout.resources.getResourceName(footerId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    // The cast throws ClassCastException if the related block's root is not a LinearLayout; the
    // trailing 1 is passed to the constructor unchanged.
    val recyclerProgress = RecyclerProgressBinding(
      relatedLayout as LinearLayout, recyclerView,
      footer, 1
    )
    val refreshLayoutId = 2114125913
    val refreshLayout = ViewFinder.findChildViewById(p1, refreshLayoutId) as SwipeRefreshLayout?
    if (refreshLayout == null) {
      val resName = p1.resources.getResourceName(refreshLayoutId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val tabLayoutId = 2114125915
    val tabLayout = ViewFinder.findChildViewById(p1, tabLayoutId) as TabLayout?
    if (tabLayout == null) {
      val resName = p1.resources.getResourceName(tabLayoutId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val descriptionTextId = 2114125942
    val descriptionText = ViewFinder.findChildViewById(p1, descriptionTextId) as TextView?
    if (descriptionText == null) {
      val resName = p1.resources.getResourceName(descriptionTextId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val productNameId = 2114125945
    val productName = ViewFinder.findChildViewById(p1, productNameId) as TextView?
    if (productName == null) {
      val resName = p1.resources.getResourceName(productNameId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val discountTextId = 2114125950
    val discountText = ViewFinder.findChildViewById(p1, discountTextId) as AppCompatTextView?
    if (discountText == null) {
      val resName = p1.resources.getResourceName(discountTextId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val priceTextId = 2114125954
    val priceText = ViewFinder.findChildViewById(p1, priceTextId) as TextView?
    if (priceText == null) {
      val resName = p1.resources.getResourceName(priceTextId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val stockTextId = 2114125962
    val stockText = ViewFinder.findChildViewById(p1, stockTextId) as TextView?
    if (stockText == null) {
      val resName = p1.resources.getResourceName(stockTextId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    val pagerId = 2114125976
    val pager = ViewFinder.findChildViewById(p1, pagerId) as ViewPager2?
    if (pager == null) {
      val resName = p1.resources.getResourceName(pagerId)
      throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
    // Argument order must match StoreProductBinding's constructor; contentLayout is the only
    // looked-up view not passed in.
    return StoreProductBinding(
      p1 as CoordinatorLayout, toolbar, buyNowButton,
      addToCartButton, shippingLink, indicator, discountLayout,
      recyclerProgress, refreshLayout, tabLayout,
      descriptionText, productName, discountText, priceText, stockText, pager
    )
  }

  companion object {
    /**
     * Shared stateless instance, passed by StoreProductFragment to its binding delegate.
     */
    public val bindFunction: Function1<View, StoreProductBinding> = ProductBindingFunction()
  }
}
