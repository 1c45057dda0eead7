/*
 * Gets a printer's identifiers on its other interfaces and keeps them between runs.
 * readFromPrinter sends the parser's command over the open port and copies the parsed key/value
 * pairs into a new AutoSwitchInterfaceInfo. store saves that info in SharedPreferences under its
 * base identifier, and load reads it back for an info with the same base identifier.
 */
package com.starmicronics.stario10.internal.autoswitchinterface

import android.content.Context
import com.starmicronics.stario10.internal.commandparser.FramedResponseParser
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.util.CommandExecutor
import com.starmicronics.stario10.internal.util.DataFormatter

internal class AutoSwitchInterfaceFactory {
    /** The printer's interface identifiers as "key=value" lines, keys as AutoSwitchInterfaceInfo names them. */
    private class IdentifierParser : FramedResponseParser(
        listOf(AsciiControl.ESC.value, AsciiControl.GS.value, '('.code.toByte(), 'a'.code.toByte()) +
            DataFormatter.encodeInt32(1) + '0'.code.toByte()
    ) {
        /**
         * Filled by accept and copied whole by readFromPrinter. A key that appears twice keeps its
         * last value.
         */
        val values = mutableMapOf<String, String>()

        override fun accept(payload: List<Byte>): Boolean {
            // The first payload byte is skipped before the rest is split into lines.
            String(payload.drop(1).toByteArray(), Charsets.US_ASCII).lines().forEach {
                // limit = 2 keeps any later '=' in the value, so "a=b=c" stores "b=c" under "a". A
                // line without '=' is ignored.
                val parts = it.split("=", limit = 2)
                if (parts.size == 2) values[parts[0]] = parts[1]
            }
            return true
        }
    }

    companion object {
        private const val PREFERENCES = "StarIO10AutoSwitchInterface"

        fun readFromPrinter(printerPort: PrinterPort, timeout: Int): AutoSwitchInterfaceInfo {
            val parser = IdentifierParser()
            CommandExecutor.execute(printerPort.port, parser, timeout)
            // putAll writes into the current values directly, without staging and commit.
            return AutoSwitchInterfaceInfo().apply { putAll(parser.values) }
        }

        /** Keeps the identifiers under the base identifier, in the app's private preferences. */
        fun store(info: AutoSwitchInterfaceInfo, context: Context) {
            // Without a base identifier nothing is stored, and no error is raised.
            val base = info.baseIdentifier() ?: return
            val editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            // For base "B", the key bluetoothAddress is saved as "B/bluetoothAddress", and the
            // base itself as "B/baseIdentifier". Keys stored earlier under B and absent now are
            // left in place.
            info.toMap().forEach { (key, value) -> editor.putString("$base/$key", value) }
            editor.apply()
        }

        /** The stored identifiers for info's base identifier, or null when none were stored. */
        fun load(info: AutoSwitchInterfaceInfo, context: Context): AutoSwitchInterfaceInfo? {
            val base = info.baseIdentifier() ?: return null
            // The slash in the prefix keeps base "B" from matching keys saved under base "BC".
            val stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).all
                .filterKeys { it.startsWith("$base/") }
                .map { (key, value) -> key.removePrefix("$base/") to value.toString() }
                .toMap()
            if (stored.isEmpty()) return null
            // The keys were stored together with "baseIdentifier", so the loaded info has its base
            // identifier set.
            return AutoSwitchInterfaceInfo().apply { putAll(stored) }
        }
    }
}
