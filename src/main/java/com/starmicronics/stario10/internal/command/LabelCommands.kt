/*
 * Returns three fixed four-byte label commands. Two start with ESC GS B and one with ESC RS B, and
 * each ends in an ASCII digit.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl.*

internal class LabelCommands {
    class Commands {
        companion object {
            // ESC GS B 3
            fun getLabelOneCommand(): List<Byte> {
                return listOf(
                    ESC.value, GS.value, 'B'.code.toByte(), '3'.code.toByte()
                )
            }

            // ESC RS B 1
            fun getLabelTwoCommand(): List<Byte> {
                // ESC RS B is also the start of the StatusRequestCommands header, which ends in
                // 'A' rather than a digit.
                return listOf(
                    ESC.value, RS.value, 'B'.code.toByte(), '1'.code.toByte()
                )
            }

            // ESC GS B 2
            fun getLabelThreeCommand(): List<Byte> {
                return listOf(
                    ESC.value, GS.value, 'B'.code.toByte(), '2'.code.toByte()
                )
            }
        }
    }
}
