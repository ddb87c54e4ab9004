package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

/**
 * A decoded barcode: its text, raw bytes, format and metadata, taken from ZXing's result.
 */
public final class ScanResult {
    public final String text;
    public final byte[] rawBytes;
    public final BarcodeFormat format;
    public final Map<ResultMetadataType, Object> metadata;

    public ScanResult(Result result) {
        this.text = result.getText();
        this.rawBytes = result.getRawBytes();
        this.format = result.getBarcodeFormat();
        this.metadata = result.getResultMetadata();
    }
}
