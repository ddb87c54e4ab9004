package muxer;

import logging.Logger2;

/**
 * Holds the logger used by the output format checks.
 */
public final class MuxerLogTag {
    /**
     * Static logger that onTrackFormat uses to report the H.264 profile.
     */
    public static final Logger2 LOG = new Logger2(MuxerLogTag.class.getSimpleName(), 2);
}
