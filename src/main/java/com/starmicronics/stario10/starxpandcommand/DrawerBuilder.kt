package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.ValueFormatter
import com.starmicronics.stario10.starxpandcommand.drawer.OpenParameter

/**
 * This class allows you to write settings related to xpand's cash drawer.
 */
class DrawerBuilder {
    /**
     * "contents" holds one map per actionOpen call, in call order. DocumentBuilder.addDrawer
     * stores a shallow copy of this map.
     */
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "Drawer",
        "contents" to arrayListOf<Any>()
    )

    /**
     * Open Cash Drawer
     *
     * @param parameter parameters related to open [OpenParameter]
     */
    fun actionOpen(parameter: OpenParameter): DrawerBuilder {
        // Only channel goes through ValueFormatter; on_time is stored as given.
        val contentMap = linkedMapOf(
            "method" to "Action.Open",
            "parameter" to linkedMapOf(
                "channel" to ValueFormatter.formatDrawerChannel(parameter.channel),
                "on_time" to parameter.onTime
            )
        )
        ParameterListAccessor.getList(parameters, "contents").add(contentMap)
        return this
    }

}
