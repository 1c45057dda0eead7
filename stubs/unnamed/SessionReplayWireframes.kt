// Stand-in for Datadog session replay's wireframe model (its MobileSegment records; session replay is not served),
// under the names the tree gives its parts: the clip, shape style, border, text style, padding and alignment that the
// tree's wireframes write to JSON, and the screen bounds of its system information.
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

abstract class Wireframe {
  abstract fun toJson(): JsonObject
}

object JsonHelpers {
  /** Adds the value under the name, or nothing when it is null. */
  fun addProperty(value: Long?, json: JsonObject, name: String) {
    if (value != null) json.addProperty(name, value)
  }
}

data class ClipShape(val top: Long? = null, val bottom: Long? = null, val left: Long? = null, val right: Long? = null) {
  fun toJson(): JsonObject = JsonObject().also {
    JsonHelpers.addProperty(top, it, "top")
    JsonHelpers.addProperty(bottom, it, "bottom")
    JsonHelpers.addProperty(left, it, "left")
    JsonHelpers.addProperty(right, it, "right")
  }
}

data class ShapeStyle(val backgroundColor: String? = null, val opacity: Number? = null, val cornerRadius: Number? = null) {
  fun toJson(): JsonObject = JsonObject().also { json ->
    backgroundColor?.let { json.addProperty("backgroundColor", it) }
    opacity?.let { json.addProperty("opacity", it) }
    cornerRadius?.let { json.addProperty("cornerRadius", it) }
  }
}

data class Border(val color: String, val width: Long) {
  fun toJson(): JsonObject = JsonObject().also {
    it.addProperty("color", color)
    it.addProperty("width", width)
  }
}

data class TextStyle(val family: String, val size: Long, val color: String) {
  fun toJson(): JsonObject = JsonObject().also {
    it.addProperty("family", family)
    it.addProperty("size", size)
    it.addProperty("color", color)
  }
}

data class PaddingSpec(val top: Long? = null, val bottom: Long? = null, val left: Long? = null, val right: Long? = null)

data class AlignmentSpec(val horizontal: Horizontal? = null, val vertical: Vertical? = null) {
  enum class Horizontal(private val value: String) {
    LEFT("left"), RIGHT("right"), CENTER("center");

    fun toJson(): JsonElement = JsonPrimitive(value)
  }

  enum class Vertical(private val value: String) {
    TOP("top"), BOTTOM("bottom"), CENTER("center");

    fun toJson(): JsonElement = JsonPrimitive(value)
  }
}

/** Where the screen stands and how large it is, in device-independent pixels. */
data class ScreenBounds(val x: Long, val y: Long, val width: Long, val height: Long)
