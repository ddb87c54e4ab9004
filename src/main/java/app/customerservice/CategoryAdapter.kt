/*
 * Shows customer service categories as radio-button rows, with ListAdapter diffing each submitted
 * list. onCreateViewHolder inflates a row and wraps its views in a BankOptionBinding.
 * onBindViewHolder sets the text and checked state, starts an icon load, and posts a
 * GradientRunnable for the background. iconJobs keeps each holder's running icon load so that a
 * rebind can cancel it.
 */
package app.customerservice

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.profile.DispatchingLambda
import app.session.DpUtils
import app.ui.binding3.BankOptionBinding
import dbl.play.model.customerservice.CustomerServiceCategory
import dbl.play.ui.profile.cs.CustomerServiceActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.ViewFinder

internal class CategoryAdapter(
    internal val lifecycleOwner: LifecycleCoroutineScope,
    @JvmField internal val activity: CustomerServiceActivity,
    internal val onCategorySelected: DispatchingLambda
) : ListAdapter<CustomerServiceCategory, CallbackViewHolder>(ItemDiffCallback(0) as DiffUtil.ItemCallback<CustomerServiceCategory>) {

    /**
     * A row is checked only when it is bound at this position. Rows that are already bound keep
     * their old state until they are bound again.
     */
    internal var selectedPosition = 0

    private val iconJobs = HashMap<CallbackViewHolder, Job>()

    init {
        if (!currentList.isEmpty()) {
            submitList(currentList)
            onCategorySelected.invoke(currentList[0])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallbackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558816, parent, false)
        val layout = view as LinearLayout
        // missingId records which lookup is in progress, so the thrown message names the first
        // view that the inflated layout lacks.
        var missingId = 2131362367
        val icon = ViewFinder.findChildViewById(view, 2131362367) as ImageView?
        if (icon != null) {
            missingId = 2131362773
            val button = ViewFinder.findChildViewById(view, 2131362773) as AppCompatRadioButton?
            if (button != null) {
                return CallbackViewHolder(
                    this,
                    BankOptionBinding(layout, layout, icon, button, 4)
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: CallbackViewHolder, position: Int) {
        val item = getItem(position)
        val selected = position == selectedPosition
        val binding = holder.binding

        (binding.button as AppCompatRadioButton).text = item.name
        (binding.button as AppCompatRadioButton).isChecked = selected

        val iconPath = item.iconPath
        // A recycled holder may still be loading the icon for its previous item. Cancelling that
        // load first keeps a late result from landing on this row. An entry stays in the map after
        // its job ends, until the holder is bound again.
        iconJobs.remove(holder)?.cancel()
        if (iconPath.length > 0) {
            (binding.d as ImageView).visibility = View.VISIBLE
            // The icon load is launched in lifecycleOwner's scope; a holder's earlier load is cancelled on rebind.
            iconJobs[holder] = lifecycleOwner.launch {
                CategoryIconLoader(holder.callbacks, iconPath, binding).load()
            }
        } else {
            (binding.d as ImageView).visibility = View.GONE
        }

        // parseColor accepts only #RRGGBB or #AARRGGBB, so backgroundColor must be six hex digits
        // or both calls throw IllegalArgumentException. For FF0000, the selected color is opaque
        // red and the unselected one is #48FF0000, which is red at alpha 0x48 = 72 of 255.
        val colorSelected = Color.parseColor("#${item.backgroundColor}")
        val colorUnselected = Color.parseColor("#48${item.backgroundColor}")
        val radius = DpUtils.dpToPx(holder.callbacks.activity, 10)

        // Posting runs GradientRunnable on a later main-thread pass, after bind has returned.
        val selectionRunnable = GradientRunnable(binding, colorSelected, colorUnselected, selected, holder.callbacks, radius.toFloat())
        (binding.gradientLayout as LinearLayout).post(selectionRunnable)

        (binding.gradientLayout as LinearLayout).setOnClickListener(ClickDispatcher(holder, holder.callbacks, item, 0))
    }
}
