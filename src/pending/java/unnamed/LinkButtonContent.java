/*
 * Two-argument function holding a long and an int; when invoked with a Composer and a Number, it
 * passes the int, the long, the Composer and the number's int value to LinkButtonKt.q and returns
 * the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.link.ui.LinkButtonKt;

import kotlin.jvm.functions.Function2;

public final class LinkButtonContent implements Function2 {
    public final long id;
    public final int style;

    public LinkButtonContent(long j, int i) {
        this.id = j;
        this.style = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContext = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        return LinkButtonKt.q(this.style, this.id, composeContext, intValue);
    }
}
