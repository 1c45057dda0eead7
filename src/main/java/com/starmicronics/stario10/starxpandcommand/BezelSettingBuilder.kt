/*
 * Collects bezel settings into an ordered map under the category Bezel. Each call appends one
 * method entry with its parameters to the contents list and returns the same builder for chaining.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.ValueFormatter
import com.starmicronics.stario10.starxpandcommand.bezel.LedAutomaticBlinkParameter

/**
 * The internal constructor leaves creation of this builder to code within this module.
 */
public class BezelSettingBuilder internal constructor() {
    internal val parameters: LinkedHashMap<String, Any?> = linkedMapOf(
        "category" to "Bezel",
        "contents" to mutableListOf<Any>()
    )

    public fun settingAutomaticPageLength(enable: Boolean): BezelSettingBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "AutomaticPageLength",
                "parameter" to linkedMapOf(
                    "enable" to enable
                )
            )
        )
    }

    /**
     * The LED type goes through ValueFormatter.formatBezelLedType, while onTime and offTime are
     * stored unchanged with no range check.
     */
    public fun settingLedAutomaticBlink(parameter: LedAutomaticBlinkParameter): BezelSettingBuilder = apply {
        ParameterListAccessor.getList(parameters, "contents").add(
            linkedMapOf(
                "method" to "Led.AutomaticBlink",
                "parameter" to linkedMapOf(
                    "type" to ValueFormatter.formatBezelLedType(parameter.type),
                    "on_time" to parameter.onTime,
                    "off_time" to parameter.offTime
                )
            )
        )
    }

}
