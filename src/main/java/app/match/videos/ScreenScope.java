package app.match.videos;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import presenter.BasePresenter;

/**
 * Holds the screen's fragment until detach. Every reader must null-check fragment after that.
 * Its coroutines run on the main thread's scope.
 */
public final class ScreenScope extends BasePresenter implements CoroutineScope {
    public District fragment;
    public final long screenId;
    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    public ScreenScope(long screenId, MatchVideosFragment fragment) {
        this.screenId = screenId;
        this.fragment = fragment;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return mainScope.getCoroutineContext();
    }

    // Likes the video in this scope; the click does not wait for the request.
    public final void likeVideo(String videoId) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeVideoSuspend(videoId, null));
    }

    public final void unlikeVideo(String videoId) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlikeVideoSuspend(videoId, null));
    }

    // Drops the reference to the screen so it is not kept alive
    @Override
    public final void detach() {
        this.fragment = null;
    }
}
