/*
 * Turns an inflated store order root view into a StoreOrderFragmentBinding. Each required view is
 * looked up by id. Views inside an included section are searched under that section's root, so
 * every include root is found before its children. The views found are grouped into sub-bindings
 * for the toolbar, item card, recycler, button card and tables, and these are then combined into
 * the fragment binding. Through FunctionReferenceImpl the object presents itself as a reference to
 * a one-argument bind function, and callers use the shared INSTANCE.
 */
package app.detail2

import dbl.play.R

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.ButtonCardBinding
import app.ui.binding.ItemBinding
import app.ui.binding.RecyclerProgressBinding
import app.ui.binding.RecyclerTextBinding
import app.ui.binding.StoreOrderFragmentBinding
import app.ui.binding3.ToolbarBinding
import util.ViewFinder
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl

// Binds the store order layout, failing with the resource name of the first missing view.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class StoreOrderBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, StoreOrderFragmentBinding> {
	
	/**
	 * p0 is the layout root. Lookups run top to bottom, so the first missing id in this order is
	 * the one named in the NullPointerException, and no later view is examined.
	 */
	override fun invoke(p0: View): StoreOrderFragmentBinding {
		// Only the app bar is looked up here; ToolbarBinding.bindAppBarWithToolbar builds the
		// nested toolbar binding from it.
		val view = ViewFinder.findChildView<View>(p0, R.id.appBar) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.appBar))
		val toolbarBinding = ToolbarBinding.bindAppBarWithToolbar(view)
		val btnApprove = ViewFinder.findChildView<MaterialButton>(p0, R.id.btnApprove) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.btnApprove))
		val cvRecyclerView = ViewFinder.findChildView<CardView>(p0, R.id.cvRecyclerView) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.cvRecyclerView))
		val mbRecursive = ViewFinder.findChildView<MaterialButton>(p0, R.id.mbRecursive) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.mbRecursive))
		// The item card's children below are searched under this root, not p0, so their ids only
		// need to be unique within the card.
		val itemRoot = ViewFinder.findChildView<View>(p0, R.id.mp7) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.mp7))
		val clEvent = ViewFinder.findChildView<RelativeLayout>(itemRoot, R.id.clEvent) ?: throw NullPointerException("Missing required view with ID: ${itemRoot.resources.getResourceName(R.id.clEvent)}")
		val event = ViewFinder.findChildView<TextView>(itemRoot, R.id.event) ?: throw NullPointerException("Missing required view with ID: ${itemRoot.resources.getResourceName(R.id.event)}")
		// This view must exist or binding fails, even though ItemBinding receives only five child
		// views and not this one.
		ViewFinder.findChildView<TextView>(itemRoot, R.id.eventReceiptNumber) ?: throw NullPointerException("Missing required view with ID: ${itemRoot.resources.getResourceName(R.id.eventReceiptNumber)}")
		val eventTime = ViewFinder.findChildView<TextView>(itemRoot, R.id.eventTime) ?: throw NullPointerException("Missing required view with ID: ${itemRoot.resources.getResourceName(R.id.eventTime)}")
		// Checked for presence in the same way, without being passed to ItemBinding.
		ViewFinder.findChildView<TextView>(itemRoot, R.id.eventTitle) ?: throw NullPointerException("Missing required view with ID: ${itemRoot.resources.getResourceName(R.id.eventTitle)}")
		val itemPrice = ViewFinder.findChildView<TextView>(itemRoot, R.id.itemPrice) ?: throw NullPointerException("Missing required view with ID: ${itemRoot.resources.getResourceName(R.id.itemPrice)}")
		val quantity = ViewFinder.findChildView<TextView>(itemRoot, R.id.quantity) ?: throw NullPointerException("Missing required view with ID: ${itemRoot.resources.getResourceName(R.id.quantity)}")
		ViewFinder.findChildView<TextView>(itemRoot, 2114125952) ?: throw NullPointerException("Missing required view with ID: ${itemRoot.resources.getResourceName(2114125952)}")
		// The card root must really be a CardView; a different root type makes the cast throw
		// ClassCastException after all its lookups have passed.
		val itemBinding = ItemBinding(itemRoot as CardView, clEvent, event, eventTime, itemPrice, quantity)
		// The recycler section's list and text are searched under this root.
		val recyclerRoot = ViewFinder.findChildView<View>(p0, R.id.rvRecycler) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.rvRecycler))
		val recyclerView = ViewFinder.findChildView<RecyclerView>(recyclerRoot, R.id.recyclerView) ?: throw NullPointerException("Missing required view with ID: ${recyclerRoot.resources.getResourceName(R.id.recyclerView)}")
		val tvRecycler = ViewFinder.findChildView<TextView>(recyclerRoot, R.id.tvRecycler) ?: throw NullPointerException("Missing required view with ID: ${recyclerRoot.resources.getResourceName(R.id.tvRecycler)}")
		// The section root must be a LinearLayout for the cast to succeed.
		val recyclerProgressBinding = RecyclerProgressBinding(recyclerRoot as LinearLayout, recyclerView, tvRecycler, 0)
		// Seven views of the button card are looked up under this root, in the order
		// ButtonCardBinding takes them.
		val buttonsRoot = ViewFinder.findChildView<View>(p0, R.id.buttons) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.buttons))
		val button1 = ViewFinder.findChildView<MaterialButton>(buttonsRoot, R.id.button1) ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button1)}")
		// button2 is requested as a TextView while button1 is requested as a MaterialButton, so
		// each lookup asks for its own type.
		val button2 = ViewFinder.findChildView<TextView>(buttonsRoot, R.id.button2) ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button2)}")
		val customerName = ViewFinder.findChildView<TextView>(buttonsRoot, R.id.customerName) ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.customerName)}")
		val customerNumber = ViewFinder.findChildView<AppCompatTextView>(buttonsRoot, R.id.customerNumber) ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.customerNumber)}")
		val deliveryMethodName = ViewFinder.findChildView<TextView>(buttonsRoot, R.id.deliveryMethodName) ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.deliveryMethodName)}")
		val product = ViewFinder.findChildView<TextView>(buttonsRoot, R.id.product) ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.product)}")
		val shippingAddress = ViewFinder.findChildView<TextView>(buttonsRoot, R.id.shippingAddress) ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.shippingAddress)}")
		// The argument order here must match ButtonCardBinding's constructor; several of these
		// views share a type, so a swap would still compile.
		val buttonCardBinding = ButtonCardBinding(buttonsRoot as LinearLayout, button1, button2, customerName, customerNumber, deliveryMethodName, product, shippingAddress)
		// The swipe refresh layout is a direct lookup on p0 rather than inside an include.
		val swipeRefreshLayout = ViewFinder.findChildView<SwipeRefreshLayout>(p0, R.id.swipeRefreshLayout) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.swipeRefreshLayout))
		// The tables section supplies a header view, its own recycler and a text view, all
		// searched under this root.
		val tablesRoot = ViewFinder.findChildView<View>(p0, R.id.tables) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.tables))
		val topEvent = ViewFinder.findChildView<View>(tablesRoot, R.id.topEvent) ?: throw NullPointerException("Missing required view with ID: ${tablesRoot.resources.getResourceName(R.id.topEvent)}")
		val tablesRecycler = ViewFinder.findChildView<RecyclerView>(tablesRoot, R.id.tablesRecycler) ?: throw NullPointerException("Missing required view with ID: ${tablesRoot.resources.getResourceName(R.id.tablesRecycler)}")
		val tvTableRecycler = ViewFinder.findChildView<TextView>(tablesRoot, R.id.tvTableRecycler) ?: throw NullPointerException("Missing required view with ID: ${tablesRoot.resources.getResourceName(R.id.tvTableRecycler)}")
		// As with the other includes, a tables root that is not a LinearLayout fails at the cast.
		val recyclerTextBinding = RecyclerTextBinding(tablesRoot as LinearLayout, topEvent, tablesRecycler, tvTableRecycler, 1)
		// The root itself is cast to LinearLayout, and the sub-bindings are passed in the order
		// the constructor declares them.
		val binding = StoreOrderFragmentBinding(p0 as LinearLayout, toolbarBinding, btnApprove, cvRecyclerView, mbRecursive, itemBinding, recyclerProgressBinding, buttonCardBinding, swipeRefreshLayout, recyclerTextBinding)
		return binding
	}
	
	/**
	 * A single shared instance serves every bind. Its arguments describe the referenced function:
	 * arity 1, owner class StoreOrderFragmentBinding, name bind and a JVM signature string.
	 */
	companion object {
		@JvmField
		val INSTANCE = StoreOrderBindingFactory(1, StoreOrderFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Ldbl/play/store/databinding/FragmentStoreOrderBinding;", 0)
	}
}
