package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * FontFamily.Resolver.resolve for Java callers, which cannot name its value-class parameters: the
 * style and synthesis come as their packed ints, and the result is the resolver's typeface state.
 */
object FontResolves {
    @JvmStatic
    fun resolve(resolver: Any, family: Any?, weight: Any, style: Int, synthesis: Int): Any =
        (resolver as FontFamily.Resolver).resolve(family as FontFamily?, weight as FontWeight, FontStyle(style), synthesisOf(synthesis))

    // FontSynthesis's constructor is internal: its packed ints are None 0, Weight 1, Style 2, All 65535.
    private fun synthesisOf(synthesis: Int): FontSynthesis = when (synthesis) {
        0 -> FontSynthesis.None
        1 -> FontSynthesis.Weight
        2 -> FontSynthesis.Style
        else -> FontSynthesis.All
    }
}
