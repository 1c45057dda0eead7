/*
 * Link click listener that carries a text value and a function; on each click it passes both,
 * together with the clicked link annotation, to TextKt.b.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import com.stripe.android.financialconnections.ui.components.TextKt;

import kotlin.jvm.functions.Function1;

public final class TextContentCallback implements LinkInteractionListener
{
    public final Function1 block;
    public final String text;

    public TextContentCallback(String text, Function1 block)
    {
        this.block = block;
        this.text = text;
    }

    @Override
    public final void onClick(LinkAnnotation scope)
    {
        TextKt.b(this.block, this.text, scope);
    }
}
