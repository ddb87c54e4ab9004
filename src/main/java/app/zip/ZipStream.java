/*
 * Runs raw DEFLATE against an in-memory okio Buffer. Mode 1 inflates bytes read out of the buffer;
 * any other mode deflates bytes written into it. The codec and the stream share one Inflater or
 * Deflater, and close shuts down the stream matching the mode.
 */
package app.zip;

import okio.Buffer;
import okio.InflaterSource;
import okio.Okio;
import okio.DeflaterSink;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * ZipStream
 */
public final class ZipStream implements Closeable {

    public final int mode;

    /**
     * Kept as passed; both codecs below are built in raw mode.
     */
    public final boolean nowrap;

    public final Buffer buffer;

    /** codec  编码解码 */
    public final Object codec;

    /** stream  压缩或解压的流 */
    public final Closeable stream;

    public ZipStream(int mode, boolean nowrap) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.nowrap = nowrap;
                this.buffer = new Buffer();
                // true means raw DEFLATE data with no zlib header or checksum.
                Inflater inflater = new Inflater(true);
                this.codec = inflater;
                // Compressed bytes are read from the buffer, through a buffered source, and
                // inflated.
                stream = new InflaterSource(
                        Okio.buffer((okio.Source) this.buffer), inflater);
                break;
            default:
                this.nowrap = nowrap;
                this.buffer = new Buffer();
                // -1 is the default compression level; true gives raw output with no zlib wrapper.
                Deflater deflater = new Deflater(-1, true);
                this.codec = deflater;
                // Compressed output is written into the buffer.
                stream = new DeflaterSink(
                        this.buffer, deflater);
                break;
        }
    }

    @Override
    public final void close() throws java.io.IOException {
        // Mode 0 closes the deflating sink; mode 1 falls to default and closes the inflating
        // source.
        switch (mode) {
            case 0:
                ((DeflaterSink) stream).close();
                break;
            default:
                ((InflaterSource) stream).close();
                break;
        }
    }

}
