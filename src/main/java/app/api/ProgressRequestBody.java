package app.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import dbl.play.service.upload.UploadService;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The body of a video upload: the file's bytes, with the share sent so far reported to the upload
 * service as a percentage after each chunk.
 */
public final class ProgressRequestBody extends RequestBody {

    private static final int CHUNK_SIZE = 2048;

    public File file;

    public UploadService listener;

    @Override
    public MediaType contentType() {
        return MediaType.parse("video/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        byte[] buffer = new byte[CHUNK_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                if (listener != null && total > 0) {
                    listener.updateProgress(100f * sent / total);
                }
            }
        }
    }
}
