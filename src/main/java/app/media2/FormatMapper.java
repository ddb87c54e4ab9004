package app.media2;

import com.otaliastudios.transcoder.common.TrackStatus;

import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * Maps a MediaFormat, together with a raw list of formats, to the transcoder's status of that track.
 */
public interface FormatMapper {
    TrackStatus map(ArrayList formats, MediaFormat format);
}
