/*
 * Holds an integer output format together with optional compatible encoder profiles.
 */
package unnamed

import androidx.camera.core.impl.EncoderProfilesProxy

data class ContainerInfo(
  val outputFormat: Int,
  val compatibleEncoderProfiles: EncoderProfilesProxy?,
)
