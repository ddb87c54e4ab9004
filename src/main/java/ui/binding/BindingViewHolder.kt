/*
 * Wraps a ViewBinding as a RecyclerView holder, with the binding's root as the item view. The
 * creator is given false for attaching, so RecyclerView can add the view itself.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder private constructor(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(
        parent: ViewGroup,
        creator: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
    ) : this(creator(LayoutInflater.from(parent.context), parent, false))
}
