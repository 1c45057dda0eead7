/*
 * Resolves the given string to a Uri once, at construction. It falls back to a drawable-resource
 * lookup when the string has no scheme or Uri.parse throws. Width and height are kept only as
 * their product, scale, which equality and hashing use with the other fields.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.facebook.react.modules.fresco.ImageCacheControl
import java.util.Objects

class ImageSource @JvmOverloads constructor(
    context: Context,
    val uriString: String,
    width: Double = 0.0,
    height: Double = 0.0,
    val cacheControl: ImageCacheControl = ImageCacheControl.DEFAULT) {

    val uri: Uri
    /**
     * Only the product survives, so a 2 by 3 source and a 3 by 2 source both get scale 6.0. They
     * compare equal if their other fields match.
     */
    val scale = width * height
    var usesResourceFallback = false

    init {
        uri = try {
            // Try to parse as a valid URI
            var parsed = Uri.parse(uriString)
            if (parsed.scheme == null) {
                // If there is no scheme, assume this is a resource
                parsed = resolveResourceUri(context)
            }
            parsed
        } catch (e: NullPointerException) {
            // Uri.parse can only throw NPE
            resolveResourceUri(context)
        }
    }

    fun resolveResourceUri(context: Context): Uri {
        // The flag is set before the lookup, so it is true even when no drawable is found.
        usesResourceFallback = true
        val resId = DrawableResolver.getDrawableId(context, uriString)
        // An id of 0 or below means the lookup failed, and the Uri is Uri.EMPTY instead of a res
        // scheme Uri.
        return if (resId > 0) {
            Uri.Builder()
                    .scheme("res")
                    .path(resId.toString())
                    .build()
        } else {
            Uri.EMPTY
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageSource) {
            return false
        }
        // Double.compareTo gives 0 for two NaN scales, which == would not.
        return other.scale.compareTo(scale) == 0
                && usesResourceFallback == other.usesResourceFallback
                && uri == other.uri
                && uriString == other.uriString
                && cacheControl == other.cacheControl
    }

    override fun hashCode(): Int {
        return Objects.hash(uri, uriString, scale, usesResourceFallback, cacheControl)
    }
}
