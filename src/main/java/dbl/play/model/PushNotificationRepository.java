package dbl.play.model;

public class PushNotificationRepository {
    public static final String PARAM_NOTIFICATION_ID = "notification_id";

    public static int generateIdForNotification(int feedId, int reportId) {
        // Combines both ids arithmetically, so any int values (including negative) are accepted.
        return 31 * feedId + reportId;
    }
}
