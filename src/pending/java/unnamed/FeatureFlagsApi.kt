package unnamed

interface FeatureFlagsApi {

    /**
     * Request and response bodies travel as raw bytes, not decoded messages.
     */
    @au8("/1.0/reader/feature-flags-spe")
    fun getFeatureFlags(@il0 requestBody: ByteArray): n4<ByteArray>
}
