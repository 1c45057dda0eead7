package com.stripe.stripeterminal.external.models

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Options for barcode scanning.
 *
 * @property scanners The scanners available to use for barcode scanning.
 * @property formats The types of barcodes to support scanning. **Default: `[.ALL_FORMATS]`**
 * @property showControls Whether to show the control buttons. **Default: `true`**
 * @property enableLight Whether to enable the torch. **Default: `false`**
 * @property timeout The duration after which barcode scanning times out. **Default: 1 minute**
 */
data class ScanOptions(
    val scanners: List<ScannerInfo>,
    val formats: Set<BarcodeFormat> = setOf(BarcodeFormat.ALL_FORMATS),
    val showControls: Boolean = true,
    val enableLight: Boolean = false,
    val timeout: Duration = 1.minutes,
) {
    /**
     * Constructing with an empty scanner list or format set throws IllegalArgumentException, and
     * so does build().
     */
    init {
        require(scanners.isNotEmpty()) { "At least one ScannerInfo must be provided" }
        require(formats.isNotEmpty()) { "At least one BarcodeFormat must be provided" }
    }

    /**
     * A [ScanOptions] builder class.
     */
    class Builder {
        private val scanners = mutableListOf<ScannerInfo>()
        private var formats = setOf(BarcodeFormat.ALL_FORMATS)
        private var showControls: Boolean = true
        private var enableLight = false
        private var timeout = 1.minutes

        /**
         * Add a single scanner.
         */
        fun addScanner(scanner: ScannerInfo): Builder {
            scanners += scanner
            return this
        }

        /**
         * Add a list of scanners.
         */
        fun addScanners(scanners: List<ScannerInfo>): Builder {
            // Appends rather than replaces, so repeated calls and duplicate entries accumulate.
            this.scanners += scanners
            return this
        }

        /**
         * Create a [ScanOptions] instance.
         */
        fun build(): ScanOptions {
            // Copies scanners, so later addScanner calls don't alter an already built ScanOptions.
            return ScanOptions(scanners.toList(), formats, showControls, enableLight, timeout)
        }

        /**
         * Controls whether the torch is by default on or off.
         */
        fun setEnableLight(enableLight: Boolean): Builder {
            this.enableLight = enableLight
            return this
        }

        /**
         * The types of barcodes to support scanning.
         */
        fun setFormats(formats: Set<BarcodeFormat>): Builder {
            // An empty set is accepted here but rejected when build() runs.
            this.formats = formats
            return this
        }

        /**
         * Controls whether to show the control buttons.
         */
        fun setShowControls(showControls: Boolean): Builder {
            this.showControls = showControls
            return this
        }

        /**
         * The duration after which barcode scanning times out.
         */
        fun setTimeout(timeout: Duration): Builder {
            // No range check here, so zero or negative durations pass through unchanged.
            this.timeout = timeout
            return this
        }
    }
}
