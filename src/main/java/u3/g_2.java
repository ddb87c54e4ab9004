package u3;

/**
 * Told of a failure, as a task's failure listener is: app.permissions.MultiCallback's a(Exception).
 * MultiCallback's other failure method, D(Exception), is y5.d_2's.
 */
public interface g_2 {
    void a(Exception exception);
}
