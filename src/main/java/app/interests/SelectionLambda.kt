/*
 * Runs one of two callbacks chosen by kind. The arguments and the owner are cast to the types that
 * kind expects, so a mismatched call throws ClassCastException. Kind 0 toggles one interest in an
 * InterestAdapter's list; any other kind selects a payment channel and enables the pay button.
 */
package app.interests

import android.util.Log
import app.ui.binding3.TeamPaymentGatewayBinding
import dbl.play.domain.payment.PaymentChannel
import ui.payment.PaymentChannelAdapter

class SelectionLambda(private val kind: Int, private val owner: Any) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        if (kind == 0) {
            p1 as InterestItemView
            val isChecked = p2 as Boolean
            owner as InterestAdapter

            // Take current snapshot
            val oldList = owner.currentList

            // Build modified list
            val newList =
                ArrayList<InterestItemView>(
                    oldList.size
                )
            val selectedId = p1.id

            // Every item whose ID matches gets a copy with selected set to isChecked, and the
            // others are reused as they are; with IDs 1, 2, 3, checking 2 yields 1, a selected
            // copy of 2, then 3.
            for (item in oldList) {
                Log.i(
                    "ccccccccc",
                    "onBindViewHolder: ${item.text} - ${item.selected} - $isChecked ++++ ${item.id == selectedId && isChecked}"
                )
                newList.add(
                    if (isChecked) {
                        if (item.id == selectedId) item.copy(selected = true) else item
                    } else {
                        if (item.id == selectedId) item.copy(selected = false) else item
                    }
                )
            }

            // Submit modified snapshot (DiffUtil + UI update handled automatically)
            owner.submitList(newList)

            // Notify the selection listener
            owner.onSelectionChanged.invoke(selectedId, isChecked)
        } else {
            p1 as PaymentChannelAdapter
            val channel = p2 as PaymentChannel
            p1.channel = channel
            // Redraws every row, because the adapter is not told which rows the channel change
            // touches.
            p1.notifyDataSetChanged()
            owner as TeamPaymentGatewayBinding
            owner.payButton.isEnabled = true
        }
    }
}
