package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Event that is sent when an action is taken on when choosing the buyer locale
 */
abstract class BuyerLocaleEvent : BaseEvent() {
    /**
     * These constants are serialized with every subclass, alongside the subclass's own fields.
     */
    @SerializedName("event_value")
    private val eventValue: String = "Buyer locale selected"

    @SerializedName("event_name")
    private val eventName: String = "ACTION"

    /**
     * Buyer locale selected
     */
    data class BuyerLocaleSelected(
        @SerializedName("new_locale")
        private val newLocale: String
    ) : BuyerLocaleEvent()
}
