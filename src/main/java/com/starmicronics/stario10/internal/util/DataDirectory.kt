package com.starmicronics.stario10.internal.util

import android.content.Context
import java.io.File

internal class DataDirectory {
    companion object {
        /**
         * The SDK's own folder in the app's private files, made on first use.
         */
        fun getDirectory(context: Context): File {
            return File(context.filesDir, "StarIO10").apply { mkdirs() }
        }
    }
}
