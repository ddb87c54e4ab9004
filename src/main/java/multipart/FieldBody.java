package multipart;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A plain text field of a multipart form, handed on to OkHttp's request body. */
public final class FieldBody extends RequestBody {
    private final RequestBody body;

    private FieldBody(RequestBody body) {
        this.body = body;
    }

    /** [contentType] is any value whose text is a MIME type, such as "text/plain". */
    public static FieldBody create(Object contentType, String content) {
        return new FieldBody(RequestBody.create(MediaType.parse(String.valueOf(contentType)), content));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
