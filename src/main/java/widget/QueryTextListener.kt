package widget

/** Hears the text of a search box: each change, and the query the user submits. */
interface QueryTextListener {

    fun onQueryTextChange(text: String?)

    fun onQueryTextSubmit(text: String?)
}
