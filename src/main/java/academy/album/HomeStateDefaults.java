/*
 * Supplies two shared instances; FeedViewModel seeds its initial AlbumState with DEFAULT.
 */
package academy.album;

public final class HomeStateDefaults extends app.play.academy.presentation.home.ViewBinders {
    public static final HomeStateDefaults DEFAULT = new HomeStateDefaults();
    public static final HomeStateDefaults EMPTY = new HomeStateDefaults();
}
