/*
 * Holds one value per TrackType in a HashMap. The getters read the AUDIO and VIDEO entries, and
 * setTrack writes any type.
 */
package app.media;

import com.otaliastudios.transcoder.common.TrackType;

import java.io.Serializable;
import java.util.HashMap;

public final class TrackMap {

    public final HashMap tracks;

    public TrackMap(int variant) {
        switch (variant) {
            case 1:
                this.tracks = new HashMap();
                return;
            default:
                this.tracks = new HashMap();
                return;
        }
    }

    public Object getAudioTrack() {
        HashMap hashMap = this.tracks;
        TrackType trackType = TrackType.AUDIO;
        // Returns null when nothing was stored for AUDIO, or when a null was stored.
        return hashMap.get(trackType);
    }

    public Object getVideoTrack() {
        HashMap hashMap = this.tracks;
        TrackType trackType = TrackType.VIDEO;
        return hashMap.get(trackType);
    }

    public void setTrack(TrackType trackType, Object track) {
        // A later call for the same type replaces the earlier value.
        this.tracks.put(trackType, track);
    }

    public TrackMap(Serializable mediaTrack, Serializable audioTrack) {
        this.tracks = new HashMap();
        // The first argument goes to VIDEO and the second to AUDIO: new TrackMap(v,
        // a).getVideoTrack() returns v.
        setTrack(TrackType.AUDIO, audioTrack);
        setTrack(TrackType.VIDEO, mediaTrack);
    }
}
