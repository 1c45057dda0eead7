/*
 * Pairs a MIME type with an optional compatible encoder video profile, compared by both.
 */
package unnamed

import androidx.camera.core.impl.EncoderProfilesProxy

class VideoMimeInfo constructor(
  val mimeType: String,
  val compatibleVideoProfile: EncoderProfilesProxy.VideoProfileProxy?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoMimeInfo) return false
    return mimeType == other.mimeType && compatibleVideoProfile == other.compatibleVideoProfile
  }

  // The profile is always -1.
  override fun hashCode(): Int {
    var result = mimeType.hashCode()
    // The constant is shared by all instances, so hashes stay consistent with equals, which
    // ignores it.
    result = 31 * result + (-1).hashCode()
    // A null profile adds 0.
    result = 31 * result + (compatibleVideoProfile?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "VideoMimeInfo(mimeType=$mimeType, profile=-1, compatibleVideoProfile=$compatibleVideoProfile)"
}
