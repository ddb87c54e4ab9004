/*
 * Switches what a gallery screen shows when a compound button is checked. On check, it either
 * rebuilds the photo list adapter from the chosen category or pushes a state update carrying the
 * short video response into the fragment's view model. Owner and item are fixed at construction
 * and read again on every change. An unchecked event makes no change in any branch.
 */
package app.album.detail;

import app.profile.DispatchingLambda;

import app.mvi.MviViewModel;


import android.widget.CompoundButton;

import dbl.play.model.photo.Photo;
import dbl.play.model.photo.PhotoAlbum;
import dbl.play.model.shortvideo.ShortVideoResponse;
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity;

import java.util.List;

import app.match.MatchGalleryFragment;

import app.ui.adapter2.MultiViewAdapter;

/**
 * One listener for three owners chosen by type: 0 an AlbumDetailActivity with a
 * PhotoAlbum.Category item, 1 the category gallery page with a Category item, any other value a
 * MatchGalleryFragment with a ShortVideoResponse. A mismatched owner or item throws
 * ClassCastException in the casts.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object owner;
    public final Object item;

    public CheckedChangeListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object item = this.item;
        Object owner = this.owner;
        switch (type) {
            case 0:
                if (isChecked) {
                    AlbumDetailActivity activity = (AlbumDetailActivity) owner;
                    activity.setCategory((PhotoAlbum.Category) item);
                    List<Photo> photos = activity.getCategory().getPhotos();
                    // Sets the category first so that getCategory returns the new one. It then
                    // builds an adapter from that category's photos with an AlbumDetailListener on
                    // the activity, stores it on the activity and attaches it to the recycler
                    // view, replacing the list shown before.
                    MultiViewAdapter adapter = (MultiViewAdapter) (activity.adapter = new MultiViewAdapter(photos, new AlbumDetailListener(activity)));
                    activity.recyclerView.setAdapter(adapter);
                } else {
                    int defaultValue = AlbumDetailActivity.DEFAULT_VALUE;
                }
                return;
            case 1:
                {
                    // This cast runs before the isChecked test, so an owner of the wrong type
                    // throws even on uncheck; in the other two branches the cast is only reached
                    // when checked.
                    app.category.MatchGalleryFragment page = (app.category.MatchGalleryFragment) owner;
                    if (isChecked) {
                        List<Photo> photos = (page.category = (PhotoAlbum.Category) item).getPhotos();
                        // The page itself is passed as the adapter's second argument, where branch
                        // 0 passes a new AlbumDetailListener.
                        MultiViewAdapter adapter = (MultiViewAdapter) (page.adapter = new MultiViewAdapter(photos, page));
                        page.recyclerView.setAdapter(adapter);
                    }
                    return;
                }
            default:
                {
                    MatchGalleryFragment.Companion companion = MatchGalleryFragment.Companion;
                    if (isChecked) {
                        MviViewModel viewModel = ((MatchGalleryFragment) owner).getViewModel();
                        ShortVideoResponse response = (ShortVideoResponse) item;
                        // The view model state is set through a DispatchingLambda of kind 23 that
                        // carries the response.
                        viewModel.setState(new DispatchingLambda(23, response));
                    }
                    return;
                }
        }
    }
}
