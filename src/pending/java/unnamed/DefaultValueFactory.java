/*
 * Supplies a default value chosen by a byte index, acting as a zero-argument function. Each invoke
 * switches on the index and then calls a library factory method, builds a new object, or returns a
 * constant such as false, null, ColorMode.LIGHT or a message string.
 */
package unnamed;

import com.facebook.react.bridge.ModuleSpec;
import com.squareup.ui.market.designtokens.core.ColorMode;
import com.squareup.wire.ReverseProtoWriter;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.model.ReturningNetworkingUserAccountPicker;
import com.stripe.android.link.serialization.PopupPayload;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonThemeKt;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmUIKt;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodRowButtonKt;
import com.stripe.android.ui.core.elements.ScanCardButtonUIKt;
import com.stripe.android.ui.core.elements.SharedDataSpec;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {

   /**
    * Set once at construction, so a given instance yields the same kind of value on every call.
    */
   public final byte index;


   public DefaultValueFactory(byte index) {
      this.index = index;
   }

   // Returns the value selected by the index given at construction.
   @Override
   public final Object invoke() {
      // Indexes 0 to 28 have their own cases; any other byte, including negatives, falls to
      // default and returns SharedDataSpec.a().
      switch(this.index) {
         case 0:
            return PopupPayload.e();
         case 1:
            return PopupPayload.d();
         case 2:
            return PopupPayload.b();
         case 3:
            return PopupPayload.CardBrandChoice.a();
         case 4:
            return PrimaryButtonKt.g();
         case 5:
            return com.stripe.android.common.ui.PrimaryButtonKt.c();
         case 6:
            return PrimaryButtonNewKt.m();
         case 7:
            return PrimaryButtonThemeKt.c();
         case 8:
            return PrimaryButtonThemeKt.b();
         case 9:
            return PrimaryButtonThemeKt.d();
         case 10:
            {
               // Case 10 maps three view names to view manager specs, each backed by an
               // IndexedProvider with index 17, 18 or 19.
               Pair[] pairs = new Pair[3];
               ModuleSpec.Companion companion = ModuleSpec.Companion;
               pairs[0] = TuplesKt.to("RNGestureHandlerRootView", companion.viewManagerSpec(new IndexedProvider((byte) 17)));
               pairs[1] = TuplesKt.to("RNGestureHandlerButton", companion.viewManagerSpec(new IndexedProvider((byte) 18)));
               pairs[2] = TuplesKt.to("RNGestureHandlerDetector", companion.viewManagerSpec(new IndexedProvider((byte) 19)));
               return MapsKt.mapOf(pairs);
            }
         case 11:
            // Cases 11, 16, 17, 19 and 28 create a new object on each call, so results are not
            // shared between invocations.
            return new ExperimentFlags();
         case 12:
            // Case 12 returns false, boxed as Boolean.
            return false;
         case 13:
            return ResetScreenKt.a();
         case 14:
            return ReturningNetworkingUserAccountPicker.a();
         case 15:
            return ReverseProtoWriter.a();
         case 16:
            return new RippleStyle(ColorFormatter.defaultColor);
         case 17:
            return new RippleStyleOverride(ColorFormatter.defaultColor, null);
         case 18:
            return ColorMode.LIGHT;
         case 19:
            // Wraps a new empty LinkedHashMap, which keeps insertion order.
            return new MapStateHolder(new LinkedHashMap<>());
         case 20:
            // Cases 20, 24 and 27 return null, so callers must accept a null default.
            return null;
         case 21:
            return SavedPaymentMethodConfirmUIKt.a();
         case 22:
            return SavedPaymentMethodMutator.Companion.b();
         case 23:
            return SavedPaymentMethodRowButtonKt.b();
         case 24:
            return null;
         case 25:
            return ScanCardButtonUIKt.c();
         case 26:
            {
               // Case 26 reads the companion, but the value returned is only the fixed message
               // string.
               LayoutHelperCompanion companion = ScreenDummyLayoutHelper.j;
               return "[RNScreens] ReactContext missing in onHostResume! This should not happen.";
            }
         case 27:
            return null;
         case 28:
            // The first two arguments get roundedCorners(4.0F) and the third gets
            // roundedCorners(0.0F).
            return new CornerRadii(RoundedCornerShapes.roundedCorners(4.0F), RoundedCornerShapes.roundedCorners(4.0F), RoundedCornerShapes.roundedCorners(0.0F));
         default:
            return SharedDataSpec.a();
      }
   }
}
