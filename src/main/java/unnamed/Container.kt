/*
 * Pairs a ContainerView with a ResourceEventSource as a value. Two containers are equal, and hash
 * alike, exactly when both the view and the source are equal.
 */
package unnamed

import com.datadog.android.rum.model.ResourceEvent.ResourceEventSource

public class Container(public val view: ContainerView, public val source: ResourceEventSource) {

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Container) return false
    if (view != other.view) return false
    if (source != other.source) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = view.hashCode()
    result = 31 * result + source.hashCode()
    return result
  }

  public override fun toString(): String = "Container(view=$view, source=$source)"
}
