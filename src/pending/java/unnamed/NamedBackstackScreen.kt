/*
 * Wraps a rendering and gives it a composite name built once at construction; equality and hashing
 * depend only on the wrapped screen.
 */
package unnamed

/**
 * Wraps a [screen] and names it "NamedScreen:backstack(...)" after the wrapped screen's own name.
 */
class NamedBackstackScreen<out W : Rendering>(
  val screen: W
) : Rendering, WorkflowSource<Rendering> {

  override val name: String

  init {
    require("backstack".isNotBlank()) { "name must not be blank." }
    // Uses the screen's NamedComposable name when it has one, and otherwise its runtime class
    // name.
    val screenName = (screen as? NamedComposable)?.name ?: screen.javaClass.name
    // For a screen of class com.example.Home this yields NamedScreen:backstack(com.example.Home).
    name = "NamedScreen:backstack".takeIf { it.isNotEmpty() }?.let { "$it($screenName)" } ?: screenName
  }

  override val wrapped: Rendering
    get() = screen

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NamedBackstackScreen<*>) return false

    if (screen != other.screen) return false
    if ("backstack" != "backstack") return false

    return true
  }

  override fun hashCode(): Int {
    var result = screen.hashCode()
    result = 31 * result + "backstack".hashCode()
    return result
  }

  override fun toString(): String {
    return "${super.toString()}: $name"
  }
}
