/*
 * Holds an email address and whether it has been verified.
 */
package app.profile

data class Email(
    val address: String,
    val isVerified: Boolean
)
