package unnamed

import android.content.res.Resources
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Walks an XML resource (a drawable or a font family) from its parser: the root tag, the direct
 * children with a given name, and the themed attributes of the current tag. [attributeSet] is the
 * attribute view of the same parser, so it always describes the tag the parser stands on.
 */
class XmlInflationContext(val parser: XmlPullParser, val attributeSet: AttributeSet) {
  /** One entry for every attribute of every tag; the block must not keep it past its call. */
  val themedAttributes: ThemedAttributes = ThemedAttributes(this)

  /** Moves to the root tag and runs [block] there; a document without one fails. */
  fun <T> inflate(block: XmlInflationContext.() -> T): T {
    var type = parser.eventType
    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
      type = parser.next()
    }
    if (type != XmlPullParser.START_TAG) {
      throw XmlPullParserException("No start tag found")
    }
    return block()
  }

  /**
   * Runs [block] on each direct child of the current tag named [tag], the parser standing on it;
   * returns at the current tag's end.
   */
  fun forEachChildTag(tag: String, block: (XmlInflationContext) -> Unit) {
    val depth = parser.depth
    while (true) {
      val type = parser.next()
      if (type == XmlPullParser.END_DOCUMENT ||
        (type == XmlPullParser.END_TAG && parser.depth <= depth)) {
        return
      }
      if (type == XmlPullParser.START_TAG && parser.depth == depth + 1 && parser.name == tag) {
        block(this)
      }
    }
  }

  /**
   * Resolves the current tag's attributes against [styleable] in [theme] and runs [block] once
   * per attribute of the tag, with [themedAttributes] pointing at that attribute's index.
   */
  fun forEachThemedAttribute(theme: Resources.Theme, styleable: IntArray, block: (AttributeReader) -> Unit) {
    val attributes = theme.obtainStyledAttributes(attributeSet, styleable, 0, 0)
    try {
      themedAttributes.attributes = attributes
      for (index in 0 until attributeSet.attributeCount) {
        themedAttributes.attributeIndex = index
        block(themedAttributes)
      }
      themedAttributes.attributes = null
    } finally {
      attributes.recycle()
    }
  }
}
