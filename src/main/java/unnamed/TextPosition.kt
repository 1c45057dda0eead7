/*
 * Data holder for an optional padding and an alignment, turned into a Gson JsonObject by toJson.
 */
package unnamed

import com.google.gson.JsonObject

data class TextPosition(
    val padding: PaddingSpec?,
    val alignment: AlignmentSpec,
) {
    fun toJson(): JsonObject {
        val json = JsonObject()
        val padding = padding
        // A null padding leaves out the "padding" key entirely. Each side goes through
        // JsonHelpers.addProperty with the side's value, the target object and the key name.
        if (padding != null) {
            val paddingJson = JsonObject()
            JsonHelpers.addProperty(padding.top, paddingJson, "top")
            JsonHelpers.addProperty(padding.bottom, paddingJson, "bottom")
            JsonHelpers.addProperty(padding.left, paddingJson, "left")
            JsonHelpers.addProperty(padding.right, paddingJson, "right")
            json.add("padding", paddingJson)
        }
        // The "alignment" key is always written; with neither axis set it becomes an empty object,
        // as in {"alignment":{}}.
        val alignmentJson = JsonObject()
        val alignment = alignment
        val horizontal = alignment.horizontal
        if (horizontal != null) {
            alignmentJson.add("horizontal", horizontal.toJson())
        }
        val vertical = alignment.vertical
        if (vertical != null) {
            alignmentJson.add("vertical", vertical.toJson())
        }
        json.add("alignment", alignmentJson)
        return json
    }
}
