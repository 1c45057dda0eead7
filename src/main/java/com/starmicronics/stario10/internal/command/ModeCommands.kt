/*
 * Supplies two fixed prefix sequences with no parameters.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl.*

internal class ModeCommands {
    class ControlCommands {
        companion object {
            fun getModeCommand(): List<Byte> {
                // Returns only the two-byte ESC GS prefix that many of the buzzer, pulse, file and
                // image commands in this package begin with.
                return listOf(
                    ESC.value, GS.value
                )
            }
        }
    }

    class ExtendedModeCommands {
        companion object {
            fun getExtendedModeCommand(): List<Byte> {
                return listOf(
                    ESC.value, '#'.code.toByte(), '*'.code.toByte(), LF.value, NULL.value
                )
            }
        }
    }
}
