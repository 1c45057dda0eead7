/*
 * Supplies fixed byte sequences for beep control and for a reset with a separate end marker; none
 * of them is computed from input.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl.*

internal class BuzzerCommands {
    class BeepCommands {
        companion object {
            /**
             * The three beep commands share the ESC GS ETX prefix and two trailing zeros, and
             * differ only in the fourth byte: 2 for on, 1 for off, 0 for pattern. PulseCommands
             * puts 3 and 4 in the same position.
             */
            fun getBeepOnCommand(): List<Byte> {
                return listOf(
                    ESC.value, GS.value, ETX.value, 2, 0, 0
                )
            }

            fun getBeepOffCommand(): List<Byte> {
                return listOf(
                    ESC.value, GS.value, ETX.value, 1, 0, 0
                )
            }

            fun getBeepPatternCommand(): List<Byte> {
                return listOf(
                    ESC.value, GS.value, ETX.value, 0, 0, 0
                )
            }
        }
    }

    class ResetCommands {
        companion object {
            fun getResetCommand(): List<Byte> {
                return listOf(
                    ESC.value, RS.value, 'E'.code.toByte(), 0
                )
            }

            fun getEndCommand(): List<Byte> {
                return listOf(
                    ETB.value
                )
            }
        }
    }
}
