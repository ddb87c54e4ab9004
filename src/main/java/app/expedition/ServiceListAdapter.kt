/*
 * Backs a RecyclerView whose row kind is fixed by adapterType: service radio cards, payment method
 * cards, product cards or search result cards. The same number picks the diff callback, the view
 * holder in onCreateViewHolder and the bind branch. Each bound row gets a fresh
 * ExpeditionClickListener that passes the row's item to onItemClick.
 */
package app.expedition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardBinding
import app.ui.binding.RadioCardBinding
import app.ui.binding.TableBinding
import chatlist.ItemViewHolder
import chatlist.PaymentMethod2
import app.store2.DiffCallback
import app.store2.CartStatus.Companion.bindImage
import app.store2.CartStatus.Companion.bindLabel
import app.store2.CartStatus.Companion.bindName
import app.store2.CartStatus.Companion.bindPrice
import coil.load
import store.products.BindingViewHolder
import store.products.Product
import store.products.BindingViewHolder as SimpleItemViewHolder
import store.search.Product as SearchProduct
import price.formatPrice

/**
 * One adapter for several lists: 0 services, 1 payment methods, 2 products, anything else search results.
 */
@Suppress("UNCHECKED_CAST")
class ServiceListAdapter(
    private val adapterType:Int,
    private val onItemClick:(Any)->Any?
): ListAdapter<Any, RecyclerView.ViewHolder>(
    when(adapterType){
        1 -> DiffCallback<PaymentMethod2> { old, new ->
            old.id == new.id }

        2-> DiffCallback<Product> { old,new->
            old.id == new.id }
        3-> DiffCallback<SearchProduct> { old,new->
            old.id == new.id }

        else -> DiffCallback<Service> { old,new-> old.id == new.id }} as DiffCallback<Any>){


    override fun getItemCount(): Int {
        return  currentList.size
        }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each branch casts the holder to the class that onCreateViewHolder made for the same
            // adapterType. Any other pairing throws.
            when(adapterType){
                0->{
                    val holder = (holder as CardViewHolder)
                    val product = (currentList[position] as Service)
                    with(holder.binding) {
                        html.text = product.name
                        // The description, which loadServices fills with the ETA, is wrapped in
                        // parentheses, so "2" shows as "(2)".
                        price.text = "(%s)".format(product.description)
                        binary.text = product.price.formatPrice()
                        // The checked state comes only from the item's isSelected flag. A click
                        // changes it only after a new list with updated flags is submitted.
                        desc.isChecked = product.isSelected
                    }
                    val showPosition =  holder.itemView
                    // onItemClick travels as Any. ExpeditionClickListener casts it to a typed
                    // function and ignores its return value.
                    val clickListener = arrayOf (onItemClick, product )
                    val listener = ExpeditionClickListener(

                        arg1 =  clickListener[0],
                        arg2 =  clickListener[1],
                        clickListenerType =  0)
                    showPosition.setOnClickListener(listener)}

                1->{
                    val holder = (holder as ItemViewHolder)
                    val product = (currentList[position] as PaymentMethod2)
                    with(holder.binding) {
                        shopImage.load(product.logo)
                        title.setText(product.name)
                        isFavourite.isChecked = product.isSelected
                    }
                    val showPosition =  holder.itemView
                    val clickListener = arrayOf (onItemClick, product )
                    val listener = ExpeditionClickListener(

                        arg1 =  clickListener[0],
                        arg2 =  clickListener[1],
                        clickListenerType =  6)
                    showPosition.setOnClickListener(listener)}

                2->{
                    val holder = (holder as BindingViewHolder)
                    val product = (currentList[position] as Product)
                    with(holder.binding) {
                        bindImage(product.image)
                        bindName(product.name)
                        // Products pass originalPrice, while search results below pass null, so
                        // only product rows can show a second price.
                        bindPrice(product.price, product.originalPrice)
                        bindLabel(product.promoLabel)
                    }

                    // Product and search rows listen on the binding root; service and payment rows
                    // use itemView.
                    val showPosition =  holder.binding.root
                    val clickListener = arrayOf (onItemClick, product )
                    val listener = ExpeditionClickListener(

                        arg1 =  clickListener[0],
                        arg2 =  clickListener[1],
                        clickListenerType =  8)
                    showPosition.setOnClickListener(listener)}


                else->{
                    val holder = (holder as SimpleItemViewHolder)
                    val product = (currentList[position] as SearchProduct)
                    with(holder.binding) {
                        bindImage(product.image)
                        bindName(product.name)
                        bindPrice(product.price, null)
                       }
                    val showPosition =  holder.binding.root
                    val clickListener = arrayOf (onItemClick, product )
                    val listener = ExpeditionClickListener(
                        arg1 =  clickListener[0],
                        arg2 =  clickListener[1],
                        clickListenerType =  9)
                    showPosition.setOnClickListener(listener)}


            }
        }


    override fun onCreateViewHolder( parent: ViewGroup,viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored: the holder is chosen by adapterType alone, so one adapter instance
        // shows one kind of row.
        return when(adapterType){
            0->{
                val binding =
                    TableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardViewHolder(binding)
            }
            1->{
                val binding =
                    RadioCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }

            2->{
                val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent)
                BindingViewHolder(binding)
            }

            else->{
                // SimpleItemViewHolder is an import alias of BindingViewHolder, so this branch
                // builds the same holder class as type 2.
                val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent)
                SimpleItemViewHolder(binding)
            }
        }



    }}
