package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item [space] on each side, so that items sit twice [space] apart, as far as from a
 * list edge padded by [space].
 */
class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    constructor(context: Context, space: Int) : this(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
