/*
 * Carries the UX hint, localized title and description, and server error for a denied secure
 * session.
 */
package unnamed

import com.squareup.cardreader.SecureSessionFeatureOutput

data class ECRKeyDenied(
  val uxHint: SecureSessionFeatureOutput.SecureSessionUxHint,
  val localizedTitle: String,
  val localizedDescription: String,
  val secureSessionServerError: SecureSessionFeatureOutput.SecureSessionServerError
) : ParentBase()
