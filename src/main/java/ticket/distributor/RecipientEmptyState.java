/*
 * Event carrying one show flag, equal to another only when the flags match.
 */
package ticket.distributor;

public final class RecipientEmptyState extends AudienceEvent {

    public final boolean show;

    public RecipientEmptyState(final boolean input) {
        show = input;
    }

    @Override
    public boolean equals(final Object target) {
        return this == target || target instanceof RecipientEmptyState && show == ((RecipientEmptyState) target).show;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return show ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "RecipientEmptyState(show=" + show + ")";
    }
}
