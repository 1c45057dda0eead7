/*
 * Describes a text element of a wireframe, with position, size, optional clip, shape style, border
 * and text position, and serializes it to a Gson JsonObject. toJson always writes the required
 * fields, and writes each optional one only when it is non-null, so an absent value is a missing
 * key rather than a JSON null. equals and hashCode use every constructor field.
 */
package unnamed

import com.google.gson.JsonObject

data class TextWireframe(
    val id: Long,
    val x: Long,
    val y: Long,
    val width: Long,
    val height: Long,
    val clip: ClipShape?,
    val shapeStyle: ShapeStyle?,
    val border: Border?,
    val text: String,
    val textStyle: TextStyle,
    val textPosition: TextPosition?
) : Wireframe() {

    /**
     * This is a constant declared in the body, not a constructor property, so equals and hashCode
     * leave it out; it only feeds the "type" key.
     */
    val type = "text"

    /**
     * Keys are added in a fixed order: geometry, then optional clip, shapeStyle and border, then
     * type, text, textStyle and optional textPosition.
     */
    override fun toJson(): JsonObject {
        val wireframeJsonObject = JsonObject()
        wireframeJsonObject.addProperty("id", id)
        wireframeJsonObject.addProperty("x", x)
        wireframeJsonObject.addProperty("y", y)
        wireframeJsonObject.addProperty("width", width)
        wireframeJsonObject.addProperty("height", height)
        // The null check lets Kotlin smart-cast the val before toJson is called; skipping the add
        // leaves the key out entirely.
        if (clip != null) {
            wireframeJsonObject.add("clip", clip.toJson())
        }
        if (shapeStyle != null) {
            wireframeJsonObject.add("shapeStyle", shapeStyle.toJson())
        }
        if (border != null) {
            wireframeJsonObject.add("border", border.toJson())
        }
        wireframeJsonObject.addProperty("type", type)
        wireframeJsonObject.addProperty("text", text)
        wireframeJsonObject.add("textStyle", textStyle.toJson())
        if (textPosition != null) {
            wireframeJsonObject.add("textPosition", textPosition.toJson())
        }
        return wireframeJsonObject
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check rejects every other Wireframe subclass, and two nullable fields compare
        // equal when both are null.
        if (other !is TextWireframe) return false

        if (id != other.id) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (clip != other.clip) return false
        if (shapeStyle != other.shapeStyle) return false
        if (border != other.border) return false
        if (text != other.text) return false
        if (textStyle != other.textStyle) return false
        if (textPosition != other.textPosition) return false

        return true
    }

    /**
     * Follows equals field by field in the same order, with a null optional field adding 0, so
     * equal instances always hash the same.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + (clip?.hashCode() ?: 0)
        result = 31 * result + (shapeStyle?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + (textPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextWireframe(id=$id, x=$x, y=$y, width=$width, height=$height, " +
                "clip=$clip, shapeStyle=$shapeStyle, border=$border, " +
                "text=$text, textStyle=$textStyle, textPosition=$textPosition)"
    }
}
