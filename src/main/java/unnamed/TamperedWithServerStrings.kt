/*
 * Variant of PlaceholderBase holding a message title, a message description and a warranty URL;
 * equality compares all three.
 */
package unnamed

data class TamperedWithServerStrings(
    val messageTitle: String,
    val messageDescription: String,
    val warrantyUrl: String,
) : PlaceholderBase()
