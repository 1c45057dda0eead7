/*
 * A React Native module that turns one melody-speaker request into a StarXpand command fragment in
 * JSON. The source and volume become a one-time-sound parameter, which goes into a command holding
 * one document. The promise resolves with the sound action taken out of that command. Any failure
 * is stored in InstanceManager, and the promise is rejected with that identifier as its code.
 */
package com.stario10module

import com.facebook.react.bridge.*
import com.starmicronics.stario10.starxpandcommand.MelodySpeakerBuilder
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.starxpandcommand.DocumentBuilder
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandBuilder
import org.json.JSONObject

class MelodySpeakerBuilderWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "MelodySpeakerBuilderWrapper"
    }

    @ReactMethod
    fun actionDriveOneTimeSound(source: String, volume: Int, promise: Promise) {
        try {
            // Volume is passed through unchecked here; any exception from the conversion or the
            // build reaches the catch.
            val parameter = StarIO10ValueConverter.toMelodySpeakerDriveOneTimeSoundParameter(
                source,
                volume,
                reactApplicationContext
            )

            val builder = StarXpandCommandBuilder()

            builder.addDocument(
                DocumentBuilder()
                    .addMelodySpeaker(
                        MelodySpeakerBuilder().actionDriveOneTimeSound(parameter)
                    )
            )

            val jsonObject = JSONObject(builder.getCommands())

            // Three levels down (document, melody speaker, action) leaves only the one-time-sound
            // action.
            val contents = jsonObject
                .getJSONArray("contents").getJSONObject(0)
                .getJSONArray("contents").getJSONObject(0)
                .getJSONArray("contents").getJSONObject(0)

            promise.resolve(contents.toString())
        } catch (e: Exception) {
            // Whatever the cause, the rejection is an argument exception saying the source is
            // invalid.
            val exception = StarIO10ArgumentException("Invalid source.")
            val exceptionIdentifier = InstanceManager.set(exception)
            promise.reject(exceptionIdentifier, exception)
        }
    }
}
