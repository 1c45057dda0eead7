/*
 * A React Native module that turns one display-image request into a StarXpand command fragment in
 * JSON. It converts the arguments into an image parameter and builds a command holding one
 * document. It then resolves the promise with the single action nested inside that command. Any
 * failure is stored in InstanceManager, and the promise is rejected with the stored identifier as
 * its code.
 */
package com.stario10module

import com.facebook.react.bridge.*
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.starxpandcommand.*
import org.json.JSONObject

class DisplayBuilderWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "DisplayBuilderWrapper"
    }

    @ReactMethod
    fun actionShowImage(
        source: String,
        effectDiffusion: Boolean,
        threshold: Int,
        promise: Promise
    ) {
        try {
            val parameter = StarIO10ValueConverter.toDisplayImageParameter(
                source,
                effectDiffusion,
                threshold,
                reactApplicationContext
            )

            val builder = StarXpandCommandBuilder()

            builder.addDocument(
                DocumentBuilder()
                    .addDisplay(
                        DisplayBuilder().actionShowImage(parameter)
                    )
            )

            val jsonObject = JSONObject(builder.getCommands())

            // Goes down the document, display and action levels, taking the first entry at each,
            // so only the showImage action is left.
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
