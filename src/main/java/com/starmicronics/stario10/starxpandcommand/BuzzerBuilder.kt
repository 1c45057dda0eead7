/*
 * Builds the Buzzer category map. Each actionDrive call appends one Action.Drive entry to
 * contents, kept in call order, and returns the builder.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.ValueFormatter
import com.starmicronics.stario10.starxpandcommand.buzzer.DriveParameter

public class BuzzerBuilder internal constructor() {
    internal val parameters: LinkedHashMap<String, Any?> = linkedMapOf(
        "category" to "Buzzer",
        "contents" to mutableListOf<Any>()
    )

    /**
     * Only the channel is converted through ValueFormatter; repeat, onTime and offTime are copied
     * as given.
     */
    public fun actionDrive(parameter: DriveParameter): BuzzerBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Action.Drive",
                "parameter" to linkedMapOf(
                    "channel" to ValueFormatter.formatBuzzerChannel(parameter.channel),
                    "repeat" to parameter.repeat,
                    "on_time" to parameter.onTime,
                    "off_time" to parameter.offTime
                )
            )
        )
    }

}
