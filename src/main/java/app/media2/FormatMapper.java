package app.media2;

import app.media.District;

import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * Maps a MediaFormat, together with a raw list of formats, to a District.
 */
public interface FormatMapper {
    District map(ArrayList formats, MediaFormat format);
}
