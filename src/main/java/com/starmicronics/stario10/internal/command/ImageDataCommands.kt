package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl.*
import com.starmicronics.stario10.internal.util.DataFormatter

internal class ImageDataCommands {
    class Commands {
        companion object {
            fun getHeaderBytes(): List<Byte> {
                return listOf(
                    ESC.value,
                    GS.value,
                    ')'.code.toByte(), // 41
                    'I'.code.toByte(), // 73
                    0x01, // pL
                    0x00, // pH
                    '1'.code.toByte()
                )
            }

            /**
             * The length is the payload size plus 3 for a, b and c, so a 10-byte command gives 13
             * and an empty command gives 3.
             */
            fun wrapCommand(command: List<Byte>): List<Byte> {
                return listOf(
                    ESC.value,
                    GS.value,
                    ')'.code.toByte(), // 41
                    'I'.code.toByte() // 73
                ) +
                DataFormatter.encodeInt16(command.size + 3) +
                listOf(
                    127, // a
                    0x00, // b
                    0x00 // c
                ) +
                command
            }
        }
    }
}
