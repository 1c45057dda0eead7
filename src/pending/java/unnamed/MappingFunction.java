/*
 * Single Function1 class whose kind byte, fixed at construction, selects one of 25 conversions.
 * They cover packing a Size into an IntOffset, converting between Rect2 and Vector4, reading
 * fields from screen, selection, workflow and chain objects, and delegating to static helpers of
 * VerificationViewModel, WalletScreenKt and WalletViewModel. Every branch casts its argument to
 * the type it expects, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    /**
     * Values 0 to 23 pick a case; every other value, negative ones included, falls to the
     * ChainedEntry snapshot.
     */
    public final byte kind;

    public MappingFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object object) {

        switch (this.kind) {
            case 0: {
                // Round both components, clamp negatives to zero and pack them into one long
                Size size = (Size)object;
                // For width 3.6 and height -2.2, Math.round gives 4 and -2, the clamp turns -2
                // into 0, and the packed value is (4L << 32) | 0.
                int roundedX = Math.round(size.width);
                int x = roundedX < 0 ? 0 : roundedX;
                int roundedY = Math.round(size.height);
                int y = roundedY >= 0 ? roundedY : 0;
                // Masking y with 0xffffffffL keeps it in the low 32 bits, so sign extension cannot
                // reach the x half.
                return new IntOffset((long) x << 32 | y & 0xffffffffL);
            }
            case 1: {
                Rect2 rect = (Rect2)object;
                // Cases 1 and 2 are inverses: left, top, right and bottom map to first through
                // fourth and back.
                return new Vector4(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 2: {
                Vector4 vector = (Vector4)object;
                return new Rect2(vector.first, vector.second, vector.third, vector.fourth);
            }
            case 3: {
                Vector1 vector = (Vector1)object;
                return vector.value;
            }
            case 4: {
                VerificationViewState verificationViewState = (VerificationViewState)object;
                // Cases 4 to 10 each pass the state to a different static VerificationViewModel
                // function and return its result unchanged.
                return VerificationViewModel.g(verificationViewState);
            }
            case 5: {
                VerificationViewState verificationViewState = (VerificationViewState)object;
                return VerificationViewModel.a(verificationViewState);
            }
            case 6: {
                VerificationViewState verificationViewState = (VerificationViewState)object;
                return VerificationViewModel.c(verificationViewState);
            }
            case 7: {
                VerificationViewState state = (VerificationViewState)object;
                return VerificationViewModel.h(state);
            }
            case 8: {
                VerificationViewState state = (VerificationViewState)object;
                return VerificationViewModel.b(state);
            }
            case 9: {
                VerificationViewState state = (VerificationViewState)object;
                return VerificationViewModel.e(state);
            }
            case 10: {
                VerificationViewState state = (VerificationViewState)object;
                return VerificationViewModel.d(state);
            }
            case 11: {
                NamedBackstackScreen screen = (NamedBackstackScreen)object;
                // Here and in the later cases, getClass throws NullPointerException on a null
                // argument before any field is read.
                screen.getClass();
                return screen.name;
            }
            case 12: {
                return WalletScreenKt.l((WalletEntry)object);
            }
            case 13: {
                return WalletScreenKt.P((WalletEntry)object);
            }
            case 14: {
                return WalletViewModel.a((WalletUiState)object);
            }
            case 15: {
                return ((SelectionState)object).primary;
            }
            case 16: {
                return ((SelectionState)object).secondary;
            }
            case 17: {
                return ((SelectionState)object).extra;
            }
            case 18: {
                return ((SelectionState)object).status;
            }
            case 19: {
                ScreenValue value = (ScreenValue)object;
                value.getClass();
                // Cases 19 and 22 return the argument itself after the null check.
                return value;
            }
            case 20: {
                WorkflowIdentifier identifier = (WorkflowIdentifier)object;
                identifier.getClass();
                // Reads the value held by lazyName and casts it to String.
                return (String)identifier.lazyName.getValue();
            }
            case 21: {
                WorkflowIdentifier identifier = (WorkflowIdentifier)object;
                identifier.getClass();
                return identifier.parent;
            }
            case 22: {
                ActionValue action = (ActionValue)object;
                action.getClass();
                return action;
            }
            case 23: {
                ItemHolder holder = (ItemHolder)object;
                holder.getClass();
                return holder.item;
            }
            default: {
                ChainedEntry entry = (ChainedEntry)object;
                entry.getClass();
                // Builds a new EntrySnapshot from the entry's name, afterInvoke and args fields.
                return new EntrySnapshot(entry.name, entry.afterInvoke, entry.args);
            }
        }
    }

}
