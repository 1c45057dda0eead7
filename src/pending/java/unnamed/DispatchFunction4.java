package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.verification.LinkInlineState;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.viewmodels.PrimaryButtonUiStateMapper;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Four-argument function whose behaviour is picked by a byte fixed at construction. Each branch
 * casts the stored receiver and the four arguments to the types it needs, then either runs inline
 * logic or forwards to a static helper with the receiver first. Branch 0 resolves a typeface,
 * branch 5 builds a SQLite cursor, and the rest delegate to payment sheet and link UI helpers. A
 * receiver or argument of the wrong type for the chosen branch throws ClassCastException.
 */
public final class DispatchFunction4 implements QuadFunction {
    /**
     * Values 0 to 7 select their own branches, and any other value falls to the last, Boolean-only
     * helper.
     */
    public final byte switching_field;
    public final Object receiver;

    public DispatchFunction4(byte b, Object obj) {
        this.switching_field = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switching_field) {
            case 0: {
                FontResolverContext fontResolverContext = (FontResolverContext) this.receiver;
                Loadable loadable = (Loadable) obj;
                SharedInstances4 shared = (SharedInstances4) obj2;
                qq4 style = (qq4) obj3;
                FontStyleSpec spec = (FontStyleSpec) obj4;
                FontLoader resolver = fontResolverContext.resolver;
                int styleValue = style.value;
                int specValue = spec.value;
                // The resolver gets the integer values of the style and spec objects, not the
                // objects themselves.
                FontResult result = (FontResult) FontResolves.resolve(resolver, loadable, shared, styleValue, specValue);
                Typeface typeface;
                if (!(result instanceof ValueWithFlag)) {
                    // A result that is not a ValueWithFlag is pushed onto the front of the
                    // context's chain as a new link, and the typeface is read from that link's
                    // value.
                    Object value = (fontResolverContext.chain = new FontResultLink(result, fontResolverContext.chain)).value;
                    typeface = (Typeface) value;
                } else {
                    // A ValueWithFlag result supplies its value directly and leaves the chain
                    // unchanged.
                    typeface = (Typeface) ((ValueWithFlag) result).value;
                }
                return typeface;
            }
            case 1:
                // Forwards to a static helper, like the other delegating branches; only the casts
                // differ.
                return AutocompleteScreenKt.g((AutocompleteAppearanceContext) this.receiver, (Boolean) obj, (Function0) obj2, (y62) obj3, (Integer) obj4);
            case 2:
                return DefaultManageScreenInteractor.a((DefaultManageScreenInteractor) this.receiver, (List) obj, (PaymentSelection) obj2, (Boolean) obj3, (Boolean) obj4);
            case 3:
                return DefaultPaymentMethodVerticalLayoutInteractor.d((DefaultPaymentMethodVerticalLayoutInteractor) this.receiver, (List) obj, (DisplayableSavedPaymentMethod) obj2, (Boolean) obj3, (Boolean) obj4);
            case 4:
                return DefaultWalletButtonsInteractor.a((DefaultWalletButtonsInteractor) this.receiver, (DefaultWalletButtonsInteractor.Arguments) obj, (ConfirmationHandler.State) obj2, (LinkInlineState) obj3, (LinkAccountUpdate.Value) obj4);
            case 5: {
                // The four arguments follow the order of SQLiteDatabase.CursorFactory.newCursor:
                // database, driver, edit table, then query.
                SqlStatement statement = (SqlStatement) this.receiver;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String table = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                // A null query throws NullPointerException here, before any cursor exists. The
                // statement is bound to the wrapped query before the cursor is created over that
                // same query.
                statement.bindTo(new StatementBase(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, table, query);
            }
            case 6:
                return LinkContentKt.f((Function1) this.receiver, (ScopeKey) obj, (ComposeScope) obj2, (y62) obj3, (Integer) obj4);
            case 7:
                return PrimaryButtonUiStateMapper.d((PrimaryButtonUiStateMapper) this.receiver, (PaymentSheetScreen) obj, (Boolean) obj2, (PaymentSelection) obj3, (PrimaryButton.UIState) obj4);
            default:
                return USBankAccountFormViewModel.k((USBankAccountFormViewModel) this.receiver, (Boolean) obj, (Boolean) obj2, (Boolean) obj3, (Boolean) obj4);
        }
    }
}
