/*
 * Writes encoded samples into an MPEG-4 file through MediaMuxer, whose tracks must all be added
 * before start. onTrackFormat validates formats of COMPRESSING tracks (AVC video with an SPS in
 * csd-0, AAC audio) and records every format. Once each track whose status reports isTranscoding
 * has a format, it adds those tracks, starts the muxer and replays buffered samples. Before start,
 * writeSample copies each sample into one shared direct buffer and notes it as a PendingSample;
 * after start it writes straight to the muxer. trackStates must hold a status for both VIDEO and
 * AUDIO before the first onTrackFormat call.
 */
package muxer;

import logging.Logger2;
import logging.NoWhenBranchException;

import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.common.TrackType;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.media.StartCodes;
import app.media.TrackMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Writes encoded audio and video samples to a {@link MediaMuxer}, but waits until all formats are provided before
 * doing so.
 */
public final class MuxerWriter {
    public static final Logger2 LOG = new Logger2(MuxerWriter.class.getSimpleName(), 2);

    /**
     * Becomes true once, right after muxer.start(). From then on, writeSample bypasses the pending
     * buffer and onTrackFormat skips the start logic.
     */
    public boolean muxerStarted;

    /**
     * Holds the pending buffer until all formats are provided.
     */
    @Nullable
    public ByteBuffer pendingBuffer;

    /**
     * PendingSample entries in arrival order. This order must match the byte order in
     * pendingBuffer, because replay derives each offset as the sum of earlier sizes.
     */
    @NotNull
    public final ArrayList pendingSamples;

    @NotNull
    public final MediaMuxer muxer;

    /**
     * Per-track TrackStatus. It decides which formats are validated and which tracks need a format
     * before the muxer can start.
     */
    @NotNull
    public final TrackMap trackStates;

    @NotNull
    public final TrackMap trackFormats;

    /**
     * Muxer track index per TrackType, filled only for enabled tracks when the muxer starts, then
     * read by writeSample.
     */
    @NotNull
    public final TrackMap trackIndexes;

    @NotNull
    public final MuxerLogTag logHolder;

