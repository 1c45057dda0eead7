package com.starmicronics.stario10.internal.rawport

/**
 * A raw port over a byte stream whose connection a subclass supplies (the extendable printer port's transport).
 */
internal abstract class ExtendableRawPort : BufferedRawPort()
