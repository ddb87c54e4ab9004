/*
 * Home action asking for the add-on purchase bottom sheet, carrying its data and type.
 */
package app.play.friendfinder.presentation.home

import addson.AddsOnType
import addson.purchase.AddsOnPurchaseDataView

data class OpenAddsOnPurchaseBottomSheet(
    val dataView: AddsOnPurchaseDataView,
    val type: AddsOnType,
) : HomeAction()
