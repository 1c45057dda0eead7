/*
 * Keeps one logger object per process that sets up StarLogger with a log folder and a block of
 * environment text. getInstance must come first, since the constructor is private; it creates the
 * object under a lock and runs initialize once. start sends StarLogger one header, made of the
 * environment text followed by any extra header text, and turns on the shared logging flag, while
 * stop only clears that flag. Header text added after the first start is not sent, because start
 * writes the header only once.
 */
package com.starmicronics.stario10

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.starmicronics.stario10.internal.util.DataDirectory
import com.starmicronics.starlogger.StarLogger
import java.io.File

class StarIO10Logger private constructor() {
    /**
     * Set on the first start call, so later starts skip the header and only turn logging back on.
     */
    private var started = false

    fun start() {
        if (!started) {
            val environment = environmentInformation
            // A null part becomes empty, so the header is the environment text followed by the
            // extra text.
            if (environment != null || header != null) {
                val envInfoStr = environment ?: ""
                val headerStr = header ?: ""
                StarLogger.setHeader(envInfoStr.plus(headerStr))
            }
        }
        started = true
        logging = true
    }

    fun stop() {
        logging = false
    }

    @Keep
    companion object {
        /**
         * Volatile so the unlocked read in getInstance sees the reference written under the lock.
         */
        @Volatile private var instance: StarIO10Logger? = null
        private var environmentInformation: String? = null
        private var header: String? = null
        /**
         * Shared switch for logging; start sets it true and stop sets it false.
         */
        internal var logging = false

        fun getInstance(context: Context): StarIO10Logger {
            val instance1 = instance
            // Double-checked: the fast path skips the lock, and the second check inside the lock
            // keeps a second thread from making another instance or running initialize again.
            return instance1 ?: synchronized(this) {
                val instance2 = instance
                instance2 ?: StarIO10Logger().also {
                    instance = it
                    // 初期化処理
                    initialize(context)
                }
            }
        }

        private fun initialize(context: Context) {
            // Logs are kept in a "logs" folder under the data directory for this context.
            val logDirectory = File(DataDirectory.getDirectory(context), "logs").path
            StarLogger.init(logDirectory)

            environmentInformation = getEnvironmentInformationString(context)
        }

        private fun getEnvironmentInformationString(context: Context): String {
            val environmentInfoStr =
                """
                - OS: ${Build.VERSION.SDK_INT}
                - Device: ${Build.MODEL}
                - App: ${context.packageName}
                - StarIO10 Version: 1.13.0
                
                """.trimIndent()

            return environmentInfoStr
        }

        internal fun addStringToHeader(string: String) {
            // Appends to any earlier text, treating a null header as empty.
            header = header.orEmpty() + string
        }
    }
}
