package com.starmicronics.stario10.internal.rawport

/**
 * A raw port that opens a connection of its own. connectionMode is set to 1 for models whose
 * interface is detected automatically.
 */
internal abstract class BasicRawPort : BufferedRawPort() {
    var connectionMode = 0
}
