package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.SparseArray
import androidx.core.content.res.ResourcesCompat
import java.io.File
import java.io.FileOutputStream

internal object FontLoader {

  /** Typeface cache, keyed by resId. */
  @JvmField
  val CACHE = SparseArray<Typeface?>(0)

  /** Gets a font from resources, falling back to loading it from the raw resource. */
  @JvmStatic
  fun getFont(id: Int, context: Context): Typeface? {
    // Try resource loading mechanism first.
    return try {
      // Only NotFoundException falls back to the raw-resource path. Other exceptions propagate.
      ResourcesCompat.getFont(context, id)
    } catch (e: Resources.NotFoundException) {
      // Otherwise, load font manually, and cache.
      synchronized(FontLoader::class.java) {
        // Lookup and creation share one lock, so concurrent callers for the same id build the
        // typeface once.
        CACHE.get(id) ?: createFontFromResource(id, context).let {
          CACHE.put(id, it)
          it
        }
      }
    }
  }

  @JvmStatic
  fun createFontFromResource(id: Int, context: Context): Typeface? {
    // Create a temp file so we can load the typeface.
    val file = File.createTempFile("font", id.toString())
    if (file.exists()) {
      try {
        // Typeface.createFromFile needs a path, so the raw resource is copied into the temp file
        // first.
        context.resources.openRawResource(id).use { input ->
          FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        val typeface = Typeface.createFromFile(file)
        if (typeface != null) {
          return typeface
        }
        throw RuntimeException(
            "Typeface.createFromFile(...) returned null.\n" + "Are you using `@Config(shadows = {ShadowTypeface.class})`?\n" + "Remove it."
        )
      } finally {
        file.delete()
      }
    } else {
      throw RuntimeException("Temp file could not be created: " + file)
    }
  }
}
