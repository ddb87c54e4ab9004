package dbl.play.model;

public class PushNotificationRepository {
    public static final String PARAM_NOTIFICATION_ID = "notification_id";

    public static int generateIdForNotification(int feedId, int reportId) {
        // Joins the digits, so 12 and 34 give 1234; too many digits overflow int and throw
        // NumberFormatException.
        return Integer.parseInt(feedId + "" + reportId);
    }
}
