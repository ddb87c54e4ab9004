package alignment

import com.google.zxing.common.BitMatrix as BitGrid
import scan.PointCallback

/**
 * Looks for a QR code alignment pattern (a black module ringed by white, ringed by black) inside
 * one box of the image. The row scan runs in the caller; this checks each black-white-black run it
 * finds and keeps the centers that pass.
 */
class AlignmentFinder(
    @JvmField val matrix: BitGrid,
    @JvmField val startX: Int,
    @JvmField val startY: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    private val moduleSize: Float,
    private val resultPointCallback: PointCallback?,
) {
    @JvmField
    val possibleCenters = ArrayList<AlignmentMark>(5)

    private val crossCheckStateCount = IntArray(3)

    /** True when each of the three runs is within half a module of the module size. */
    fun foundPatternCross(stateCount: IntArray): Boolean {
        val maxVariance = moduleSize / 2.0f
        for (count in stateCount.take(3)) {
            if (Math.abs(moduleSize - count) >= maxVariance) return false
        }
        return true
    }

    /**
     * Checks the runs that end at column [end] of [row] vertically. A center seen before is
     * returned refined; a new one is stored, reported to the callback, and null is returned.
     */
    fun handlePossibleCenter(row: Int, end: Int, stateCount: IntArray): AlignmentMark? {
        val total = stateCount[0] + stateCount[1] + stateCount[2]
        val centerJ = centerFromEnd(stateCount, end)
        val centerI = crossCheckVertical(row, centerJ.toInt(), 2 * stateCount[1], total)
        if (centerI.isNaN()) return null
        val estimatedModuleSize = total / 3.0f
        for (center in possibleCenters) {
            if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
                return center.combineEstimate(centerI, centerJ, estimatedModuleSize)
            }
        }
        val point = AlignmentMark(centerJ, centerI, estimatedModuleSize)
        possibleCenters.add(point)
        resultPointCallback?.foundPossibleResultPoint(point)
        return null
    }

    /** The middle of the center run, for runs that end at [end]. */
    private fun centerFromEnd(stateCount: IntArray, end: Int): Float {
        return (end - stateCount[2]) - stateCount[1] / 2.0f
    }

    /**
     * Counts the same three runs up and down column [centerJ] from [startI]; the vertical center,
     * or NaN when a run is too long, runs off the image or the total differs too much.
     */
    private fun crossCheckVertical(startI: Int, centerJ: Int, maxCount: Int, originalTotal: Int): Float {
        val maxI = matrix.height
        val stateCount = crossCheckStateCount
        stateCount.fill(0)
        var i = startI
        while (i >= 0 && matrix.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++
            i--
        }
        if (i < 0 || stateCount[1] > maxCount) return Float.NaN
        while (i >= 0 && !matrix.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++
            i--
        }
        if (stateCount[0] > maxCount) return Float.NaN
        i = startI + 1
        while (i < maxI && matrix.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++
            i++
        }
        if (i == maxI || stateCount[1] > maxCount) return Float.NaN
        while (i < maxI && !matrix.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++
            i++
        }
        if (stateCount[2] > maxCount) return Float.NaN
        val total = stateCount[0] + stateCount[1] + stateCount[2]
        if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal) return Float.NaN
        return if (foundPatternCross(stateCount)) centerFromEnd(stateCount, i) else Float.NaN
    }
}
