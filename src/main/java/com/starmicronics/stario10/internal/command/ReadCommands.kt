/*
 * Returns a fixed four-byte read command and takes no parameters.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl

internal class ReadCommands {
    class Commands {
        companion object {
            fun getReadCommand(): List<Byte> {
                // The trailing comma after 66 is legal in Kotlin and adds no element.
                return listOf(
                    // ESC
                    AsciiControl.ESC.value,
                    // *
                    42,
                    // r
                    114,
                    // B
                    66,
                )
            }
        }
    }
}
