/*
 * A SpotlightTarget status carrying the text shown in the empty view.
 */
package app.spotlight

internal data class Empty(val message:String):SpotlightTarget()
