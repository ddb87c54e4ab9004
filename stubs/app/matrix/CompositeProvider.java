package app.matrix;

import com.google.zxing.common.BitMatrix;

import app.datamatrix.SymbolVersion;
import app.errors.FormatError;

/**
 * Stand-in for ZXing's package-private Data Matrix bit-matrix parser, which the merged
 * {@code app.encoder.RoomRequestViewModel} names in its copy of ZXing's codeword reading. The served ZXing reads Data
 * Matrix symbols itself; nothing in the app calls that copy. Only the members it names; it reads nothing.
 */
public final class CompositeProvider {
    public SymbolVersion version;
    public BitMatrix mappingMatrix;
    public BitMatrix readMatrix;

    public CompositeProvider(BitMatrix bitMatrix) throws FormatError {
    }

    public boolean readModule(int row, int column, int numRows, int numColumns) {
        return false;
    }

    public int readCodewordAt(int row, int column, int numRows, int numColumns) {
        return 0;
    }
}
