/*
 * Record of one sample buffered before the muxer starts: its track, plus the size, presentation
 * time and flags copied from a MediaCodec.BufferInfo. Its byte offset is not stored.
 */
package muxer;

import com.otaliastudios.transcoder.common.TrackType;

import android.media.MediaCodec;

import org.jetbrains.annotations.NotNull;

public final class PendingSample {
    public final TrackType track;
    public final int size;
    public final long timestampUs;
    public final int flags;

    public PendingSample(@NotNull TrackType track, @NotNull MediaCodec.BufferInfo bufferInfo) {
        this.track = track;
        this.size = bufferInfo.size;
        this.timestampUs = bufferInfo.presentationTimeUs;
        this.flags = bufferInfo.flags;
    }
}
