/*
 * Holds one non-null Int amount as this response's only field.
 */
package dbl.play.core.data.remote.model

data class MyCoinsResponse(
    val amount: Int,
)
