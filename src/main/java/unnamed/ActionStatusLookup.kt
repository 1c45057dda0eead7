/*
 * Maps a JSON string back to the ActionEvent.Status whose JSON form equals it.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent

object ActionStatusLookup {
    @JvmStatic
    public fun fromJsonValue(jsonValue: String): ActionEvent.Status =
        ActionEvent.Status.values().first { it.toJson().asString == jsonValue }
}
