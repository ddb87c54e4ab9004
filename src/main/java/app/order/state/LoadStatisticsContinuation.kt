/*
 * Fetches the order's statistics through router and maps each entry's name, value and percentage
 * into a Statistic row, then publishes an IDLE state. On error it publishes IDLE with no items. It
 * also emits a Toast, but only when the error carries a message.
 */
package app.order.state

import dbl.play.core.domain.DataResult

internal suspend fun OrderStateViewModel.loadStatistics (){
    when (val result = router.fetchList(orderId)) {
        is DataResult.Success -> {
            // If data or its statistics is null, items ends up null, which renders the same as an
            // error but shows no toast.
            val statistics = result.data?.statistics?.map {
                Statistic(
                    label = it.name,
                    value = it.value,
                    progress = it.percentage
                )
            }
            setState {
                AcademyFullStatisticsState(
                    items = statistics,
                    status = IdleState.IDLE
                )
            }
        }
        is DataResult.Error -> {
            setState {
                AcademyFullStatisticsState(
                    items = null,
                    status = IdleState.IDLE
                )
            }
            result.message?.let { message ->
                setEvent(Toast(message))
            }
        }
    }
}
