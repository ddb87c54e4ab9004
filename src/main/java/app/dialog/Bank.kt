/*
 * Groups an optional logo and a name with the bank's accounts.
 */
package app.dialog

import java.util.ArrayList

data class Bank(val logo: String?, val name: String, val accounts: ArrayList<Account2>)
