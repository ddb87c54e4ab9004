package app.match.videos;

import presenter.BasePresenter;

/**
 * Holds the screen's fragment until detach. Every reader must null-check fragment after that.
 */
public final class ScreenScope extends BasePresenter {
    public District fragment;
    public final long screenId;

    public ScreenScope(long screenId, MatchVideosFragment fragment) {
        this.screenId = screenId;
        this.fragment = fragment;
    }

    // Drops the reference to the screen so it is not kept alive
    @Override
    public final void detach() {
        this.fragment = null;
    }
}
