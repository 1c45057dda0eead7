package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.FlashState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle

/**
 * CameraX's image over an [Image] that the reader gave (camera-core's AndroidImageProxy, package-private
 * there): its planes as [ImagePlaneWrapper], its info the image's timestamp with no tags, no rotation,
 * an identity sensor transform and an unknown flash state. Written from its caller (ImageReaderHolder's
 * acquire methods).
 */
class FrameData2(private val image: Image) : ImageProxy {
    private val planes: Array<ImageProxy.PlaneProxy> =
        image.planes?.map { ImagePlaneWrapper(it, 0) }?.toTypedArray() ?: emptyArray()
    private val imageInfo: ImageInfo =
        ImmutableImageInfo.create(TagBundle.emptyBundle(), image.timestamp, 0, Matrix(), FlashState.UNKNOWN)

    @Synchronized
    override fun close() = image.close()

    @Synchronized
    override fun getCropRect(): Rect = image.cropRect

    @Synchronized
    override fun setCropRect(rect: Rect?) {
        image.cropRect = rect
    }

    @Synchronized
    override fun getFormat(): Int = image.format

    @Synchronized
    override fun getHeight(): Int = image.height

    @Synchronized
    override fun getWidth(): Int = image.width

    @Synchronized
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = planes

    override fun getImageInfo(): ImageInfo = imageInfo

    @Synchronized
    override fun getImage(): Image = image
}
