package unnamed

import com.squareup.featureflags.FeatureFlagStateFlow

/**
 * A flag's flow holder in the client: hands out the flag's state flow and takes each newer loaded
 * value of the flag (null when none is loaded). Written from its callers.
 */
internal interface FlagObserver {
  fun getFlow(): FeatureFlagStateFlow

  fun update(storedFlag: FeatureFlagVariation?)
}
