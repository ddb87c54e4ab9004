/*
 * Bundles the album detail activity, fixed at construction, with a PhotoAlbum field that can be
 * reassigned, extending BasePlayerController.
 */
package app.album.detail;

import dbl.play.model.photo.PhotoAlbum;
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity;

import app.deeplink.BasePlayerController;

public final class AlbumDetailState extends BasePlayerController {
    public PhotoAlbum album;
    public final AlbumDetailActivity activity;

    public AlbumDetailState(AlbumDetailActivity activity) {
        this.activity = activity;
    }
}
