package unnamed

import io.reactivex.Observable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx2.asFlow

/** The values of [upstream] that are of [type], typed as such. Written from its callers (CardreaderWorkflow). */
class TypeFilteredFlow<T : Any>(private val upstream: Flow<Any?>, private val type: KClass<T>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.filterIsInstance(type).collect(collector)
  }
}

/** A reader's outputs (the messenger's responses) as a flow. */
fun <T : Any> toOutputFlow(outputs: Observable<T>): Flow<T> = outputs.asFlow()
