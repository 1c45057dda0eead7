package unnamed;

import com.stripe.android.financialconnections.ui.components.TextKt;

import kotlin.jvm.functions.Function1;

public final class TextContentCallback implements ContentRenderer
{
    public final Function1 block;
    public final String text;

    public TextContentCallback(String text, Function1 block)
    {
        // The constructor takes text first, but TextKt.b receives block first. Keep the two orders
        // apart.
        this.block = block;
        this.text = text;
    }

    @Override
    public final void render(ContentScope scope)
    {
        TextKt.b(this.block, this.text, scope);
    }
}
