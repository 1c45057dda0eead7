/*
 * Result2 outcome carrying feature flag variations, referred to here by the alias
 * SignatureFormatFlag.
 */
package unnamed

import unnamed.FeatureFlagVariation as SignatureFormatFlag

data class Success(val flags: List<SignatureFormatFlag>) : Result2()
