package app.recycler

/** Hears clicks on an [ItemAdapter]'s rows: an item's [index] counts the items only, headers left out. */
interface ItemListener {
    fun onItemClick(index: Int, item: Any?)

    fun onHeaderClick()
}
