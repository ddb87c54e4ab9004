package alignment

import com.google.zxing.ResultPoint

/**
 * A QR code alignment pattern's center, with the module size that was measured around it.
 */
class AlignmentMark(posX: Float, posY: Float, val estimatedModuleSize: Float) : ResultPoint(posX, posY) {

    /**
     * True when a center at (j, i) with the given module size is this same pattern: within one
     * module of it, with a module size that differs by at most 1 or by at most this one's size.
     */
    fun aboutEquals(moduleSize: Float, i: Float, j: Float): Boolean {
        if (Math.abs(i - y) > moduleSize || Math.abs(j - x) > moduleSize) return false
        val sizeDifference = Math.abs(moduleSize - estimatedModuleSize)
        return sizeDifference <= 1.0f || sizeDifference <= estimatedModuleSize
    }

    /** The mean of this center and the one at (j, i), with the mean module size. */
    fun combineEstimate(i: Float, j: Float, newModuleSize: Float): AlignmentMark {
        return AlignmentMark((x + j) / 2.0f, (y + i) / 2.0f, (estimatedModuleSize + newModuleSize) / 2.0f)
    }
}
