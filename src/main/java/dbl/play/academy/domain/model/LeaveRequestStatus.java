/*
 * Integer codes for a leave request: PENDING 1, APPROVED 2, DECLINED 3; the private constructor
 * allows only INSTANCE.
 */
package dbl.play.academy.domain.model;

public final class LeaveRequestStatus {
    public static final int APPROVED = 2;

    public static final int PENDING = 1;

    public static final int DECLINED = 3;

    public static final LeaveRequestStatus INSTANCE = new LeaveRequestStatus();

    private LeaveRequestStatus() {
    }
}
