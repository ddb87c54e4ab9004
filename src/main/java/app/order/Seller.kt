/*
 * Product seller; a null WhatsApp link makes the contact click do nothing.
 */
package app.order

data class Seller(val id: Long, val whatsappLink: String?)
