/*
 * Shows invoice line items in a RecyclerView. Each row is inflated from one layout, and its four
 * TextViews are found and wrapped in a TableBinding inside a LineItemViewHolder. Binding then
 * fills those views from the InvoiceItem at that position. Row changes are diffed by the DiffUtil
 * callback passed to the constructor, so submitList on the ListAdapter drives the updates.
 */
package app.lineitem

import app.ui.binding.TableBinding

import util.ViewFinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import app.store.invoice.InvoiceItem

import format.PriceFormat

class LineItemAdapter(diffCallback: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
  override fun getItemCount(): Int = currentList.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The views are looked up one at a time, and the first missing one stops creation. missingId
    // must therefore be set before each lookup so the error names the view that failed.
    val view = LayoutInflater.from(parent.context).inflate(2114191395, parent, false)
    // Id of the child view that is checked next; reported if it is missing
    var missingId = 2114125937
    val first = ViewFinder.findChildView(view, 2114125937) as TextView?
    if (first != null) {
      missingId = 2114125945
      val second = ViewFinder.findChildView(view, 2114125945) as TextView?
      if (second != null) {
        missingId = 2114125954
        val third = ViewFinder.findChildView(view, 2114125954) as TextView?
        if (third != null) {
          missingId = 2114125956
          val fourth = ViewFinder.findChildView(view, 2114125956) as TextView?
          if (fourth != null) {
            return LineItemViewHolder(TableBinding(view as TableLayout, first, second, third, fourth))
          }
        }
      }
    }
    // This is reached when any lookup returns null. For example, if the third view is missing, the
    // message names the resource for 2114125954.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    with(holder as LineItemViewHolder) {
      // Every list element must be an InvoiceItem, or this cast fails. A quantity of 3 is shown as
      // x3.
      val item = currentList[position] as InvoiceItem

      with(binding) {
        (subtitle as TextView).text = item.name
        title.text = item.description
        (detail as TextView).text = String.format("x%d", item.quantity)
        (card as TextView).text = PriceFormat.formatTotal(item.totalPrice)
      }
    }
  }
}
