package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryState;
import android.os.Bundle;

import androidx.compose.material.ModalBottomSheetValue;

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
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodVerticalLayoutUIKt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 shared by unrelated call sites, with behaviour picked by kind. Each kind casts
 * both arguments to fixed types, and a mismatch throws ClassCastException. Kind 29 and any
 * unlisted value fall to the default.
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
         case 0:
            return FormViewModel.b((Set) first, (Set) second);
         case 1: {
            Set set = (Set) first;
            // The arguments are passed to FormViewModel.a in swapped order.
            return FormViewModel.a((List) second, set);
         }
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
            RenderContext2 rc = (RenderContext2) first;
            Integer[] values = new Integer[2];
            androidx.compose.foundation.lazy.b lazyState = (androidx.compose.foundation.lazy.b) second;
            // The result is a two-element list: the value of e.b first, then e.c.
            values[0] = ((AnimatedValue) lazyState.e.b).getValue();
            values[1] = ((AnimatedValue) lazyState.e.c).getValue();
            return CollectionsKt.listOf(values);
         }
         case 8: {
            RenderContext2 rc = (RenderContext2) first;
            Map stateMap = ((StateHolder) second).getStateMap();
            // An empty state map yields null rather than an empty map.
            return !stateMap.isEmpty() ? stateMap : result;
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
            RenderContext2 rc = (RenderContext2) first;
            return (ModalBottomSheetValue) ((ComposeStateHolder) second).data.state.getValue();
         }
         case 15: {
            RenderContext2 rc = (RenderContext2) first;
            DestinationHolder holder = (NavDestinationHolder) second;
            NavControllerState navState = holder.navState;
            LinkedHashMap backStackStates = navState.backStackStates;
            ArrayDeque backStack = navState.backStack;
            LinkedHashMap backStackIds = navState.backStackIds;
            ArrayList savedStates = new ArrayList<>();
            // kotlin's emptyMap is always empty, so pairs always has length 0 and navigatorState
            // starts as an empty Bundle.
            Map emptyMap = MapsKt.emptyMap();
            Pair[] pairs;
            if (emptyMap.isEmpty()) {
               pairs = new Pair[0];
            } else {
               ArrayList pairList = new ArrayList<>(emptyMap.size());
               for (Map.Entry entry : (Set<Map.Entry>) emptyMap.entrySet()) {
                  PairLists.addEntryPair(entry, (String) entry.getKey(), pairList);
               }
               pairs = (Pair[]) pairList.toArray(new Pair[0]);
            }

            Bundle navigatorState = BundleFactory.create(Arrays.copyOf(pairs, pairs.length));
            // Only navigators whose onSaveState returns non-null are listed and stored.
            for (Map.Entry entry : (Set<Map.Entry>) MapsKt.m(navState.saveableStates.entries).entrySet()) {
               String key = (String) entry.getKey();
               Bundle state = ((SavableEntry) entry.getValue()).onSaveState();
               if (state != null) {
                  savedStates.add(key);
                  navigatorState.putBundle(key, state);
               }
            }

            // Navigator state is attached only when at least one navigator saved something, and
            // the outer bundle becomes the result from here on.
            if (!savedStates.isEmpty()) {
               Map emptyMap1 = MapsKt.emptyMap();
               Pair[] pairs1;
               if (emptyMap1.isEmpty()) {
                  pairs1 = new Pair[0];
               } else {
                  ArrayList pairList = new ArrayList<>(emptyMap1.size());
                  for (Map.Entry entry : (Set<Map.Entry>) emptyMap1.entrySet()) {
                     PairLists.addEntryPair(entry, (String) entry.getKey(), pairList);
                  }
                  pairs1 = (Pair[]) pairList.toArray(new Pair[0]);
               }
               bundle = BundleFactory.create(Arrays.copyOf(pairs1, pairs1.length));
               result = bundle;
               // These key strings are what the saved state is stored under. Renaming any of them
               // leaves earlier saved bundles unmatched.
               Descriptors.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", savedStates);
               bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
            }

            if (!backStack.isEmpty()) {
               // The outer bundle is created lazily. For a controller with no state to save, this
               // case returns null.
               if (result == null) {
                  Map emptyMap1 = MapsKt.emptyMap();
                  Pair[] pairs1;
                  if (emptyMap1.isEmpty()) {
                     pairs1 = new Pair[0];
                  } else {
                     ArrayList pairList = new ArrayList<>(emptyMap1.size());
                     for (Map.Entry entry : (Set<Map.Entry>) emptyMap1.entrySet()) {
                        PairLists.addEntryPair(entry, (String) entry.getKey(), pairList);
                     }
                     pairs1 = (Pair[]) pairList.toArray(new Pair[0]);
                  }
                  bundle = BundleFactory.create(Arrays.copyOf(pairs1, pairs1.length));
                  result = bundle;
               }

               ArrayList backStackToSave = new ArrayList<>();
               for (NavBackStackEntry backStackEntry : (Iterable<NavBackStackEntry>) backStack) {
                  // Entries are saved in the deque's iteration order.
                  backStackToSave.add(new NavBackStackEntryState(backStackEntry));
               }
               bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStackToSave);
            }

            if (!backStackIds.isEmpty()) {
               if (result == null) {
                  Map emptyMap1 = MapsKt.emptyMap();
                  Pair[] pairs1;
                  if (emptyMap1.isEmpty()) {
                     pairs1 = new Pair[0];
                  } else {
                     ArrayList pairList = new ArrayList<>(emptyMap1.size());
                     for (Map.Entry entry : (Set<Map.Entry>) emptyMap1.entrySet()) {
                        PairLists.addEntryPair(entry, (String) entry.getKey(), pairList);
                     }
                     pairs1 = (Pair[]) pairList.toArray(new Pair[0]);
                  }
                  bundle = BundleFactory.create(Arrays.copyOf(pairs1, pairs1.length));
                  result = bundle;
               }

               // ids and backStackIdList are filled in the same pass, so index i in both refers to
               // the same map entry.
               int[] ids = new int[backStackIds.size()];
               ArrayList backStackIdList = new ArrayList<>();
               int index = 0;
               for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                  int destinationId = ((Number) entry.getKey()).intValue();
                  String backStackId = (String) entry.getValue();
                  int nextIndex = index + 1;
                  ids[index] = destinationId;
                  if (backStackId == null) {
                     // A null id becomes an empty string, so both lists keep the same length.
                     backStackId = "";
                  }
                  backStackIdList.add(backStackId);
                  index = nextIndex;
               }

               bundle.putIntArray("android-support-nav:controller:backStackDestIds", ids);
               Descriptors.putStringList(bundle, "android-support-nav:controller:backStackIds", backStackIdList);
            }

            if (!backStackStates.isEmpty()) {
               if (result == null) {
                  Map emptyMap1 = MapsKt.emptyMap();
                  Pair[] pairs1;
                  if (emptyMap1.isEmpty()) {
                     pairs1 = new Pair[0];
                  } else {
                     ArrayList pairList = new ArrayList<>(emptyMap1.size());
                     for (Map.Entry entry : (Set<Map.Entry>) emptyMap1.entrySet()) {
                        PairLists.addEntryPair(entry, (String) entry.getKey(), pairList);
                     }
                     pairs1 = (Pair[]) pairList.toArray(new Pair[0]);
                  }
                  bundle = BundleFactory.create(Arrays.copyOf(pairs1, pairs1.length));
                  result = bundle;
               }

               ArrayList savedBackStackStates = new ArrayList<>();
               for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                  String backStackId = (String) entry.getKey();
                  AbstractList states = (ArrayDeque) entry.getValue();
                  savedBackStackStates.add(backStackId);
                  ArrayList stateList = new ArrayList<>();
                  for (NavBackStackEntryState entryState : (AbstractList<NavBackStackEntryState>) states) {
                     stateList.add(entryState);
                  }
                  // Each back stack's states go under its own key, with the id appended: id "x"
                  // uses the key ending in ":x". The names list below tells a reader which keys
                  // exist.
                  bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + backStackId, stateList);
               }

               Descriptors.putStringList(bundle, "android-support-nav:controller:backStackStates", savedBackStackStates);
            }

            // Written only when true, so an absent key reads back as Bundle's default false.
            if (holder.deepLinkHandled) {
               if (result == null) {
                  Map emptyMap1 = MapsKt.emptyMap();
                  Pair[] pairs1;
                  if (emptyMap1.isEmpty()) {
                     pairs1 = new Pair[0];
                  } else {
                     ArrayList pairList = new ArrayList<>(emptyMap1.size());
                     for (Map.Entry entry : (Set<Map.Entry>) emptyMap1.entrySet()) {
                        PairLists.addEntryPair(entry, (String) entry.getKey(), pairList);
                     }
                     pairs1 = (Pair[]) pairList.toArray(new Pair[0]);
                  }
                  bundle = BundleFactory.create(Arrays.copyOf(pairs1, pairs1.length));
                  result = bundle;
               }

               bundle.putBoolean("android-support-nav:controller:deepLinkHandled", holder.deepLinkHandled);
            }

            return result;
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
         case 26:
            return NewPaymentMethodVerticalLayoutUIKt.c((String) first, (UiState) second);
         case 27:
            return ((ValueTransform) first).lastIndex((Integer) second);
         case 28:
            return ((ValueTransform) first).middleIndex((Integer) second);
         default:
            return ((ValueTransform) first).firstIndex((Integer) second);
      }
   }
}
