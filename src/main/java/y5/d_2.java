package y5;

/**
 * Told of a failure with its exception, as a settings fetch's failure listener is:
 * app.permissions.MultiCallback's D(Exception).
 */
public interface d_2 {
    void D(Exception exception);
}
