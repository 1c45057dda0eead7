/*
 * Holds the arguments for one of four composable calls and makes that call on invoke. Each
 * constructor sets a fixed kind from 0 to 3 and packs its arguments into two Object slots, two
 * booleans and changedFlags. invoke casts the slots back to the types that constructor took. It
 * passes everything in that constructor's own parameter order, followed by the composer and the
 * unboxed Integer second argument.
 */
package unnamed;

import com.stripe.android.common.ui.PrimaryButtonKt;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.theme.Theme;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {

    /**
     * Holds the factory for kinds 0 and 1, the selector for kind 2 and the Theme for kind 3.
     */
    public final Object first;
    /**
     * Holds the action, the text, the callback or the LinkBrand for kinds 0 to 3 respectively.
     */
    public final Object second;
    public final byte kind;
    /**
     * Captured at construction and passed before the composer, separately from the changed value
     * given to invoke.
     */
    public final int changedFlags;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ComposeContentLambda2(ModifierWrapperFactory factory, boolean firstFlag, boolean secondFlag, Function0 action, int changedFlags)
    {
        kind = 0;
        first = factory;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        second = action;
        this.changedFlags = changedFlags;
    }

    public ComposeContentLambda2(ModifierWrapperFactory factory, String text, boolean firstFlag, boolean secondFlag, int changedFlags)
    {
        kind = 1;
        first = factory;
        second = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
    }

    public ComposeContentLambda2(TextFieldIcon.Selector selector, boolean firstFlag, Function1 callback, boolean secondFlag, int changedFlags)
    {
        kind = 2;
        first = selector;
        this.firstFlag = firstFlag;
        second = callback;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
    }

    public ComposeContentLambda2(boolean firstFlag, boolean secondFlag, Theme theme, LinkBrand linkBrand, int changedFlags)
    {
        kind = 3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        first = theme;
        second = linkBrand;
        this.changedFlags = changedFlags;
    }

    // Dispatches to the composable chosen by the constructor that was used
    @Override
    public final Object invoke(Object composer, Object changed)
    {
        switch (kind) {
        case 0:
            // Every branch casts the composer to ComposerHandle, so any other type throws a
            // ClassCastException.
            return PrimaryButtonKt.e((ModifierWrapperFactory)first, firstFlag, secondFlag, (Function0)second, changedFlags, (ComposerHandle)composer, ((Integer)changed).intValue());

        case 1:
            return PrimaryButtonNewKt.k((ModifierWrapperFactory)first, (String)second, firstFlag, secondFlag, changedFlags, (ComposerHandle)composer, ((Integer)changed).intValue());

        case 2:
            return TextFieldUIKt.e((TextFieldIcon.Selector)first, firstFlag, (Function1)second, secondFlag, changedFlags, (ComposerHandle)composer, ((Integer)changed).intValue());

        default:
            // Reached only by kind 3, since no constructor sets any other value.
            return TopAppBarKt.b(firstFlag, secondFlag, (Theme)first, (LinkBrand)second, changedFlags, (ComposerHandle)composer, ((Integer)changed).intValue());
        }
    }
}
