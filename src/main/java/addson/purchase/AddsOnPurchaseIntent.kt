package addson.purchase

/**
 * What the user does on the add-on purchase sheet.
 */
sealed class AddsOnPurchaseIntent : CoinsIntent() {
    object BuyClicked : AddsOnPurchaseIntent()

    object CancelClicked : AddsOnPurchaseIntent()
}
