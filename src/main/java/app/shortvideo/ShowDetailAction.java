/*
 * Callback that reads the short video from the activity view model's current state. When one is
 * present, it emits a DownloadShortVideo event carrying that video and the isLike flag.
 */
package app.shortvideo;

import dbl.play.model.shortvideo.ShortVideoDetailResponse;
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity;

import app.mvi.MviViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDetailAction implements Function0 {
    public final ShortVideoDetailActivity activity;
    public final boolean isLike;

    public ShowDetailAction(ShortVideoDetailActivity activity, boolean isLike) {
        this.activity = activity;
        this.isLike = isLike;
    }

    @Override
    public final Object invoke() {
        MviViewModel viewModel = activity.getViewModel();
        ShortVideoDetailResponse shortVideo = ((ShortVideoDetailState) viewModel.getCurrentState()).getShortVideo();
        // A state without a short video, such as one whose value is null, emits no event.
        if (shortVideo != null) {
            viewModel.setEvent(new DownloadShortVideo(shortVideo, isLike));
        }
        return Unit.INSTANCE;
    }
}
