/*
 * Returns one fixed image command sequence and takes no parameters.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl.*

internal class ImageCommands {

    class Commands {
        companion object {
            fun getImageCommand(): List<Byte> {
                // The pL/pH pair (3, 0) matches the three bytes a, b and c that follow, which is
                // the same count rule that ImageDataCommands.wrapCommand computes.
                return listOf(
                    ESC.value, // ESC
                    GS.value, // GS
                    ')'.code.toByte(), // )
                    'I'.code.toByte(), // I
                    0x03, // pL
                    0x00, // pH
                    0x33, // a
                    0x00, // b
                    0x00 // c
                )
            }
        }
    }
}
