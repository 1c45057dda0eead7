package unnamed

import com.google.gson.annotations.SerializedName

/**
 * ActionEvent is the base class for action related events.
 */
abstract class ActionEvent(
    @SerializedName("event_value")
    private val eventValue: String
) : BaseEvent() {
    /**
     * Every subclass serializes event_name as "ACTION" next to its own value.
     */
    @SerializedName("event_name")
    private val eventName: String = "ACTION"
}
