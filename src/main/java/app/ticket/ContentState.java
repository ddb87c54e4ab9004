package app.ticket;

/**
 * The only two instances. EntityViewModel starts in LOADING.
 */
public final class ContentState extends AttendanceItem {
    public static final ContentState LOADING = new ContentState();
    public static final ContentState IDLE = new ContentState();
}
