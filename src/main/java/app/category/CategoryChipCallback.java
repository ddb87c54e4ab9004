/*
 * Receives the category list for a match gallery and turns it into chips in the presenter's
 * fragment. Every callback first stops the refresh indicator, and failure and error pass their
 * message to two different fragment methods. Success rebuilds the chip group from scratch, checks
 * one chip and hides the group when there is at most one category.
 */
package app.category;

import dbl.play.R;

import app.album.detail.CheckedChangeListener;
import app.team.detail.TeamPresenter;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;

import dbl.play.model.photo.PhotoAlbum;

import java.util.List;

import callback.DataCallback;

public final class CategoryChipCallback implements DataCallback {
    public final TeamPresenter presenter;

    public CategoryChipCallback(TeamPresenter teamPresenter) {
        this.presenter = teamPresenter;
    }

    @Override
    public final void onFailure(String str) {
        TeamPresenter teamPresenter = this.presenter;
        ((MatchGalleryFragment) teamPresenter.view).setRefreshing(false);
        ((MatchGalleryFragment) teamPresenter.view).showError(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        TeamPresenter teamPresenter = this.presenter;
        int i = 0;
        ((MatchGalleryFragment) teamPresenter.view).setRefreshing(false);
        MatchGalleryFragment matchGalleryFragment = (MatchGalleryFragment) teamPresenter.view;
        // Skipped when the fragment is not added, since requireContext below would throw.
        if (matchGalleryFragment.isAdded()) {
            matchGalleryFragment.chipGroup.removeAllViews();
            for (PhotoAlbum.Category category : (List<PhotoAlbum.Category>) list) {
                View inflate = LayoutInflater.from(matchGalleryFragment.requireContext()).inflate(R.layout.partial_chip, matchGalleryFragment.chipGroup, false);
                Chip chip = (Chip) inflate;
                chip.setText(category.getName());
                chip.setOnCheckedChangeListener(new CheckedChangeListener(1, matchGalleryFragment, category));
                // Without a selected category the first chip is checked, otherwise the matching one
                if (matchGalleryFragment.category == null ? list.indexOf(category) == 0 : category.getName().equals(matchGalleryFragment.category.getName())) {
                    // indexOf returns the first equal element and the other branch compares names,
                    // so a duplicate of the chosen category is checked as well.
                    chip.setChecked(true);
                }
                matchGalleryFragment.chipGroup.addView(inflate);
            }
            // 8 is View.GONE and i stays 0, which is View.VISIBLE: zero or one category hides the
            // group, and two or more show it.
            matchGalleryFragment.chipGroup.setVisibility(list.size() <= 1 ? 8 : i);
        }
    }

    @Override
    public final void onError(String str) {
        TeamPresenter teamPresenter = this.presenter;
        ((MatchGalleryFragment) teamPresenter.view).setRefreshing(false);
        ((MatchGalleryFragment) teamPresenter.view).onError(str);
    }
}
