/*
 * Value holder for the best sizes per output config, optional best sizes for a stream use case,
 * and three max fps values; equality and hashing use all five fields.
 */
package unnamed

/**
 * Best supported sizes and max fps values for a set of output configs.
 */
class BestSizesAndMaxFpsForConfigs(
    val bestSizes: List<BestSizeAndMaxFpsForFeatureCombination?>,
    val bestSizesForStreamUseCase: List<BestSizeAndMaxFpsForFeatureCombination?>?,
    val maxFpsForBestSizes: Int,
    val maxFpsForStreamUseCase: Int,
    val maxFpsForAllSizes: Int,
) {
    override fun toString(): String {
        return "BestSizesAndMaxFpsForConfigs(" +
                "bestSizes=$bestSizes, " +
                "bestSizesForStreamUseCase=$bestSizesForStreamUseCase, " +
                "maxFpsForBestSizes=$maxFpsForBestSizes, " +
                "maxFpsForStreamUseCase=$maxFpsForStreamUseCase, " +
                "maxFpsForAllSizes=$maxFpsForAllSizes" +
                ")"
    }

    override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                // Lists compare element by element, nulls included. The stream-use-case lists
                // match only when both are null or both are equal.
                other is BestSizesAndMaxFpsForConfigs -> bestSizes == other.bestSizes &&
                        bestSizesForStreamUseCase == other.bestSizesForStreamUseCase &&
                        maxFpsForBestSizes == other.maxFpsForBestSizes &&
                        maxFpsForStreamUseCase == other.maxFpsForStreamUseCase &&
                        maxFpsForAllSizes == other.maxFpsForAllSizes
                else -> false
            }

    override fun hashCode(): Int {
        // A null stream-use-case list adds 0. For a bestSizes hash of 5, a null second list and
        // fps values 30, 60 and 60, the steps give 155, 4835, 149945 and 4648355.
        var result = 31 * bestSizes.hashCode() +
                (bestSizesForStreamUseCase?.hashCode() ?: 0)
        result = 31 * result + maxFpsForBestSizes
        result = 31 * result + maxFpsForStreamUseCase
        result = 31 * result + maxFpsForAllSizes
        return result
    }
}
