/*
 * Names a match type with its color code string; it is Serializable alongside Match.
 */
package distributor.ticket

import java.io.Serializable

data class Type(
    val name: String,
    val colorCode: String
) : Serializable
