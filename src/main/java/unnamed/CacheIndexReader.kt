package unnamed

import android.content.Context
import android.graphics.Typeface
import com.squareup.marketfont.`MarketFont$Weight`
import java.io.File

/** The Market typefaces: each weight and style is a font file in res/raw, loaded once per resource id. */
object CacheIndexReader {
  private val typefaces = HashMap<Int, Typeface>()

  /**
   * The Market typeface for [weight] in the style (bold, italic) of [current]; a bold style takes the bold weight.
   * A null weight (a view that set two weights) keeps [current].
   */
  @JvmStatic
  fun resolveTypeface(context: Context, weight: `MarketFont$Weight`?, current: Typeface?): Typeface? {
    if (weight == null) return current
    val resId = `MarketFont$Weight`.resourceIdFor(weight, current?.style ?: Typeface.NORMAL)
    synchronized(typefaces) {
      return typefaces.getOrPut(resId) {
        // Typeface reads fonts from files: the raw resource is copied once into the cache folder.
        val file = File(context.cacheDir, "market-font-" + context.resources.getResourceEntryName(resId) + ".ttf")
        if (!file.exists()) {
          context.resources.openRawResource(resId).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        Typeface.createFromFile(file)
      }
    }
  }

  /** The mark `LongObjectMap2` leaves in a removed entry's value slot. */
  @JvmField val DELETED = Any()
}
