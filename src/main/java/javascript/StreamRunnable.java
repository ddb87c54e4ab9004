package javascript;

import android.app.Activity;

import dbl.play.model.livestream.LiveStream;
import dbl.play.ui.livestream.LiveStreamActivity;

/**
 * Runs on the live stream screen once a stream was paid for: the stream's detail is loaded again,
 * so the screen learns that it can now be played.
 */
public final class StreamRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final LiveStream stream;

    public StreamRunnable(int kind, Activity activity, LiveStream stream) {
        this.kind = kind;
        this.activity = activity;
        this.stream = stream;
    }

    @Override
    public void run() {
        ((LiveStreamActivity) activity).presenter.loadDetail(stream.getId());
    }
}
