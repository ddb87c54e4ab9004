package scanner

import barcode.ScanResult

/** A decoded code with the preview [frame] it was found in. */
class ScanOutcome(@JvmField val result: ScanResult, @JvmField val frame: PreviewFrame)
