/*
 * Home action asking for the dialog shown after an add-on purchase, with its description text.
 */
package app.play.friendfinder.presentation.home

import addson.AddsOnType

data class OpenAddsOnPurchasedDialog(
    val type: AddsOnType,
    val description: String,
) : HomeAction()
