package com.starmicronics.stario10.starxpandcommand.printer

import android.graphics.Bitmap

/**
 * x and y are Doubles, while width is an Int. All four are fixed; only the dithering options
 * change.
 */
class PageModeImageParameter(val image: Bitmap, val x: Double, val y: Double, val width: Int) {
    /**
     * Effect Diffusion
     *
     * true: do effect diffusion
     * false (Default): don't do effect diffusion
     **/
    var effectDiffusion = false
        private set

    /**
     * Threshold (Default: 127)
     **/
    var threshold = 127
        private set

    fun setEffectDiffusion(effectDiffusion: Boolean) = apply { this.effectDiffusion = effectDiffusion }

    fun setThreshold(threshold: Int) = apply { this.threshold = threshold }
}
