/*
 * Plain value pairing an expedition id with its display name.
 */
package app.expedition

data class Expedition(
    val id:Long,val name:String
)
