/*
 * Builds the presenter entry of a pre-setting request. Each setting method appends one map,
 * holding a method name and its parameters, to the "contents" list and returns the same builder so
 * calls can chain. PreSettingBuilder.addPresenterSetting copies only the outer map with toMap, so
 * the "contents" list stays shared.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.ValueFormatter
import com.starmicronics.stario10.starxpandcommand.presenter.LedAutomaticBlinkParameter
import com.starmicronics.stario10.starxpandcommand.presenter.ModeParameter

/**
 * This class allows you to write settings related to xpand's presenter.
 */
class PresenterSettingBuilder {
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "Presenter",
        "contents" to arrayListOf<Any>()
    )

    /**
     * Change to automatic flashing mode.
     */
    fun settingLedAutomaticBlink(parameter: LedAutomaticBlinkParameter): PresenterSettingBuilder {
        // Only the LED type goes through ValueFormatter; both times are stored unchanged.
        val contentMap = linkedMapOf(
            "method" to "Led.AutomaticBlink",
            "parameter" to linkedMapOf(
                "type" to ValueFormatter.formatPresenterLedType(parameter.type),
                "on_time" to parameter.onTime,
                "off_time" to parameter.offTime
            )
        )
        ParameterListAccessor.getList(parameters, "contents").add(contentMap)
        return this
    }

    /**
     * Set the presenter mode.
     *
     * @param parameter parameters related to the mode [ModeParameter]
     */
    fun settingMode(parameter: ModeParameter): PresenterSettingBuilder {
        val contentMap = linkedMapOf(
            "method" to "Mode",
            "parameter" to linkedMapOf(
                "loop" to parameter.loop,
                "hold" to parameter.hold,
                "retract" to parameter.retract,
                "hold_time" to parameter.holdTime
            )
        )
        // Entries keep call order, and calling a method twice adds two entries.
        ParameterListAccessor.getList(parameters, "contents").add(contentMap)
        return this
    }
}
