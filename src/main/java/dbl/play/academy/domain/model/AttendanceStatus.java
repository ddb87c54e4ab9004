/*
 * Integer codes for attendance: ATTENDED 1, SCHEDULED 2, ABSENT 3; the private constructor allows
 * only INSTANCE.
 */
package dbl.play.academy.domain.model;

public final class AttendanceStatus {
    public static final int ATTENDED = 1;

    public static final int ABSENT = 3;

    public static final AttendanceStatus INSTANCE = new AttendanceStatus();

    public static final int SCHEDULED = 2;

    private AttendanceStatus() {
    }
}
