package unnamed

import android.content.Context
import com.squareup.ui.utils.fonts.Style
import kotlin.jvm.internal.Ref

/**
 * Reads font family definitions from XML into a [StyleSizeCache]; [kind] selects which
 * nesting level of the XML is handled.
 */
class FontFamilyInitializer(
  private val context: Context,
  private val fontFamilies: StyleSizeCache,
  private val kind: Byte,
) : Function1<XmlInflationContext, Unit> {

  /**
   * Each level builds a handler for the next one, so kind 0 leads to 1 and kind 1 leads to 2. Any
   * other value reads a single font entry.
   */
  override fun invoke(xmlInflationContext: XmlInflationContext) {
    when (kind) {
      0.toByte() -> {
        val nextLevel =
          FontFamilyInitializer(
            context,
            fontFamilies,
            kind = 1.toByte(),
          )
        xmlInflationContext.inflate(
          CaseDispatcher(
            tag = 13.toByte(),
            nextLevel,
          ),
        )
      }
      1.toByte() -> {
        val nextLevel =
          FontFamilyInitializer(
            context,
            fontFamilies,
            kind = 2.toByte(),
          )
        // Only "font" elements get the level that records sizes.
        xmlInflationContext.forEachChildTag(
          "font",
          nextLevel,
        )
      }
      else -> {
        // These refs default to Style.NORMAL and 0 and are read only after forEachThemedAttribute returns. A value the
        // invoker never writes is stored as that default.
        val style = Ref.ObjectRef<Style>()
        style.element = Style.NORMAL

        val fontSize = Ref.IntRef()
        val weight = Ref.IntRef()

        xmlInflationContext.forEachThemedAttribute(
          context.theme, com.squareup.sdk.mobilepayments.builder.R.styleable.SQFontFamilyFont,
          TaggedInvoker2(
            style,
            fontSize,
            weight,
            tag = 18.toByte(),
          ) as (AttributeReader) -> Unit,
        )
        // This throws NullPointerException if fontFamilies has no map for the style. A repeated
        // size for the same style overwrites the earlier weight.
        fontFamilies.sizesByStyle[style.element]!!.put(fontSize.element, weight.element)
      }
    }
  }
}
