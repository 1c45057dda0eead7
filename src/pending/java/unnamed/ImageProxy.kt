/*
 * Wraps an Image and copies its format, size and timestamp into fields when constructed. unwrapAs
 * hands out the Image or its HardwareBuffer on request and returns null for any other class.
 * Closing the proxy closes the wrapped Image.
 */
package unnamed

import android.hardware.HardwareBuffer
import android.media.Image
import androidx.camera.camera2.pipe.StreamFormat
import androidx.camera.camera2.pipe.UnsafeWrapper
import kotlin.reflect.KClass

class ImageProxy(val image: Image): UnsafeWrapper, AutoCloseable {
    val format = image.format
    val width = image.width
    val height = image.height
    val timestamp = image.timestamp

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> unwrapAs(desiredClass: KClass<T>): T? {
        return when(desiredClass) {
            Image::class -> image
            HardwareBuffer::class -> image.hardwareBuffer
            else -> null
        } as T?
    }

    override fun close() {
        image.close()
    }

    override fun toString(): String {
        return "Image-${StreamFormat(format).name}-w$width" + "h$height-t$timestamp"
    }
}
