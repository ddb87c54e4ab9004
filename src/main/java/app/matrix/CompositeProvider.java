package app.matrix;

import com.google.zxing.common.BitMatrix;

import app.datamatrix.SymbolVersion;
import app.errors.FormatError;

/**
 * Reads a scanned Data Matrix symbol (ISO/IEC 16022): finds its version from its size, joins its data regions into
 * one mapping matrix without the finder and timing patterns, and reads modules and codewords from that matrix in the
 * standard's placement (Annex F), marking each module it reads in readMatrix.
 */
public final class CompositeProvider {
    public final SymbolVersion version;
    public final BitMatrix mappingMatrix;
    public final BitMatrix readMatrix;

    public CompositeProvider(BitMatrix bitMatrix) throws FormatError {
        int numRows = bitMatrix.getHeight();
        // The smallest symbol is 8 modules high and the largest 144, and every size is even.
        if (numRows < 8 || numRows > 144 || (numRows & 1) != 0) {
            throw FormatError.instance();
        }
        this.version = SymbolVersion.forDimensions(numRows, bitMatrix.getWidth());
        this.mappingMatrix = extractDataRegions(bitMatrix);
        this.readMatrix = new BitMatrix(mappingMatrix.getWidth(), mappingMatrix.getHeight());
    }

    /** The data regions side by side: each region's one-module border of finder and timing patterns is left out. */
    private BitMatrix extractDataRegions(BitMatrix bitMatrix) {
        int regionRows = version.dataRegionSizeRows;
        int regionColumns = version.dataRegionSizeColumns;
        int regionsDown = version.symbolSizeRows / (regionRows + 2);
        int regionsAcross = version.symbolSizeColumns / (regionColumns + 2);
        BitMatrix result = new BitMatrix(regionsAcross * regionColumns, regionsDown * regionRows);
        for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
            for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                for (int i = 0; i < regionRows; i++) {
                    int sourceRow = regionRow * (regionRows + 2) + 1 + i;
                    int targetRow = regionRow * regionRows + i;
                    for (int j = 0; j < regionColumns; j++) {
                        int sourceColumn = regionColumn * (regionColumns + 2) + 1 + j;
                        if (bitMatrix.get(sourceColumn, sourceRow)) {
                            result.set(regionColumn * regionColumns + j, targetRow);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * The module at row and column of the mapping matrix, numRows by numColumns, marked as read. A negative row or
     * column wraps to the other side of the matrix, shifted as the placement rules say.
     */
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        readMatrix.set(column, row);
        return mappingMatrix.get(column, row);
    }

    /** The 8-bit codeword whose last module is at row and column, in the standard's "utah" shape, first bit highest. */
    public int readCodewordAt(int row, int column, int numRows, int numColumns) {
        int[][] modules = {
            {row - 2, column - 2}, {row - 2, column - 1},
            {row - 1, column - 2}, {row - 1, column - 1}, {row - 1, column},
            {row, column - 2}, {row, column - 1}, {row, column},
        };
        int value = 0;
        for (int[] module : modules) {
            value = (value << 1) | (readModule(module[0], module[1], numRows, numColumns) ? 1 : 0);
        }
        return value;
    }
}
