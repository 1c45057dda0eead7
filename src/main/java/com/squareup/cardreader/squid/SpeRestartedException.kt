package com.squareup.cardreader.squid

/**
 * SPE restarted after initialization.
 */
internal object SpeRestartedException : RuntimeException(
    "SPE CardReader already reported reader ready. " +
        "SPE may have crashed or restarted unexpectedly."
)
