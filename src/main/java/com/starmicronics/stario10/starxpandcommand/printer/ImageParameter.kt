package com.starmicronics.stario10.starxpandcommand.printer

import android.graphics.Bitmap

/**
 * width is fixed at construction. threshold and effectDiffusion change only through the chained
 * setters.
 */
class ImageParameter(val image: Bitmap, val width: Int) {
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
