/*
 * Profile data of a user, including an optional email and a coin count.
 */
package app.profile

data class User(
    val avatar: String?,
    val name: String,
    val occupation: String?,
    val gender: String?,
    val school: String?,
    val city: String?,
    val province: String?,
    val dblCoins: Int,
    val email: Email?,
    val isVerified: Boolean,
) {
    /**
     * False when email is null, whatever isVerified holds.
     */
    fun isEmailVerified(): Boolean {
        return email?.isVerified == true
    }
}
