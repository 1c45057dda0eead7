/*
 * Groups a camera pipeline's output setup: the list of all outputs, a deferred map, an optional
 * postview output config and a map of output surfaces. Equality and hashing use the contents of
 * these collections, so mutating one after the object is used as a hash key changes its hash.
 */
package unnamed

import androidx.camera.camera2.pipe.OutputStream
import java.util.ArrayList
import java.util.LinkedHashMap

public class OutputConfigurations(
  public val all: ArrayList<*>,
  public val deferred: LinkedHashMap<*, *>,
  public val postviewOutput: OutputStream.Config?,
  public val outputSurfaceMap: LinkedHashMap<*, *>,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OutputConfigurations) return false

    if (this.all != other.all) return false
    if (this.deferred != other.deferred) return false
    if (this.postviewOutput != other.postviewOutput) return false
    return this.outputSurfaceMap == other.outputSurfaceMap
  }

  public override fun hashCode(): Int {
    var result = this.all.hashCode()
    result = 31 * result + this.deferred.hashCode()
    // A null postview output contributes 0.
    result = 31 * result + (this.postviewOutput?.hashCode() ?: 0)
    result = 31 * result + this.outputSurfaceMap.hashCode()
    return result
  }

  public override fun toString(): String =
      "OutputConfigurations(all=" +
      "${this.all}, deferred=${this.deferred}, postviewOutput=${this.postviewOutput}, " +
      "outputSurfaceMap=${this.outputSurfaceMap})"
}
