package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** Text given as it is; equal when the texts are. */
internal data class AnnotatedStringFactory(
    private val value: AnnotatedString,
) : ValueFactory<AnnotatedString> {

    @Composable
    override fun create(): AnnotatedString = value
}
