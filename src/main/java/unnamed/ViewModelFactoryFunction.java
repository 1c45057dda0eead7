package unnamed;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeViewModel;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.shoppay.ShopPayViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactoryFunction implements Function1 {
    public final byte kind;
    public final SavedStateHandle factory;

    public ViewModelFactoryFunction(SavedStateHandle savedStateStore, byte by) {
        this.kind = by;
        this.factory = savedStateStore;
    }

    @Override
    public final Object invoke(Object object) {
        SavedStateHandle savedStateStore = this.factory;
        CreationExtras creationExtras = (CreationExtras) object;
        switch (this.kind) {
            case 0:
                return ((IntentConfirmationChallengeViewModel.Companion) null).a(savedStateStore, creationExtras);
            case 1:
                return ((LinkActivityViewModel.Companion) null).c(savedStateStore, creationExtras);
            default:
                return ((ShopPayViewModel.Companion) null).a(savedStateStore, creationExtras);
        }
    }
}
