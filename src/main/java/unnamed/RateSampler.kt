package unnamed

import java.math.BigDecimal

/** dd-trace's deterministic rate sampler, as the tree's rate-by-service sampler makes one. Written from its callers. */
class RateSampler {
    companion object {
        /** The largest trace id (2^64 - 1): a rate times it is the sampler's cutoff. */
        @JvmField
        val SCALE: BigDecimal = BigDecimal("18446744073709551615")
    }
}
