/*
 * Integer codes for a reschedule request's status: PENDING 1, APPROVED 2, DECLINED 3, CANCELED 4;
 * the private constructor allows only INSTANCE.
 */
package dbl.play.academy.domain.model;

public final class AttendanceRescheduleStatus {
    public static final int APPROVED = 2;

    public static final int CANCELED = 4;

    public static final AttendanceRescheduleStatus INSTANCE = new AttendanceRescheduleStatus();

    public static final int PENDING = 1;

    public static final int DECLINED = 3;

    private AttendanceRescheduleStatus() {
    }
}
