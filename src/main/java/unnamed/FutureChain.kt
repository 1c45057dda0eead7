package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/**
 * Static helpers that R8 merged under one name; written from their callers. `transformPoints` is Compose's
 * `Matrix.setFrom(android.graphics.Matrix)` into the values array (`ScreenMatrixProvider`), which Java can't call:
 * its JVM name carries the value class suffix. Its other callers' members are not written here: `immediateFuture`,
 * `of`, `getUninterruptibly` and `addCallback` are CameraX's served `Futures` members (`ValueTask` takes them there).
 */
object FutureChain {
    @JvmStatic
    fun transformPoints(matrix: android.graphics.Matrix, points: FloatArray) {
        Matrix(points).setFrom(matrix)
    }

    /** Compose's fit scale for two packed sizes (width high, height low): the smaller of the width and height ratios. */
    @JvmStatic
    fun fitScale(srcSize: Long, dstSize: Long): Float =
        minOf(Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
            Float.fromBits(dstSize.toInt()) / Float.fromBits(srcSize.toInt()))
}
