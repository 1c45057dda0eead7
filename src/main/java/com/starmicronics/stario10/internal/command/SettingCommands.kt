/*
 * Groups fixed setting, status, channel, padding and ASB/NSB byte sequences. Only getStatusCommand
 * and buildAsbNsbCommand take input. AsbNsbCommands also exposes one shared instance, whose
 * commands() returns the same bytes as getAckCommand.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl.*

internal class SettingCommands {
    class Commands {
        companion object {
            fun getDefaultCommand(): List<Byte> {
                // Sends GS 'a' 0. getResetCommand sends the same two bytes followed by 0xFF, which
                // toByte() stores as -1.
                return listOf(
                    GS.value, 'a'.code.toByte(), 0
                )
            }

            // status
            fun getStatusCommand(level: Level): List<Byte> {
                // The last byte is the Level value, so Level.N3 gives DLE EOT 3.
                return listOf(
                    DLE.value, EOT.value, level.value
                )
            }

            fun getResetCommand(): List<Byte> {
                return listOf(
                    GS.value, 'a'.code.toByte(), 0xFF.toByte()
                )
            }
        }

        /**
         * The values 1 to 4 are sent unchanged as the third byte of the status command.
         */
        enum class Level(val value: Byte) {
            N1(0x1),
            N2(0x2),
            N3(0x3),
            N4(0x4)
        }
    }

    class ChannelCommands {
        companion object {
            // ESC
            fun getVersionCommand(): List<Byte> {
                return listOf(
                    ESC.value, 'v'.code.toByte()
                )
            }

            // DLE
            fun getPrefixCommand(): List<Byte> {
                // Has the same shape as the getStatusCommand output, but with EOT in the position
                // of the Level value.
                return listOf(
                    DLE.value, EOT.value, EOT.value
                )
            }
        }
    }

    class PaddingCommands {
        companion object {
            fun getPaddingCommand(): List<Byte> {
                // Returns 51 bytes: one byte of 50 followed by 50 zero bytes.
                return listOf<Byte>(50) + List<Byte>(50) { 0 }
            }
        }
    }

    class AsbNsbCommands {
        /**
         * The status exchange of the ports that ask for the status on each read: the automatic status
         * request, which the printer answers with its ASB.
         */
        fun commands(): List<Byte> = getAckCommand()

        companion object {
            // A shared instance for callers that reach commands() through an object; the class has
            // no fields, so sharing it carries no state.
            val instance = AsbNsbCommands()

            fun getEnquiryCommand(): List<Byte> {
                return listOf(
                    EOT.value
                )
            }

            fun buildAsbNsbCommand(asbIsEnabled: Boolean, nsbIsEnabled: Boolean): List<Byte> {
                // Works as a two-bit value with ASB in bit 0 and NSB in bit 1: ASB only gives 1,
                // NSB only gives 2, both give 3, and neither gives 0. For example, asbIsEnabled =
                // false and nsbIsEnabled = true yield ESC RS 'a' 2.
                fun getAsbNsbOptionValue(): Int {
                    if (!asbIsEnabled && !nsbIsEnabled) {
                        return 0
                    } else if (asbIsEnabled && !nsbIsEnabled) {
                        return 1
                    } else if (!asbIsEnabled && nsbIsEnabled) {
                        return 2
                    }
                    return 3
                }

                return listOf(
                    ESC.value, RS.value, 'a'.code.toByte(), getAsbNsbOptionValue().toByte()
                )
            }

            fun getAckCommand(): List<Byte> {
                return listOf(
                    ESC.value, ACK.value, SOH.value
                )
            }
        }
    }
}
