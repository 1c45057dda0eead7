/*
 * Holds the arguments for one of eight composable UI calls and runs it when invoked with a
 * composer and an int, with the kind byte picking the call. Every call receives the flag, the
 * Modifier and both stored ints, then the composer and that int, plus the payload cast to the type
 * the chosen call takes; only the position of these arguments varies. The three constructors store
 * the same six fields and differ only in parameter order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayElementUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement;
import com.stripe.android.ui.core.elements.SaveForFutureUseElement;
import com.stripe.android.ui.core.elements.SaveForFutureUseElementUIKt;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt;
import com.stripe.android.uicore.elements.CheckboxFieldController;
import com.stripe.android.uicore.elements.CheckboxFieldUIKt;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    public final byte kind;
    /**
     * Its type is fixed by kind: 0 AfterpayClearpayHeaderElement, 1 CheckboxFieldController, 2
     * List, 3 LinkBrand, 4 SaveForFutureUseElement, 5 SetAsDefaultPaymentMethodElement, 6
     * TextFieldIcon.Trailing, and any other VerticalModeFormInteractor. A mismatch is not caught
     * at construction; it throws ClassCastException when invoke runs.
     */
    public final Object payload;
    public final boolean flag;
    public final Modifier state;
    /**
     * changedFlags and defaultFlags are passed to the chosen call exactly as stored, always in
     * that order and just before the composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeContentLambda5(Object obj, boolean z, Modifier modifier2, int i, int i2, byte b) {
        this.kind = b;
        this.payload = obj;
        this.flag = z;
        this.state = modifier2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The boolean sits in a different position in each constructor, which keeps the three
     * overloads distinct even though a Modifier is also an Object.
     */
    public ComposeContentLambda5(boolean z, Object obj, Modifier modifier2, int i, int i2, byte b) {
        this.kind = b;
        this.flag = z;
        this.payload = obj;
        this.state = modifier2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public ComposeContentLambda5(Modifier modifier2, Object obj, boolean z, int i, int i2, byte b) {
        this.kind = b;
        this.state = modifier2;
        this.payload = obj;
        this.flag = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.payload;
        switch (b) {
            case 0:
                AfterpayClearpayHeaderElement afterpayClearpayHeaderElement = (AfterpayClearpayHeaderElement) obj3;
                ComposerContext composer = (ComposerContext) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flag comes first here, then the payload, then the Modifier; cases 3, 4 and 5
                // use the same order.
                return AfterpayClearpayElementUIKt.b(this.flag, afterpayClearpayHeaderElement, this.state, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                CheckboxFieldController checkboxFieldController = (CheckboxFieldController) obj3;
                ComposerContext composer2 = (ComposerContext) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Cases 1 and 2 instead put the Modifier first, then the payload, then the flag.
                return CheckboxFieldUIKt.a(this.state, checkboxFieldController, this.flag, this.changedFlags, this.defaultFlags, composer2, intValue2);
            case 2:
                List list = (List) obj3;
                ComposerContext composer3 = (ComposerContext) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ConsentLogoHeaderKt.d(this.state, list, this.flag, this.changedFlags, this.defaultFlags, composer3, intValue3);
            case 3:
                LinkBrand linkBrand = (LinkBrand) obj3;
                ComposerContext composer4 = (ComposerContext) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return LinkAppBarKt.c(this.flag, linkBrand, this.state, this.changedFlags, this.defaultFlags, composer4, intValue4);
            case 4:
                SaveForFutureUseElement saveForFutureUseElement = (SaveForFutureUseElement) obj3;
                ComposerContext composer5 = (ComposerContext) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return SaveForFutureUseElementUIKt.a(this.flag, saveForFutureUseElement, this.state, this.changedFlags, this.defaultFlags, composer5, intValue5);
            case 5:
                SetAsDefaultPaymentMethodElement setAsDefaultPaymentMethodElement = (SetAsDefaultPaymentMethodElement) obj3;
                ComposerContext composer6 = (ComposerContext) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return SetAsDefaultPaymentMethodElementUIKt.a(this.flag, setAsDefaultPaymentMethodElement, this.state, this.changedFlags, this.defaultFlags, composer6, intValue6);
            case 6:
                TextFieldIcon.Trailing trailing = (TextFieldIcon.Trailing) obj3;
                ComposerContext composer7 = (ComposerContext) obj;
                int intValue7 = ((Integer) obj2).intValue();
                // Case 6 and the default pass the payload first, then the flag, then the Modifier.
                return TextFieldUIKt.a(trailing, this.flag, this.state, this.changedFlags, this.defaultFlags, composer7, intValue7);
            // Any kind outside 0 to 6, including negative bytes, reaches this branch.
            default:
                VerticalModeFormInteractor verticalModeFormInteractor = (VerticalModeFormInteractor) obj3;
                ComposerContext composer8 = (ComposerContext) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return VerticalModeFormUIKt.b(verticalModeFormInteractor, this.flag, this.state, this.changedFlags, this.defaultFlags, composer8, intValue8);
        }
    }
}
