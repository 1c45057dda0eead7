package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl

/**
 * Builds the ESC GS ] F command blocks used to send a named file.
 */
internal class FileCommands {
    class Commands {
        companion object {
            fun encodeFile(
                fileName: String, fileByteArray: ByteArray
            ): ByteArray {
                // FS file protocol block encoding
                // 1. Encode file type (0x31, ASCII '1')
                val typeByte = "49".toByte()

                // 2. Encode file name length
                val fileNameBytes = fileName.toByteArray()
                // The length counts encoded bytes, not characters, so a multi-byte name is longer
                // than fileName.length.
                val fileNameByteSize = fileNameBytes.count()

                // first byte = (int % 256), second byte = (int / 256)
                val fileNameLength = byteArrayOf(
                    (fileNameByteSize % 256).toByte(),
                    (fileNameByteSize / 256).toByte()
                )

                // 3. Encode file content length
                // int32 (4 bytes, low byte first)
                val fileByteSize = fileByteArray.count()
                // Each division shifts the size down one byte and toByte() keeps its low 8 bits,
                // e.g. 70000 gives 0x70, 0x11, 0x01, 0x00.
                val fileByteSizeBytes = byteArrayOf(
                    (fileByteSize % 256).toByte(),
                    (fileByteSize / 256).toByte(),
                    (fileByteSize / (256 * 256)).toByte(),
                    (fileByteSize / (256 * 256 * 256)).toByte()
                )
                
                // Layout is ESC GS ] F, type '1', 2-byte name length, name, 4-byte content length,
                // content. An empty name or file gives zero length fields and nothing after them.
                val commands = byteArrayOf(
                    // ESC GS ]
                    AsciiControl.ESC.value,
                    AsciiControl.GS.value,
                    93,

                    // F
                    70,

                    // File block type
                    typeByte
                ) + fileNameLength + fileNameBytes + fileByteSizeBytes + fileByteArray

                return commands
            }
        }
    }
}
