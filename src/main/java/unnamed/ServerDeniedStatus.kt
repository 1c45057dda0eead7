/*
 * Fetch failure for a server denial, holding a UX hint plus localized title and description.
 */
package unnamed

import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint

internal data class ServerDenied(
  internal val uxHint: UserExperienceHint,
  internal val localizedTitle: String,
  internal val localizedDescription: String,
) : FetchFailure()
