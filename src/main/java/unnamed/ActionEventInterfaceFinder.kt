/*
 * Returns the ActionEvent.Interface whose toJson string equals s; first() throws
 * NoSuchElementException when none matches.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent

internal object ActionEventInterfaceFinder {
  public fun fromJsonValue(s: String): ActionEvent.Interface = ActionEvent.Interface.values().first { it.toJson().asString == s }
}
