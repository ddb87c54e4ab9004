package barcodes;

import scanner.ScanSession;

/**
 * Carries the scan session that a decoded result is returned to.
 */
public final class ScanCallback {
    public final ScanSession session;

    public ScanCallback(ScanSession session) {
        this.session = session;
    }
}
