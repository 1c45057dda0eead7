/*
 * Builds annotated text from the Android context of the current composition.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

/** Text built from the composition's context by [factory]. */
internal class ContextValueFactory(
    private val factory: (Context) -> AnnotatedString,
) : ValueFactory<AnnotatedString> {

    /**
     * Reading LocalContext needs a composition, so create can only run inside a composable.
     */
    @Composable
    override fun create(): AnnotatedString = factory(LocalContext.current)
}
