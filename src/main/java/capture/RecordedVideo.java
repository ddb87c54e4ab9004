package capture;

import java.io.File;

/** A video the recorder wrote, kept until the user accepts or discards it. */
public class RecordedVideo {
    public final File file;

    public RecordedVideo(File file) {
        this.file = file;
    }
}
