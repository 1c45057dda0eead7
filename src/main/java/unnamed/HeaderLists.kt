package unnamed

import com.squareup.protos.common.Header

/** Builds header lists. Written from its caller (the device headers). */
object HeaderLists {
  /** Adds the header [name] with [value] to [list]; a header without value is left out. */
  @JvmStatic
  fun add(name: String, value: String?, list: MutableList<Header>) {
    if (value != null) list.add(Header(name, value))
  }
}
