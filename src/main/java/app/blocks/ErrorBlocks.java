package app.blocks;

import app.spec.BlockSpec;

/**
 * The error correction layout of one Data Matrix symbol version: the error correction codewords
 * of each block, and the blocks the data is split into.
 */
public final class ErrorBlocks {
    public final int ecCodewords;
    public final BlockSpec[] blocks;

    public ErrorBlocks(int ecCodewords, BlockSpec[] blocks) {
        this.ecCodewords = ecCodewords;
        this.blocks = blocks;
    }
}
