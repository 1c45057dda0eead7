/*
 * Supplies fixed on and off sequences for three pulse groups, each six bytes long: a three-byte
 * prefix, a selector byte, then two zeros.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl.*

internal class PulseCommands {
    class DrawerPulseCommands {
        companion object {
            fun getPulseOnCommand(): List<Byte> {
                // Uses the ESC GS ETX prefix of the BuzzerCommands beep commands, with selector 4
                // for on and 3 for off, next to the 0 to 2 used by the buzzer.
                return listOf(
                    ESC.value, GS.value, ETX.value, 4, 0, 0
                )
            }

            fun getPulseOffCommand(): List<Byte> {
                return listOf(
                    ESC.value, GS.value, ETX.value, 3, 0, 0
                )
            }
        }
    }

    class FailurePulseCommands {
        companion object {
            fun getPulseOnCommand(): List<Byte> {
                // Uses the ESC FS NAK prefix, with 6 for on and 5 for off.
                return listOf(
                    ESC.value, FS.value, NAK.value, 6, 0, 0
                )
            }

            fun getPulseOffCommand(): List<Byte> {
                return listOf(
                    ESC.value, FS.value, NAK.value, 5, 0, 0
                )
            }
        }
    }

    class CutPulseCommands {
        companion object {
            fun getPulseOnCommand(): List<Byte> {
                // These bytes match DrawerPulseCommands byte for byte, but the lists are separate,
                // so editing one leaves the other unchanged.
                return listOf(
                    ESC.value, GS.value, ETX.value, 4, 0, 0
                )
            }

            fun getPulseOffCommand(): List<Byte> {
                return listOf(
                    ESC.value, GS.value, ETX.value, 3, 0, 0
                )
            }
        }
    }
}
