package com.stripe.core.aidlrpc

import com.stripe.core.device.HardwareManufacturer

object AppPackageName {

    /**
     * The package name of the reader app that is associated with the given hardware manufacturer.
     */
    data class Reader(val value: String) {
        /**
         * Verifone gets its own reader package; BBPOS and Other share the default one.
         */
        constructor(hardwareManufacturer: HardwareManufacturer) : this(
            when (hardwareManufacturer) {
                is HardwareManufacturer.Verifone -> READER_PACKAGE_NAME_FOR_VERIFONE
                is HardwareManufacturer.Bbpos, is HardwareManufacturer.Other -> READER_PACKAGE_NAME
            }
        )

        /**
         * Private, so these names can be reached only through the constructor's mapping.
         */
        private companion object {
            /** The package name for the reader app associated with Verifone. */
            const val READER_PACKAGE_NAME_FOR_VERIFONE = "com.stripe.reader.verifone"

            /** The package name for the reader app associated with BBPOS and other manufacturers. */
            const val READER_PACKAGE_NAME = "com.stripe.reader"
        }
    }
}
