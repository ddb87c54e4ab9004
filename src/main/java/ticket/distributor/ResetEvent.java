/*
 * Two shared event instances, RESET and CLEAR, compared only by identity.
 */
package ticket.distributor;

public final class ResetEvent extends AudienceEvent {

    public static final ResetEvent RESET = new ResetEvent();

    public static final ResetEvent CLEAR = new ResetEvent();
}
