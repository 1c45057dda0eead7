package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus

internal class RealHieroglyphKeyProvider {

  /**
   * Title and description may be null, so the message can read "null".
   */
  internal class BackendDenyException(
    val uxHint: AugmentedStatus.UserExperienceHint,
    val localizedTitle: String?,
    val localizedDescription: String?
  ) : Exception("ECR Key provisioning denied due to $localizedTitle")
}
