/*
 * Abstract contract for reading, scaling, sampling and merging metric data maps, with every member
 * left to subclasses.
 */
package unnamed

abstract class MetricsSampler {
  abstract fun dataPoints(): Map<*, *>

  abstract fun scale(maxDataPoints: Float): Float

  abstract suspend fun sampleAt(count: Float): Any?

  abstract suspend fun merge(
    data1: Map<*, *>,
    data2: Map<*, *>
  ): Any?
}
