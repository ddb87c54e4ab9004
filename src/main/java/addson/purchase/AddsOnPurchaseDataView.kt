/*
 * Holds the price, texts and optional image URL for one add-on sheet.
 */
package addson.purchase

data class AddsOnPurchaseDataView(
    val price: Int,
    val title: String,
    val description: String,
    val imageUrl: String?
)
