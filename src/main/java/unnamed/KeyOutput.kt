package unnamed

import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint

/**
 * What the hieroglyph key workflow emits (the key actions of com.squareup.posencryption set
 * them). ECRSecureSessionWorkflowRender3 reads the denial as [ServerDeniedStatus] too. Written from
 * its callers.
 */
sealed class KeyOutput

object NoKeyOutput : KeyOutput()

object KeyReadyEvent : KeyOutput()

object KeyErrorEvent : KeyOutput()

data class ServerDeniedStatus(
  val uxHint: UserExperienceHint,
  val localizedTitle: String,
  val localizedDescription: String,
) : KeyOutput()
