package scan

/** Hears each point that a barcode search finds on its way (ZXing's callback). */
typealias PointCallback = com.google.zxing.ResultPointCallback
