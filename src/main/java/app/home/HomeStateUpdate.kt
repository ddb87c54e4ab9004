/*
 * Acts as a reducer that returns a copy of the HomeState with only the account replaced by the one
 * given at construction; type 0 and every other type do the same.
 */
package app.home

import dbl.play.model.auth.Account

class HomeStateUpdate(
    private val account: Account?,
    private val type: Int,
) : Function1<HomeState, HomeState> {
    override fun invoke(state: HomeState): HomeState {
        return when (type) {
            0 -> state.copy(account = account)
            else -> state.copy(account = account)
        }
    }
}
