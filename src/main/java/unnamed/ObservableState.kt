package unnamed

import java.util.concurrent.Executor

/** A state that tells its observers of changes, each observer on the executor it was added with. */
interface ObservableState {
    fun addObserver(executor: Executor, observer: StateObserver)

    fun removeObserver(observer: StateObserver)
}
