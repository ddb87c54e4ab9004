package app.datamatrix;

import app.blocks.ErrorBlocks;

/**
 * Stand-in for ZXing's Data Matrix symbol version, whose error-correction blocks ZXing keeps package-private, as the
 * merged {@code app.encoder.RoomRequestViewModel}'s copy of ZXing's decoder names it. Only the members it reads; the
 * values only ZXing knows are left unset.
 */
public final class SymbolVersion {
    public int number;
    public ErrorBlocks ecBlocks;
    public int totalCodewords;
}
