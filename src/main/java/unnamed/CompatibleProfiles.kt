/*
 * Groups optional camera encoder profiles with a chosen video and audio profile, any of which may
 * be null.
 */
package unnamed

import androidx.camera.core.impl.EncoderProfilesProxy

public data class CompatibleProfiles(
  val encoderProfiles: EncoderProfilesProxy?,
  val videoProfile: EncoderProfilesProxy.VideoProfileProxy?,
  val audioProfile: EncoderProfilesProxy.AudioProfileProxy?
) {
  public companion object {
    /**
     * Shared value whose three profiles are all null.
     */
    public val EMPTY: CompatibleProfiles =
      CompatibleProfiles(
        encoderProfiles = null,
        videoProfile = null,
        audioProfile = null
      )
  }
}
