/*
 * Singleton that passes directory, log and header text through JNI to a native library. The
 * library is loaded by whichever of the three public calls comes first.
 */
package com.starmicronics.starlogger

object StarLogger {

    fun init (dirPath: String) {
        if(!libraryLoaded) {
            System.loadLibrary("StarLogger")
            libraryLoaded = true
        }
        initFromJni(dirPath)
    }

    fun log (text: String) {
        if (!libraryLoaded) {
            System.loadLibrary("StarLogger")
            libraryLoaded = true
        }
        logFromJni(text)
    }

    fun setHeader(text: String) {
        if (!libraryLoaded) {
            System.loadLibrary("StarLogger")
            libraryLoaded = true
        }
        setHeaderFromJni(text)
    }

    private external fun initFromJni(dirPath: String)
    private external fun logFromJni(text: String)
    private external fun setHeaderFromJni(text: String)

    /**
     * Becomes true only after loadLibrary returns; if loading throws, the flag stays false and the
     * next call tries again.
     */
    var libraryLoaded = false
}
