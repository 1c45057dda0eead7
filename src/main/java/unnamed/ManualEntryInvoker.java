/*
 * A zero-argument function that calls one of three static ManualEntryViewModel helpers on the
 * stored view model, chosen by kind.
 */
package unnamed;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;

import kotlin.jvm.functions.Function0;

public final class ManualEntryInvoker implements Function0 {
   public final byte kind;
   public final ManualEntryViewModel viewModel;

   public ManualEntryInvoker(ManualEntryViewModel viewModel, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      ManualEntryViewModel viewModel = this.viewModel;
      // Kind 0 calls c and 1 calls b. Any other kind, such as 2 or 7, falls through to d.
      switch (this.kind) {
         case 0:
            return ManualEntryViewModel.c(viewModel);
         case 1:
            return ManualEntryViewModel.b(viewModel);
         default:
            return ManualEntryViewModel.d(viewModel);
      }
   }
}
