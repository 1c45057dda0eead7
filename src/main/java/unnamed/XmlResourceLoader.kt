package unnamed

import android.content.res.Resources
import android.util.Xml

/** Opens an XML resource and runs a block on an [XmlInflationContext] over it; the parser is closed afterwards. */
object XmlResourceLoader {
  @JvmStatic
  fun loadResource(resources: Resources, resId: Int, block: (XmlInflationContext) -> Unit) {
    resources.getXml(resId).use { parser -> block(XmlInflationContext(parser, Xml.asAttributeSet(parser))) }
  }
}
