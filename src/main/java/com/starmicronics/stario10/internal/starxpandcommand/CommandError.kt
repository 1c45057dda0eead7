/*
 * Holds one command's error type, code and message identifiers.
 */
package com.starmicronics.stario10.internal.starxpandcommand

class CommandError internal constructor(
    val command: String,
    val errorTypeId: Int,
    val errorCode: Int,
    val errorMessageId: Int
)
