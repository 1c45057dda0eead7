/*
 * Placeholder wireframe that turns its box, optional clip and optional label into a Gson
 * JsonObject tagged with type placeholder.
 */
package unnamed

import com.google.gson.JsonObject

data class PlaceholderWireframe(
  public val id: Long,
  public val x: Long,
  public val y: Long,
  public val width: Long,
  public val height: Long,
  public val clip: ClipShape?,
  public val label: String?,
) : Wireframe() {
  override fun toJson(): JsonObject {
    val json = JsonObject()
    json.addProperty("id", id)
    json.addProperty("x", x)
    json.addProperty("y", y)
    json.addProperty("width", width)
    json.addProperty("height", height)

    // A null clip or label leaves the key out altogether rather than writing a JSON null.
    clip?.let { c ->
      json.add("clip", c.toJson())
    }

    json.addProperty("type", "placeholder")
    label?.let { l ->
      json.addProperty("label", l)
    }
    return json
  }
}
