/*
 * Fetches gifts for the view model's eventId and turns each into a Gift whose status is Redeemed,
 * AVAILABLE or UNAVAILABLE. It then sets a GiftsReducer state with the list and an Empty or
 * NoStatus status. A PageStatus is set before the call, and a different one on error, which also
 * toasts any message.
 */
package app.lanrevo.gifts

import app.lanrevo.common.PageStatus
import app.util.parseDate
import dbl.play.core.domain.DataResult

class LoadGiftsAction(private val viewModel: GiftsViewModel) {
    suspend operator fun invoke() {
        viewModel.setState(PageStatus(5))

        val result = viewModel.repository.getGifts(viewModel.eventId)

        when (result) {
            is DataResult.Success -> {
                val data = result.data?.map {
                    Gift(
                        id = it.id,
                        name = it.name,
                        thumbnail = it.thumbnail,
                        points = it.points,
                        status = when {
                            // A redemption date wins over eligibility; the !! throws if parseDate
                            // returns null for that date and format.
                            it.redeemedAt != null -> Redeemed(
                                parseDate(it.redeemedAt, it.dateFormat)!!.time
                            )

                            it.isEligible -> GiftAvailabilityStatus.AVAILABLE
                            else -> GiftAvailabilityStatus.UNAVAILABLE
                        }
                    )
                }

                // Example: an empty list gives Empty(message), while null data and a non-empty
                // list both give NoStatus.
                val itemsResponse = if (data?.isEmpty() == true) {
                    Empty(result.message)
                } else {
                    NoStatus
                }
                viewModel.setState(GiftsReducer(data, itemsResponse))
            }

            is DataResult.Error -> {
                viewModel.setState(PageStatus(6))
                result.message?.let {
                    viewModel.setEvent(Toast(it))
                }
            }
        }
    }
}
