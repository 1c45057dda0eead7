package unnamed;

import com.squareup.featureflags.network.FeatureFlagsV2ServiceMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds the latest feature flags loader's params from the v1 and v2 service mappers, the I/O
 * context and the feature flags client's provider (the client is read when the loader first needs
 * it). Written from its callers (the component, the provider factory kind 4).
 */
public final class FlagsApiFactory implements Factory<FeatureFlagsLoaderParams> {
    public final Provider v1Mapper;
    public final Provider v2Mapper;
    public final Provider ioContext;
    public final Provider featureFlagsClient;

    public FlagsApiFactory(Provider v1Mapper, Provider v2Mapper, Provider ioContext, Provider featureFlagsClient) {
        this.v1Mapper = v1Mapper;
        this.v2Mapper = v2Mapper;
        this.ioContext = ioContext;
        this.featureFlagsClient = featureFlagsClient;
    }

    @Override
    public FeatureFlagsLoaderParams get() {
        return new FeatureFlagsLoaderParams((FlagsMapper) v1Mapper.get(), (FeatureFlagsV2ServiceMapper) v2Mapper.get(), (CoroutineContext) ioContext.get(), featureFlagsClient);
    }
}
