/*
 * CardIntent that carries the Service chosen from the list.
 */
package app.expedition

data class NotifySelectedExpedition(val service: Service) : CardIntent()