    public MuxerWriter(@NotNull String outputPath) {
        muxerStarted = false;
        pendingSamples = new ArrayList();
        trackStates = new TrackMap(0);
        trackFormats = new TrackMap(0);
        trackIndexes = new TrackMap(0);
        logHolder = new MuxerLogTag();

        try {
            // The MediaMuxer constructor's IOException is rethrown unchecked, so construction
            // either fails or yields a writer with an open muxer.
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final void onTrackFormat(@NotNull TrackType track, @NotNull MediaFormat format) {
        // Validation runs only for COMPRESSING tracks; formats for other statuses are stored
        // unchecked.
        if (trackStates.tracks.get(track) == TrackStatus.COMPRESSING) {
            logHolder.getClass();
            if (track == TrackType.VIDEO) {
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (!MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime)) {
                    throw new NoWhenBranchException("Video codecs other than AVC is not supported, actual mime type: " + mime, 2);
                }

                // Parsing works on a copy taken through a read-only view, so only the copy's
                // position moves and the format's csd-0 buffer is left as it was.
                ByteBuffer csd0 = format.getByteBuffer("csd-0").asReadOnlyBuffer();
                ByteBuffer spsBytes = ByteBuffer.allocate(csd0.limit()).order(csd0.order());
                spsBytes.put(csd0);
                ((Buffer) spsBytes).flip();

                // Check and skip the NAL start code.
                byte[] spsPrefix = new byte[3];
                // If the three-byte start code matches, position is 3 and the next byte is the NAL
                // header. Otherwise a fourth byte is read and must complete the four-byte code,
                // leaving position 4.
                spsBytes.get(spsPrefix);
                if (!Arrays.equals(spsPrefix, StartCodes.THREE_BYTE)) {
                    byte[] extendedPrefix = Arrays.copyOf(spsPrefix, 4);
                    extendedPrefix[3] = spsBytes.get();
                    if (!Arrays.equals(extendedPrefix, StartCodes.FOUR_BYTE)) {
                        throw new IllegalStateException("AVC NAL start code not found in csd.");
                    }
                }

                // The NAL unit after the start code must be an SPS unit.
                byte nalHeader = spsBytes.get();
                // In H.264 the low five bits of the NAL header give the unit type. All three
                // accepted bytes have type 7 (SPS); for example, 0x67 is 0110 0111, whose low bits
                // 00111 equal 7.
                if (nalHeader != 0x67 && nalHeader != 0x27 && nalHeader != 0x47) {
                    throw new IllegalStateException("Got non SPS NAL data.");
                }

                // The slice starts right after the NAL header, so byte 0 is profile_idc, the first
                // SPS field.
                ByteBuffer spsBody = spsBytes.slice();
                byte profileIdc = spsBody.get(0);
                String profileName = switch (profileIdc) {
                    case 66 -> "Baseline Profile";
                    case 77 -> "Main Profile";
                    case 88 -> "Extended Profile";
                    case 100 -> "High Profile";
                    default -> "Unknown Profile (" + profileIdc + ")";
                };
                Logger2 logger = MuxerLogTag.LOG;
                // Only profile 66 is logged at info; every other value, Main and High included, is
                // logged as a warning.
                if (profileIdc == 66) {
                    logger.info("Output H.264 profile: " + profileName);
                } else {
                    logger.warn("Output H.264 profile: " + profileName + ". This might not be supported.");
                }
            } else if (track == TrackType.AUDIO) {
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (!MediaFormat.MIMETYPE_AUDIO_AAC.equals(mime)) {
                    throw new NoWhenBranchException("Audio codecs other than AAC is not supported, actual mime type: " + mime, 2);
                }
            }
        }

        // Stored before the start check, so the format that just arrived counts toward it.
        trackFormats.setTrack(track, format);

        if (!muxerStarted) {
            TrackStatus videoState = (TrackStatus) trackStates.tracks.get(TrackType.VIDEO);
            boolean videoEnabled = videoState.isTranscoding();

            TrackStatus audioState = (TrackStatus) trackStates.tracks.get(TrackType.AUDIO);
            boolean audioEnabled = audioState.isTranscoding();

            MediaFormat videoFormat = (MediaFormat) trackFormats.tracks.get(TrackType.VIDEO);
            MediaFormat audioFormat = (MediaFormat) trackFormats.tracks.get(TrackType.AUDIO);
            // The muxer starts only when no enabled track lacks a format. Example: video enabled
            // with a format and audio not transcoding without one gives true && true, so it
            // starts. If audio were enabled and missing, the second term would be false and it
            // would wait.
            if (!(videoFormat == null && videoEnabled) && !(audioFormat == null && audioEnabled)) {
                Logger2 logger = LOG;

                // Tracks are added video first, then audio. A disabled track gets no index, so no
                // samples may be written for it.
                if (videoEnabled) {
                    int videoIndex = this.muxer.addTrack(videoFormat);
                    this.trackIndexes.setTrack(TrackType.VIDEO, videoIndex);
                    logger.debug("Added track #" + videoIndex + " with " + videoFormat.getString(MediaFormat.KEY_MIME) + " to muxer");
                }

                if (audioEnabled) {
                    int audioIndex = this.muxer.addTrack(audioFormat);
                    this.trackIndexes.setTrack(TrackType.AUDIO, audioIndex);
                    logger.debug("Added track #" + audioIndex + " with " + audioFormat.getString(MediaFormat.KEY_MIME) + " to muxer");
                }

                // muxerStarted is set before the replay, so the writeSample calls below take the
                // direct path instead of buffering again.
                this.muxer.start();
                this.muxerStarted = true;

                // The flip turns the bytes written so far into the limit and rewinds position to
                // 0, so offsets count from the buffer's start.
                if (!this.pendingSamples.isEmpty()) {
                    ((Buffer) this.pendingBuffer).flip();
                    logger.info("Output format determined, writing pending data into the muxer. samples:" +
                            this.pendingSamples.size() + " bytes:" + this.pendingBuffer.limit());

                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // Samples are packed back to back, so each offset is the running sum of
                    // earlier sizes. For example, sizes 100 and 250 give offsets 0 and 100.
                    long offset = 0L;
                    for (Object element : this.pendingSamples) {
                        PendingSample sample = (PendingSample) element;
                        bufferInfo.set((int) offset, sample.size, sample.timestampUs, sample.flags);
                        this.writeSample(sample.track, this.pendingBuffer, bufferInfo);
                        offset += sample.size;
                    }

                    // Both are dropped after replay; nothing is buffered again because
                    // muxerStarted is now true.
                    this.pendingSamples.clear();
                    this.pendingBuffer = null;
                }
            }
        }
    }

    public final void writeSample(@NotNull TrackType track, @NotNull ByteBuffer byteBuf, @NotNull MediaCodec.BufferInfo bufferInfo) {
        if (this.muxerStarted) {
            int index = (Integer) this.trackIndexes.tracks.get(track);
            this.muxer.writeSampleData(index, byteBuf, bufferInfo);
        } else {
            ByteBuffer pendingBuf;
            if (this.pendingBuffer == null) {
                // Allocated lazily for the first sample before start, with 65536 bytes in native
                // order. All samples buffered before start must fit in it together.
                pendingBuf = ByteBuffer.allocateDirect(DEFAULT_BUFFER_SIZE).order(ByteOrder.nativeOrder());
                this.pendingBuffer = pendingBuf;
            } else {
                pendingBuf = this.pendingBuffer;
            }

            ((Buffer) byteBuf).limit(bufferInfo.offset + bufferInfo.size);
            ((Buffer) byteBuf).position(bufferInfo.offset);
            // byteBuf was narrowed just above to offset..offset+size. The limit is set first so a
            // new position past the old limit is not rejected. The put copies exactly size bytes
            // and leaves the caller's buffer with changed position and limit.
            pendingBuf.put(byteBuf);

            // Size, time and flags are captured now, since the caller may reuse bufferInfo. The
            // offset is not kept because replay recomputes it.
            this.pendingSamples.add(new PendingSample(track, bufferInfo));
        }
    }

    private static final int DEFAULT_BUFFER_SIZE = 65536;
}
