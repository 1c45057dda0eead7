/*
 * KeyFetchResult for a denial: a UX hint plus localized title and description.
 */
package unnamed

import com.squareup.protos.hieroglyph.AugmentedStatus

data class KeyFetchDenied(
  val uxHint: AugmentedStatus.UserExperienceHint,
  val localizedTitle: String,
  val localizedDescription: String
) : KeyFetchResult
