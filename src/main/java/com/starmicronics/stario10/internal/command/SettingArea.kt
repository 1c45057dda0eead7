/*
 * Selector bytes placed after ESC GS ( in password commands.
 */
package com.starmicronics.stario10.internal.command

internal enum class SettingArea(
    val code: Byte
) {
    User('#'.code.toByte()),
    Factory(';'.code.toByte())
}
