/*
 * Header data for the detail screen; the fragment writes branch into the title view and category
 * into the status view.
 */
package academy.sotm.detail

public data class Detail(
    val branch: String,
    val category: String
)
