/*
 * Builds spool requests that share the ESC GS ( space header, a length from
 * DataFormatter.encodeInt32 and a one-character sub-command: '0' submits a job, '1' queries one
 * job and '2' requests spool status with a buffer size. Two-byte numbers are written low byte
 * first, as the value modulo 256 followed by the value divided by 256. SpoolStatusParser sends the
 * '2' request and accepts only replies whose payload also starts with '2'.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.internal.spooler.SpoolJobAdditionalInfo
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.util.DataFormatter

internal class SpoolCommands {
    internal class SpoolCommandBuilder {
        companion object SpoolCommandFactory {
            fun buildJobQuery(jobId: Int): List<Byte> {
                val command = mutableListOf<Byte>()
                val cmd = byteArrayOf(
                    AsciiControl.ESC.value,
                    AsciiControl.GS.value,
                    '('.code.toByte(),
                    ' '.code.toByte()
                ).asList()
                // The length is fixed at 3: the sub-command byte plus two job-id bytes.
                val paramLen = DataFormatter.encodeInt32(3)
                val subCommand = byteArrayOf('1'.code.toByte()).asList()
                // Low byte then high byte, e.g. jobId 300 gives 44 and 1.
                val jobIdBytes = byteArrayOf(
                    (jobId % 256).toByte(),
                    (jobId / 256).toByte()
                ).asList()

                command.addAll(cmd + paramLen + subCommand + jobIdBytes)
                return command
            }

            fun buildSpoolJob(
                data: List<Byte>,
                starSpoolJobSettings: StarSpoolJobSettings,
                additionalInfo: SpoolJobAdditionalInfo
            ): List<Byte> {
                val command = mutableListOf<Byte>()
                val cmd = byteArrayOf(
                    AsciiControl.ESC.value,
                    AsciiControl.GS.value,
                    '('.code.toByte(),
                    ' '.code.toByte()
                ).asList()
                val subCommand = byteArrayOf('0'.code.toByte()).asList()
                // One flag byte: 0x01 when retry is enabled and 0x00 otherwise.
                val retryEnabled = if (starSpoolJobSettings.isRetryEnabled) {
                    byteArrayOf(0x01).asList()
                } else {
                    byteArrayOf(0x00).asList()
                }
                // Timeout as two bytes with the low byte first, e.g. 600 gives 0x58 then 0x02.
                val timeout = byteArrayOf(
                    (starSpoolJobSettings.timeout % 256).toByte(),
                    (starSpoolJobSettings.timeout / 256).toByte()
                ).asList()
                // The note comes from the job settings, while the app and host fields come from
                // additionalInfo. The merged object is serialized to JSON and encoded as UTF-8.
                val additionalDataBytes = SpoolJobAdditionalInfo(
                    note = starSpoolJobSettings.note,
                    appInfo = additionalInfo.appInfo,
                    hostModel = additionalInfo.hostModel,
                    hostOS = additionalInfo.hostOS,
                    hostIP = additionalInfo.hostIP
                ).toJson().toByteArray()
                // A two-byte, low-first prefix gives the JSON size, which marks where the print
                // data begins.
                val additionalDataLen = byteArrayOf(
                    (additionalDataBytes.size % 256).toByte(),
                    (additionalDataBytes.size / 256).toByte()
                ).asList()
                val additionalData = additionalDataLen + additionalDataBytes.asList()
                // The length covers everything after the length field: 1 + 1 + 2 + (2 + JSON size)
                // + data size. For example, 50 JSON bytes and 100 data bytes give 156.
                val totalLen =
                    subCommand.size + retryEnabled.size + timeout.size + additionalData.size + data.size
                val paramLen = DataFormatter.encodeInt32(totalLen)
                command.addAll(cmd + paramLen + subCommand + retryEnabled + timeout + additionalData + data)
                return command
            }

            fun buildBufferSize(requestedSize: Int): List<Byte> {
                val command = mutableListOf<Byte>()
                val cmd = byteArrayOf(
                    AsciiControl.ESC.value,
                    AsciiControl.GS.value,
                    '('.code.toByte(),
                    ' '.code.toByte()
                ).asList()
                val paramLen = DataFormatter.encodeInt32(3)
                val subCommand = byteArrayOf('2'.code.toByte()).asList()
                // Requests above 2000 are capped at 2000, which is encoded as 0xD0 then 0x07.
                // CompositeParser passes 0, which gives 0 and 0.
                val maxSize = if (requestedSize > 2000) {
                    2000
                } else {
                    requestedSize
                }
                val requestedSizeBytes = byteArrayOf(
                    (maxSize % 256).toByte(),
                    (maxSize / 256).toByte()
                ).asList()
                command.addAll(cmd + paramLen + subCommand + requestedSizeBytes)
                return command
            }
        }
    }
}
