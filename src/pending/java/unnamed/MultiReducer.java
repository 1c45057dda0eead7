package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.saveable.SaverScope;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessState;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentState;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentViewModel;
import com.stripe.android.financialconnections.presentation.Async;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 shared by unrelated call sites, with behaviour picked by kind. Each kind casts
 * both arguments to fixed types, and a mismatch throws ClassCastException. Kind 29 and any
 * unlisted value fall to the default (kinds 0, 1, 8, 15 and 26 stand in
 * src/pending/outside/unnamed/MultiReducer.java.cases).
 */
public final class MultiReducer implements Function2 {
   public final byte kind;

   public MultiReducer(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Bundle bundle = null;
      Object result = null;
      switch (kind) {
         case 2:
            return IDConsentContentViewModel.b((IDConsentContentState) first, (Async) second);
         case 3:
            return IDConsentContentViewModel.a((IDConsentContentState) first, (Async) second);
         case 4:
            return InstitutionPickerViewModel.a((InstitutionPickerState) first, (Async) second);
         case 5:
            return InstitutionPickerViewModel.c((InstitutionPickerState) first, (Async) second);
         case 6: {
            TimedEntry a = (TimedEntry) first;
            TimedEntry b = (TimedEntry) second;
            // Only the sign of the difference is kept. Timestamps 5 and 9 give -1, equal
            // timestamps give 0.
            return Long.signum(a.timestamp - b.timestamp);
         }
         case 7: {
            SaverScope rc = (SaverScope) first;
            Integer[] values = new Integer[2];
            LazyListState lazyState = (LazyListState) second;
            // The result is a two-element list: the first visible item's index first, then its scroll offset.
            values[0] = lazyState.getFirstVisibleItemIndex();
            values[1] = lazyState.getFirstVisibleItemScrollOffset();
            return CollectionsKt.listOf(values);
         }
         case 9:
            return LinkAccountPickerViewModel.b((LinkAccountPickerState) first, (Async) second);
         case 10:
            return LinkAccountPickerViewModel.a((LinkAccountPickerState) first, (Async) second);
         case 11:
            return ManualEntrySuccessViewModel.a((ManualEntrySuccessState) first, (Async) second);
         case 12:
            return ManualEntryViewModel.e((ManualEntryState) first, (Async) second);
         case 13:
            return ManualEntryViewModel.a((ManualEntryState) first, (Async) second);
         case 14: {
            SaverScope rc = (SaverScope) first;
            return ((ModalBottomSheetState) second).getCurrentValue();
         }
         case 16:
            return NetworkingLinkLoginWarmupViewModel.c((NetworkingLinkLoginWarmupState) first, (Async) second);
         case 17:
            return NetworkingLinkLoginWarmupViewModel.a((NetworkingLinkLoginWarmupState) first, (Async) second);
         case 18:
            return NetworkingLinkLoginWarmupViewModel.b((NetworkingLinkLoginWarmupState) first, (Async) second);
         case 19:
            return NetworkingLinkSignupViewModel.b((NetworkingLinkSignupState) first, (Async) second);
         case 20:
            return NetworkingLinkSignupViewModel.g((NetworkingLinkSignupState) first, (Async) second);
         case 21:
            return NetworkingLinkSignupViewModel.c((NetworkingLinkSignupState) first, (Async) second);
         case 22:
            return NetworkingLinkVerificationViewModel.a((NetworkingLinkVerificationState) first, (Async) second);
         case 23:
            return NetworkingLinkVerificationViewModel.b((NetworkingLinkVerificationState) first, (Async) second);
         case 24:
            return NetworkingSaveToLinkVerificationViewModel.a((NetworkingSaveToLinkVerificationState) first, (Async) second);
         case 25:
            return NetworkingSaveToLinkVerificationViewModel.b((NetworkingSaveToLinkVerificationState) first, (Async) second);
         case 27:
            return ((ValueTransform) first).lastIndex((Integer) second);
         case 28:
            return ((ValueTransform) first).middleIndex((Integer) second);
         default:
            return ((ValueTransform) first).firstIndex((Integer) second);
      }
   }
}
