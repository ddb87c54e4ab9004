/*
 * Declares an empty final class that has no members or behavior.
 */
package dbl.play.ticket.presentation.distributor.list;

public final class DistributorTicketsHelper {
}
