/*
 * Represents a dotted qualified name as a string, working out its parent and last segment lazily
 * and caching both on first request. An empty string is the root, which has neither and prints as
 * <root>. Equality and hashing use only the full string, so the cached transient fields never
 * affect comparison.
 */
package unnamed

import java.util.regex.Pattern
import kotlin.reflect.jvm.internal.impl.name.Name

class QualifiedName {
  val fqName: String
  @Transient private var parent: QualifiedName? = null
  @Transient private var shortName: Name? = null
  @Transient private var safe: NameFilterKey? = null

  constructor(name: String) {
    fqName = name
  }

  constructor(name: String, parent: QualifiedName, shortName: Name) {
    fqName = name
    this.parent = parent
    this.shortName = shortName
  }

  constructor(safe: NameFilterKey, name: String) {
    fqName = name
    this.safe = safe
  }

  val isRoot: Boolean
    get() = fqName.length == 0

  val isSafe: Boolean
    get() = safe != null || (fqName.indexOf('<') < 0)

  /**
   * Parent and short name are filled together by the split below, so whichever getter runs first
   * also fills the other's cache.
   */
  fun getParent(): QualifiedName? {
    if (parent == null) {
      if (!isRoot) {
        initParentAndShortName()
      } else {
        // The root throws IllegalStateException and no split is attempted.
        PreconditionHelpers.throwIllegalState("root")
      }
    }
    return parent
  }

  fun getShortName(): Name? {
    if (shortName == null) {
      if (!isRoot) {
        initParentAndShortName()
      } else {
        PreconditionHelpers.throwIllegalState("root")
      }
    }
    return shortName
  }

  fun child(segment: Name): QualifiedName {
    // For the root the child is the bare segment, otherwise a dot joins them; the result caches
    // its parent and short name, so it never needs a split.
    val name: String = if (isRoot) segment.asString() else "$fqName.${segment.asString()}"
    return QualifiedName(name, this, segment)
  }

  /**
   * Compares the text before the first dot, or the whole text when there is none, with the
   * segment; a.b and segment a match, ab.c and a fail on length.
   */
  fun firstSegmentIs(segment: Name): Boolean {
    return !isRoot &&
        run {
          val i = fqName.indexOf('.')
          val length = if (i == -1) fqName.length else i
          val asString = segment.asString()
          length == asString.length && fqName.regionMatches(0, asString, 0, length)
        }
  }

  fun getSafe(): NameFilterKey {
    return safe ?: NameFilterKey(this).also { this.safe = it }
  }

  // Splits at the last dot outside backquotes, skipping escaped characters.
  private fun initParentAndShortName() {
    val name = fqName
    var lastDot = fqName.lastIndex
    var counter = 0
    var commandIdx = -1
    while (lastDot >= 0) {
      val result = name[lastDot]
      if (result == '.' && counter == 0) {
        commandIdx = lastDot
        break
      } else if (result == '`') {
        counter = counter xor 1
      } else if (result == '\\') {
        // On a backslash the scan moves back two places, so the character before it is never
        // examined.
        lastDot -= 1
      }
      lastDot -= 1
    }

    // For x.`y.z` the closing backquote sets counter to 1, the inner dot is ignored, the opening
    // backquote resets it, and the dot at index 1 gives parent x and short name `y.z`.
    if (commandIdx >= 0) {
      shortName = Name.identifier(name.substring(commandIdx + 1))
      parent = QualifiedName(name.substring(0, commandIdx))
    } else {
      shortName = Name.identifier(name)
      parent = NameFilterKey.ROOT.qualifiedName
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QualifiedName) return false
    val otherName = other.fqName
    return fqName == otherName
  }

  override fun hashCode(): Int {
    return fqName.hashCode()
  }

  override fun toString(): String =
    if (isRoot) {
      ROOT_NAME.asString()
    } else fqName

  companion object {
    val ROOT_NAME = Name.special("<root>")

    init {
      Pattern.compile("\\.")
    }

    /**
     * Recurses up to the root and appends each short name on the way back, so a.b.c gives a, b, c
     * and the root gives an empty list.
     */
    fun pathSegments(name: QualifiedName): MutableList<Name> {
      if (name.isRoot) return mutableListOf()
      val pathSegments = pathSegments(name.getParent()!!)
      pathSegments.add(name.getShortName()!!)
      return pathSegments
    }
  }
}
