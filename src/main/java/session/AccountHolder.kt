package session

import app.account.AccountBilling

/** The signed-in account, for code that has no context to load it from: set at start and on sign-in. */
object AccountHolder {

    @JvmField
    var account: AccountBilling? = null
}
