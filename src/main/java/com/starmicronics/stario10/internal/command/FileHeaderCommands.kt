/*
 * Returns the five-byte header of the file protocol, with no length or payload fields after it.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl

internal class FileHeaderCommands {
    class Commands {
        companion object {
            // FS file protocol header
            fun getHeaderBytes(): List<Byte> {
                // The first four bytes match those in FileCommands.encodeFile; only the type byte
                // differs, 50 here against 49 there.
                return listOf(
                    AsciiControl.ESC.value,
                    AsciiControl.GS.value,
                    // ]
                    93,

                    // F
                    70,

                    // Header type ('2')
                    50
                )
            }
        }
    }
}
