package distributor.ticket

import dbl.play.core.domain.DataResult

internal suspend fun DistributorTicketViewModel.loadDistributorTicket() {
        // LOADING is set first so an open sheet shows its loading state during the request.
        setState { copy(status = TicketStatus.LOADING) }
        when (val result = repository.getDistributorTicket(ticketId)) {
            is DataResult.Success -> {
                // A success with null data changes nothing further, so status stays LOADING.
                result.data?.let { response ->
                    val ticket = DistributorTicketMapper.toDomain(response)
                    val classes = response.classes.map {
                        TicketClass(
                            id = it.id,
                            name = it.image,
                            price = it.price,
                            sold = it.soldCount,
                            quotaValue = it.quota,
                            stock = it.stockAvailable,
                            invoiceId = it.invoiceText,
                            isPaid = when (it.isPaid) {
                                // isPaid is read as nullable: true gives "Paid", false gives
                                // "Pending", null gives "-".
                                true -> "Paid"
                                false -> "Pending"
                                else -> "-"
                            },
                            ticketType = TicketType.fromId(it.assignmentType.id),
                            qrCodeTicket = it.qrTicket?.let { qr ->
                                QrCodeTicketState(
                                    quotaValue = qr.quota,
                                    sold = qr.sold,
                                    totalRequest = it.ticketRequests,
                                    isApprovedRequired = it.isApprovalRequired
                                )
                            }
                        )
                    }
                    // FAILED is the status the fragment renders the list for, so a successful load
                    // sets it too.
                    setState {
                        copy(
                            ticket = ticket,
                            classes = classes,
                            status = TicketStatus.FAILED
                        )
                    }
                }
            }

            is DataResult.Error -> {
                // Previous ticket and classes are kept; a toast appears only when the error has a
                // message.
                setState { copy(status = TicketStatus.FAILED) }
                result.message?.let { setEvent(TicketOrderState.ToastMessage(it)) }
            }
        }
    }
