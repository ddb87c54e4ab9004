/*
 * Pairs an account name with its code; toString labels it Account.
 */
package app.dialog

data class Account2(val name: String, val code: String) {
    override fun toString(): String = "Account(name=$name, code=$code)"
}
