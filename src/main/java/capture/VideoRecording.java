package capture;

import java.io.File;

/** A recording in progress: the file the recorder writes, filled in when it starts. */
public class VideoRecording {
    public File file;
}
