/*
 * Serves five integer log-store limits from the flows of a LogUploadFlags source, caching each in
 * a volatile field. Each getter reads its flow's current value on first use, with -1 marking a
 * field as not yet read. Once onEnterScope runs, one collector coroutine per flow overwrites the
 * matching field on every emission, so later getter calls see new values without reading the
 * flows.
 */
package com.squareup.common.persistence

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import unnamed.LogSizeLimiter
import unnamed.LogUploadFlags
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

class RealSqliteLogStoreConfig(
    internal val flowSource: LogUploadFlags,
    private val coroutineContext: CoroutineContext
) : LogSizeLimiter, ScopeListener {
  /**
   * -1 means not yet read. If a flow emits -1, the field still looks unset, so the getter reads
   * the flow again on every call.
   */
  @JvmField @Volatile internal var cachedFlushThreshold = -1
  @JvmField @Volatile internal var cachedTrimThreshold = -1

  @JvmField @Volatile internal var cachedMaxLogCount = -1
  @JvmField @Volatile internal var cachedPollBatchSize = -1
  @JvmField @Volatile internal var cachedRetentionLimit = -1

  override val flushThreshold: Int
    get() {
      // Reads the volatile field once so the -1 check and the returned value agree even if a
      // collector writes in between.
      val cachedFlushThreshold = cachedFlushThreshold
      return if (cachedFlushThreshold == -1) {
        flowSource.bufferFlushSize.value.toInt().also {
          this.cachedFlushThreshold = it
        }
      } else {
        cachedFlushThreshold
      }
    }

  override val trimThreshold: Int
    get() {
      val cachedTrimThreshold = cachedTrimThreshold
      return if (cachedTrimThreshold == -1) {
        flowSource.maxLogCount.value.toInt().also {
          this.cachedTrimThreshold = it
        }
      } else {
        cachedTrimThreshold
      }
    }

  /**
   * Filled from maxLogCountWhenDbUnavailable, while trimThreshold is the getter that takes
   * maxLogCount.
   */
  override val maxLogCount: Int
    get() {
      val cachedMaxLogCount = cachedMaxLogCount
      return if (cachedMaxLogCount == -1) {
        flowSource.maxLogCountWhenDbUnavailable.value.toInt().also { this.cachedMaxLogCount = it }
      } else {
        cachedMaxLogCount
      }
    }

  override val retentionLimit: Int
    get() {
      val cachedRetentionLimit = cachedRetentionLimit
      return if (cachedRetentionLimit == -1) {
        flowSource.maxEventSize.value.toInt().also { this.cachedRetentionLimit = it }
      } else {
        cachedRetentionLimit
      }
    }

  override val pollBatchSize: Int
    get() {
      val cachedPollBatchSize = cachedPollBatchSize
      return if (cachedPollBatchSize == -1) {
        flowSource.bufferTrimCountWhenDbUnavailable.value.toInt().also {
          this.cachedPollBatchSize = it
        }
      } else {
        cachedPollBatchSize
      }
    }

  override fun onEnterScope(scope: ScopeContext) {
    // The collectors run in a scope built from the given scope and coroutineContext. onExitScope
    // does nothing itself.
    val configScope = scope.createScope(coroutineContext)
    configScope.launch { flowSource.bufferFlushSize.collect { cachedFlushThreshold = it.toInt() } }
    configScope.launch { flowSource.maxLogCount.collect {cachedTrimThreshold =  it.toInt() } }
    configScope.launch { flowSource.maxLogCountWhenDbUnavailable.collect {cachedMaxLogCount =  it.toInt() } }
    configScope.launch { flowSource.bufferTrimCountWhenDbUnavailable.collect{cachedPollBatchSize =  it.toInt() } }
    configScope.launch { flowSource.maxEventSize.collect{cachedRetentionLimit =  it.toInt() } }
  }

  override fun onExitScope() {
  }
}
