/*
 * Home section pairing optional albums with a status that defaults to PaymentScreen.LOADING.
 */
package app.play.academy.presentation.home

import academy.invoice.InvoiceBinding

internal data class Gallery(val albums: List<Album>? = null, val status: InvoiceBinding = PaymentScreen.LOADING) : HomeSection()
