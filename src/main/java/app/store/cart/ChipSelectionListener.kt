/*
 * Turns chip-group check changes into selection state, with kind 0 for variant chips and any other
 * kind for size chips. Only the first checked id is used, and its chip's tag supplies the model.
 * Empty checkedIds change nothing, so unchecking keeps the last selection.
 */
package app.store.cart

import app.order.Size
import app.order.Variant
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.ArrayList
import K5.h_2

internal class ChipSelectionListener(
    private val host: AddToCartBottomSheet,
    private val kind: Int,
) : h_2 {
    override fun g(
        group: ChipGroup,
        checkedIds: ArrayList<Int>,
    ) {
        when (kind) {
            0 -> {
                val checkedId = checkedIds.firstOrNull()
                val variant = checkedId?.let { group.findViewById<Chip>(it).tag as Variant? }
                if (variant != null) {
                    host.viewModel.setState {
                        // Picking a variant clears the size, because renderState lists that
                        // variant's own sizes.
                        copy(
                            selectedVariant = variant,
                            selectedSize = null,
                        )
                    }
                }
            }

            else -> {
                val checkedId = checkedIds.firstOrNull()
                val size = checkedId?.let { group.findViewById<Chip>(it).tag as Size? }
                if (size != null) {
                    host.viewModel.setState { copy(selectedSize = size) }
                }
            }
        }
    }
}
