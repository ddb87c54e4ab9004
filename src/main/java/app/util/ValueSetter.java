/*
 * A ListenerSet event that applies a stored int to each listener it is invoked with. Type 1 passes
 * the value to EventListener.onValueChanged. Every other type treats the object as a
 * PlaybackState, stores the value in mode, and also sets modeOne when the value is 1.
 */
package app.util;

import player.EventListener;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import analytics.PlaybackState;

import video.VideoFrameListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ValueSetter implements ListenerSet.Event, VideoFrameListener {

    public final int type;
    public final int value;

    /**
     * The first argument becomes the value and the second the type, the reverse of the field
     * order.
     */
    public ValueSetter(int cookie, int type) {
        this.type = type;
        this.value = cookie;
    }

    /**
     * Always uses type 2 and keeps only override as the value.
     */
    public ValueSetter(AnalyticsListener.EventTime playbackSource, int override, Player.PositionInfo listener, Player.PositionInfo decoderCounters) {
        this.type = 2;
        this.value = override;
    }

    @Override
    public void invoke(Object obj) {
        switch (type) {
            case 1:
                ((EventListener) obj).onValueChanged(value);
                return;
            default:
                PlaybackState state = (PlaybackState) obj;
                int cookie = value;
                if (cookie == 1) {
                    state.modeOne = true;
                }
                state.mode = cookie;
                return;
        }
    }
}
