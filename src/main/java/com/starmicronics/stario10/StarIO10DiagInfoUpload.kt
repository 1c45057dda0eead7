package com.starmicronics.stario10

/**
 * The switch for collecting diagnostic information and uploading it with a firmware update.
 * isEnabled on the single instance and isLogCollectAndUploadEnabled read the same value.
 */
class StarIO10DiagInfoUpload private constructor() {
    var isEnabled: Boolean
        get() = isLogCollectAndUploadEnabled
        set(value) {
            isLogCollectAndUploadEnabled = value
        }

    companion object {
        @Volatile private var instance: StarIO10DiagInfoUpload? = null
        internal var isLogCollectAndUploadEnabled = false

        fun getInstance(): StarIO10DiagInfoUpload {
            return instance ?: synchronized(this) {
                instance ?: StarIO10DiagInfoUpload().also { instance = it }
            }
        }
    }
}
