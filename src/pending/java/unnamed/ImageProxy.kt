package unnamed

import android.hardware.HardwareBuffer
import android.media.Image
import kotlin.reflect.KClass

class ImageProxy(val image: Image): Unwrappable {
    /**
     * Copied once here, so these and toString stay readable after close().
     */
    val format = image.format
    val width = image.width
    val height = image.height
    val timestamp = image.timestamp

    /**
     * Matches the exact class only, not subtypes. Any other class gives null.
     */
    override fun unwrap(desiredClass: KClass<*>): Any? {
        return when(desiredClass) {
            Image::class -> image
            // May be null.
            HardwareBuffer::class -> image.hardwareBuffer
            else -> null
        }
    }

    override fun close() {
        image.close()
    }

    override fun toString(): String {
        return "Image-${ImageFormats.formatName(format)}-w$width" + "h$height-t$timestamp"
    }
}
