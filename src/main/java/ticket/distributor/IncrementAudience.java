/*
 * Event carrying an audience count. It equals another only when the numbers match, and its hash
 * code is the number itself.
 */
package ticket.distributor;

public final class IncrementAudience extends AudienceEvent {

    public final int number;

    public IncrementAudience(final int number) {
        this.number = number;
    }

    @Override
    public boolean equals(final Object target) {
        return this == target || target instanceof IncrementAudience && number == ((IncrementAudience) target).number;
    }

    @Override
    public int hashCode() {
        return number;
    }

    @Override
    public String toString() {
        return "IncrementAudience(number=" + number + ")";
    }
}
