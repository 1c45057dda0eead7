// Stand-in for Datadog session replay's wireframe fields (position, size, clip) and the JSON its shape, image and web-view wireframes write (session replay is not served), under the name the tree gives
// it; only what the tree reads.
package unnamed

import com.google.gson.JsonObject

abstract class PositionedWireframe(val type: String) : Wireframe() {
  abstract val id: Long
  abstract val x: Long
  abstract val y: Long
  abstract val width: Long
  abstract val height: Long
  abstract val clip: ClipShape?

  override fun toJson(): JsonObject {
    val json = JsonObject()
    json.addProperty("id", id)
    json.addProperty("x", x)
    json.addProperty("y", y)
    json.addProperty("width", width)
    json.addProperty("height", height)
    clip?.let { json.add("clip", it.toJson()) }
    json.addProperty("type", type)
    return json
  }
}
