package unnamed

import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.featureflags.network.FeatureFlagsV2ServiceMapper
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * What RealLatestFeatureFlagsLoader works with besides its services; the flags client is got when
 * the loader first reads it (the client's orchestrator holds the loader's scheduler). Written from
 * its callers (the loader, and FeatureFlagsClientProvider as LoaderDependencies).
 */
class FeatureFlagsLoaderParams(
  val v1Mapper: FlagsMapper,
  val v2Mapper: FeatureFlagsV2ServiceMapper,
  val coroutineContext: CoroutineContext,
  val clock2: Provider<RealFeatureFlagsClient>,
) {
  val featureFlagsClient: RealFeatureFlagsClient
    get() = clock2.get()
}
