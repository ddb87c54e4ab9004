/*
 * Loads the coin balance through the view model's tracker. Both outcomes set status to
 * CreateAddressEvent. A success stores data's amount, or null if data is null, and an error posts
 * a Toast when it carries a message.
 */
package addson.purchase

import dbl.play.core.domain.DataResult

class FetchCoinsCoroutine(
    private val appUser: SchoolDetailViewModel
) {
    suspend operator fun invoke()
    {
        val result = appUser.tracker.fetchEvent()

        when(result)
        {
            is DataResult.Success -> {
                appUser.setState { copy(status = CreateAddressEvent, myCoinsAmount = result.data?.amount) }
            }
            is DataResult.Error -> {
                appUser.setState { copy(status = CreateAddressEvent) }
                result.message?.let {
                    appUser.setEvent(Toast(it))
                }
            }
        }
    }
}
