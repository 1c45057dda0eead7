/*
 * Buckets a byte count into size ranges with an extra 32 to 50 MiB range, so only negative sizes
 * and sizes of 50 MiB or more are invalid.
 */
package com.stripe.monitorlogsystem

internal enum class LegacyIosSizeOnDisk(
    private val isValidSize: Boolean,
) : SizeOnDisk {
    LESS_THAN_ZERO(false),
    ZERO_TO_HUNDRED_KB(true),
    HUNDRED_KB_TO_ONE_MB(true),
    ONE_MB_TO_FIVE_MB(true),
    FIVE_MB_TO_THIRTY_TWO_MB(true),
    THIRTY_TWO_MB_TO_FIFTY_MB(true),
    OVER_FIFTY_MB(false),
    ;

    override fun isValidSize(): Boolean = isValidSize

    companion object {
        /**
         * Declared as Long so every bound below is computed in Long arithmetic.
         */
        private const val ONE_KB = 1024L
        private const val ONE_MB = ONE_KB * 1024L

        /**
         * Upper limits are exclusive: 33554432 bytes (32 MiB) falls in THIRTY_TWO_MB_TO_FIFTY_MB,
         * and 52428800 (50 MiB) is OVER_FIFTY_MB.
         */
        fun fromBytes(sizeInBytes: Long): LegacyIosSizeOnDisk =
            when {
                sizeInBytes < 0 -> LESS_THAN_ZERO
                sizeInBytes < (100 * ONE_KB) -> ZERO_TO_HUNDRED_KB
                sizeInBytes < (1 * ONE_MB) -> HUNDRED_KB_TO_ONE_MB
                sizeInBytes < (5 * ONE_MB) -> ONE_MB_TO_FIVE_MB
                sizeInBytes < (32 * ONE_MB) -> FIVE_MB_TO_THIRTY_TWO_MB
                sizeInBytes < (50 * ONE_MB) -> THIRTY_TWO_MB_TO_FIFTY_MB
                else -> OVER_FIFTY_MB
            }
    }
}
