package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.ValueFormatter
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.DriveOneTimeSoundParameter
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.DriveRegisteredSoundParameter

/**
 * This class allows you to write settings related to xpand's Melody Speaker.
 */
class MelodySpeakerBuilder {
    /**
     * "contents" holds one map per action call, in call order. DocumentBuilder.addMelodySpeaker
     * stores a shallow copy of this map.
     */
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "MelodySpeaker",
        "contents" to arrayListOf<Any>()
    )

    /**
     * Play a one-time sound.
     *
     * @param parameter parameters related to the one-time sound [DriveOneTimeSoundParameter]
     */
    fun actionDriveOneTimeSound(parameter: DriveOneTimeSoundParameter): MelodySpeakerBuilder {
        // The sound bytes are Base64-encoded with NO_WRAP so they travel as one string without
        // line breaks. Volume is stored unchanged.
        val contentMap = linkedMapOf<String, Any>(
            "method" to "Action.Drive.OneTimeSound",
            "parameter" to linkedMapOf(
                "source" to android.util.Base64.encodeToString(
                    parameter.source,
                    android.util.Base64.NO_WRAP
                ),
                "volume" to parameter.volume
            )

        )
        ParameterListAccessor.getList(parameters, "contents").add(contentMap)
        return this
    }

    /**
     * Play a registered sound.
     *
     * @param parameter parameters related to the registered sound [DriveRegisteredSoundParameter]
     */
    fun actionDriveRegisteredSound(parameter: DriveRegisteredSoundParameter): MelodySpeakerBuilder {
        // Only area goes through ValueFormatter; number and volume are stored as given.
        val contentMap = linkedMapOf(
            "method" to "Action.Drive.RegisteredSound",
            "parameter" to linkedMapOf(
                "area" to ValueFormatter.formatSoundStorageArea(parameter.area),
                "number" to parameter.number,
                "volume" to parameter.volume
            )
        )
        ParameterListAccessor.getList(parameters, "contents").add(contentMap)
        return this
    }

}
