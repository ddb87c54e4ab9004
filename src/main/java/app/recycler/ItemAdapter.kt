package app.recycler

import androidx.recyclerview.widget.RecyclerView

/** An adapter whose first [headerCount] rows are headers, followed by one row for each item. */
abstract class ItemAdapter : RecyclerView.Adapter<ViewHolderBase>() {

    abstract val headerCount: Int

    /** The item shown at the adapter [position]. */
    abstract fun getItem(position: Int): Any?
}
