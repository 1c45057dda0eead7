/*
 * Holds one snapshot of ten optional camera settings (AE, AF and AWB modes, flash mode, the three
 * region lists and the three lock flags) as a value type. Two instances are equal only when all
 * ten fields match, and hashCode folds the same ten fields so that equal instances hash alike.
 */
package unnamed

import androidx.camera.camera2.pipe.AeMode
import androidx.camera.camera2.pipe.AfMode
import androidx.camera.camera2.pipe.AwbMode
import androidx.camera.camera2.pipe.FlashMode

public class Camera3AState(
   public val aeMode: AeMode?,
   public val afMode: AfMode?,
   public val awbMode: AwbMode?,
   public val flashMode: FlashMode?,
   public val aeRegions: List<*>?,
   public val afRegions: List<*>?,
   public val awbRegions: List<*>?,
   public val aeLock: Boolean?,
   public val afLock: Boolean?,
   public val awbLock: Boolean?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // `as?` yields null for null or any other type, so the chain below returns false for those,
    // and the region lists compare element by element in order.
    val otherState3A = other as? Camera3AState
    return otherState3A != null &&
        aeMode == otherState3A.aeMode &&
        afMode == otherState3A.afMode &&
        awbMode == otherState3A.awbMode &&
        flashMode == otherState3A.flashMode &&
        aeRegions == otherState3A.aeRegions &&
        afRegions == otherState3A.afRegions &&
        awbRegions == otherState3A.awbRegions &&
        aeLock == otherState3A.aeLock &&
        afLock == otherState3A.afLock &&
        awbLock == otherState3A.awbLock
  }

  public override fun hashCode(): Int {
    // Modes hash by their numeric value with null counted as 0, so a null mode and a mode whose
    // value is 0 hash alike, which equals still tells apart; each later field is added after
    // multiplying the running result by 31.
    var result = aeMode?.value ?: 0
    result = 31 * result + (afMode?.value ?: 0)
    result = 31 * result + (awbMode?.value ?: 0)
    result = 31 * result + (flashMode?.value ?: 0)
    result = 31 * result + (aeRegions?.hashCode() ?: 0)
    result = 31 * result + (afRegions?.hashCode() ?: 0)
    result = 31 * result + (awbRegions?.hashCode() ?: 0)
    result = 31 * result + (aeLock?.hashCode() ?: 0)
    result = 31 * result + (afLock?.hashCode() ?: 0)
    result = 31 * result + (awbLock?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "State3A(" +
      "aeMode=$aeMode, " +
      "afMode=$afMode, " +
      "awbMode=$awbMode, " +
      "flashMode=$flashMode, " +
      "aeRegions=$aeRegions, " +
      "afRegions=$afRegions, " +
      "awbRegions=$awbRegions, " +
      "aeLock=$aeLock, " +
      "afLock=$afLock, " +
      "awbLock=$awbLock" +
      ")"
}
