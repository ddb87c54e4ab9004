/*
 * Shows cart items in a diffing RecyclerView list. Each row shows the image, name, optional
 * detail, quantity and price. Its plus, minus and remove controls each get a per-row click
 * listener that reports to itemCallback. Child views are looked up by id once, when the holder is
 * created, and kept in the holder's binding. Binding reads the row's item from currentList by
 * position. After each change to the submitted list, the base class handles the change first and
 * then listChangeCallback runs.
 */
package app.store2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.format.NumberInvoiceFormat
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.store.databinding.CartItemBinding

/**
 * itemCallback is handed to every row's click listeners, and listChangeCallback runs once per list
 * change.
 */
class CartAdapter(
  private val itemCallback: SearchQueryListener,
  private val listChangeCallback: () -> Unit
) : ListAdapter<CartItem, CartViewHolder>(DiffCallback(0)) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
    // The row layout is inflated with the parent so it gets layout params, but it is not attached,
    // because RecyclerView attaches the row itself.
    val view = LayoutInflater.from(parent.context).inflate(2114191382, parent, false)
    // Every child is required: a missing id throws a NullPointerException naming the resource, so
    // a layout mismatch fails at creation rather than later at bind time.
    val remove = ViewBindings.findChildViewById<CardView>(view, 2114125859)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(2114125859)
      )
    val image = ViewBindings.findChildViewById<ShapeableImageView>(view, 2114125880)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(2114125880)
      )
    val minus = ViewBindings.findChildViewById<TextView>(view, 2114125935)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(2114125935)
      )
    val itemDetail = ViewBindings.findChildViewById<TextView>(view, 2114125937)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(2114125937)
      )
    val plus = ViewBindings.findChildViewById<TextView>(view, 2114125941)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(2114125941)
      )
    val name = ViewBindings.findChildViewById<TextView>(view, 2114125945)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(2114125945)
      )
    val price = ViewBindings.findChildViewById<TextView>(view, 2114125954)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(2114125954)
      )
    val quantity = ViewBindings.findChildViewById<TextView>(view, 2114125956)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(2114125956)
      )
    // The root must be a CardView, or this cast throws a ClassCastException.
    return CartViewHolder(
      CartItemBinding(view as CardView, remove, image, minus, itemDetail, plus, name, price, quantity)
    )
  }

  override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
    // The position indexes currentList, which is in range because getItemCount reports that list's
    // size.
    val item = currentList[position]

    val listener = itemCallback
    // The variant's image takes precedence over the product image
    val imageUrl = item.variant?.image ?: item.image
    val binding = holder.binding

    binding.image.load(imageUrl) {
      placeholder(2131099771)
      error(2131099771)
      fallback(2131099771)
    }
    binding.name.text = item.name

    binding.itemDetail.apply {
      text = item.itemDetail
      // Both null and "" hide the detail line, so an empty detail takes no space in the row.
      isVisible = !item.itemDetail.isNullOrEmpty()
    }

    val quantity = item.quantity
    binding.quantity.text = quantity.toString()

    // The variant's price replaces unitPrice when a variant is present, and the price is formatted
    // through NumberInvoiceFormat.
    val price = item.variant?.price ?: item.unitPrice
    binding.price.text = NumberInvoiceFormat.format(price)

    // Stock also comes from the variant when there is one, for example quantity 3 with variant
    // stock 3 disables plus, while no variant and item stock 5 enables it.
    val canAdd = quantity < (item.variant?.stock ?: item.stock)
    binding.plus.apply {
      isEnabled = canAdd
      setOnClickListener(CartItemListener(listener, item, holder, 0))
    }

    // Minus is disabled at quantity 1 so the count cannot drop below one, and taking the row out
    // is left to the remove button.
    val canSubtract = quantity > 1
    binding.minus.apply {
      isEnabled = canSubtract
      setOnClickListener(CartItemListener(listener, item, holder, 1))
    }

    // Remove is always enabled, and the three controls are told apart only by the action index 0,
    // 1 or 2.
    binding.remove.setOnClickListener(CartItemListener(listener, item, holder, 2))
  }

  override fun getItemCount() = currentList.size

  override fun onCurrentListChanged(
    previousList: MutableList<CartItem>,
    currentList: MutableList<CartItem>
  ) {
    // The base class runs first, so the callback sees the new list already in place.
    super.onCurrentListChanged(previousList, currentList)
    listChangeCallback.invoke()
  }
}
