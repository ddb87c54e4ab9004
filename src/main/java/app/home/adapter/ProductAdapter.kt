/*
 * Shows a list of TrendingItem products as cards. Each bind hands the item's image, name, prices
 * and promo label to ProductCardBinder, and makes a tap on the card call onProductClick with that
 * item. The products field is public and mutable, and it is read again on every count and bind.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.store2.ProductCardBinder
import app.ui.binding.ItemCardBinding
import sections.TrendingItem
import util.CoroutineLauncher

class ProductAdapter(
    @JvmField var products: ArrayList<TrendingItem>,
    val onProductClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConstraintBindingHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = products[position]
        // The cast holds because onCreateViewHolder only creates ConstraintBindingHolder.
        val binding = (holder as ConstraintBindingHolder).binding
        // The root is passed with 0.4f to CoroutineLauncher.setWidthRatio on every bind, so a
        // recycled card gets the same setting again.
        CoroutineLauncher.setWidthRatio(binding.root as ConstraintLayout, 0.4f)
        ProductCardBinder.bindImage(binding, item.image)
        ProductCardBinder.bindTitle(binding, item.name)
        ProductCardBinder.bindPrice(binding, item.price, item.originalPrice)
        ProductCardBinder.bindLabel(binding, item.promoLabel)
        (binding.root as ConstraintLayout).setOnClickListener { onProductClick(item) }
    }
}
