/*
 * Returns a fixed four-byte header, ESC RS 'B' 'A', whose first three bytes match the
 * LabelCommands getLabelTwoCommand sequence.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl.*

internal class StatusRequestCommands {
    class Commands {
        companion object {
            fun getHeaderBytes(): List<Byte> {
                return listOf(
                    ESC.value,
                    RS.value,
                    'B'.code.toByte(),
                    'A'.code.toByte()
                )
            }
        }
    }
}
