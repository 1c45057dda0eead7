/*
 * Base for action events whose Gson form holds the given event value and the fixed event name
 * ACTION.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal abstract class AbstractActionEvent(
    eventValue: String
) : BaseEvent() {
    @SerializedName("event_value")
    private val eventValue = eventValue

    @SerializedName("event_name")
    private val eventName = "ACTION"
}
