/*
 * CartStatus variant that carries an optional message string.
 */
package app.expedition

import app.store2.CartStatus

data class Empty(val message:String?): CartStatus()
