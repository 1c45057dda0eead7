/*
 * Keeps a persistent list of BLE device information in a JSON file in the app data directory, with
 * entries identified by address. Every upsert loads the whole file, merges one entry into it and
 * writes the whole list back. Lookups also reread the file on each call, with no in-memory copy
 * kept between calls. Read and decode failures are printed and treated as an empty list, and write
 * failures are printed and ignored.
 */
package com.starmicronics.stario10.internal.starbledevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.internal.printerinformation.BluetoothLEInformation
import com.starmicronics.stario10.internal.util.DataDirectory
import java.io.File
import java.io.FileOutputStream
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

// Stores discovered BLE information in a JSON file.
internal class BluetoothLEDeviceIdentifierManager {
    /**
     * The wrapper stores the list as a JSON object with a bleInformation field. Because the field
     * has a default, decoding JSON that lacks it gives an empty list.
     */
    @Serializable
    class JsonBluetoothLEInformationList(
        val bleInformation: MutableList<BluetoothLEInformation> = mutableListOf()
    )

    companion object Storage {
        const val fileName = "ble_information.json"

        // Resolves the JSON file that holds the stored BLE information.
        fun getFile(context: Context): File {
            return File(DataDirectory.getDirectory(context), fileName)
        }

        fun upsert(bleInfo: BluetoothLEInformation, context: Context) {
            val jsonList = loadList(context)

            // Only the first entry with an equal address is matched.
            val existing: BluetoothLEInformation? = jsonList.bleInformation.find { ble -> ble.address == bleInfo.address }
            // Updates the stored entry in place by copying five fields. Its address and any field
            // not copied here keep their stored values.
            if (existing != null) {
                existing.rssi = bleInfo.rssi
                existing.modelName = bleInfo.modelName
                existing.capPrintService = bleInfo.capPrintService
                existing.capWLanSettingService = bleInfo.capWLanSettingService
                existing.wLanSettingServiceStatus = bleInfo.wLanSettingServiceStatus
            } else {
                jsonList.bleInformation.add(bleInfo)
            }

            // The file is rewritten on every call, even when the values did not change.
            saveList(jsonList, context)
        }

        fun findByAddress(address: String, context: Context): BluetoothLEInformation? {
            return loadList(context).bleInformation.find { ble -> ble.address == address }
        }

        fun saveList(data: JsonBluetoothLEInformationList, context: Context) {
            try {
                val jsonString = kotlinx.serialization.json.Json.encodeToString(data)
                // FileOutputStream opens the file without append, so the previous content is
                // replaced.
                FileOutputStream(getFile(context)).use { fos ->
                    fos.write(jsonString.toByteArray(Charsets.UTF_8))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun loadList(context: Context): JsonBluetoothLEInformationList {
            val file = getFile(context)
            // A missing file is the normal empty case and is returned without printing an error.
            if (!file.exists()) return  JsonBluetoothLEInformationList()
            return try {
                val content = file.bufferedReader(Charsets.UTF_8).use { it.readText() }
                // The default Json configuration does not ignore unknown keys, so an extra field
                // in the file raises an exception, and the catch turns it into an empty list.
                kotlinx.serialization.json.Json.decodeFromString<JsonBluetoothLEInformationList>(content)
            } catch (e: Exception) {
                e.printStackTrace()
                JsonBluetoothLEInformationList()
            }
        }
    }
}
