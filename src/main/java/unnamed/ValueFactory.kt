package unnamed

import androidx.compose.runtime.Composable

/** Makes a value inside composition; `TextValue`'s factories make its text. */
interface ValueFactory<T> {
    @Composable
    fun create(): T
}
