package com.squareup.crash

/**
 * The crash report's metadata: the kind of error a report is for, and the tabs its loggers write
 * their entries under (each logger gets a [unnamed.CrashMetadataSink]). Written from its callers.
 */
class CrashMetadata {
  enum class ErrorType {
    ANR,
    BRAN_CRASH,
    UNHANDLED_EXCEPTION,
    WARNING,
  }

  enum class Tab {
    APP,
    DEVICE,
    MISC,
    USER,
    FEATURES,
    CONNECTED_HARDWARE,
    MAIN_THREAD_FRAMES,
    MORTAR_SCOPES,
    STARTUP,
    TOUCH_EVENTS,
    UPGRADE_INFO,
    VIEW_HIERARCHY;

    /** The tab's name in the crash report's metadata (the tree doesn't give it: the constant's). */
    fun tabName(): String = name
  }
}
