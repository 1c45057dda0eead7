package com.starmicronics.stario10.starxpandcommand.display

import android.graphics.Bitmap

/**
 * Holds the bitmap and its dithering options. Setters store values unchecked and return this for
 * chaining.
 */
class ImageParameter(val image: Bitmap) {
    /**
     * Effect Diffusion
     *
     * true: do effect diffusion
     * false (Default): don't do effect diffusion
     **/
    var effectDiffusion: Boolean = false
        private set

    /**
     * Threshold (Default: 127)
     **/
    var threshold = 127
        private set

    fun setEffectDiffusion(effectDiffusion: Boolean) = apply { this.effectDiffusion = effectDiffusion }

    fun setThreshold(threshold: Int) = apply { this.threshold = threshold }
}
