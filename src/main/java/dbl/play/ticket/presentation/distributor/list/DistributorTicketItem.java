package dbl.play.ticket.presentation.distributor.list;

import app.once.UiEvent;

/* Kelas induk abstrak untuk item tiket distributor, turunan dari UiEvent. */
public abstract class DistributorTicketItem implements UiEvent {}
