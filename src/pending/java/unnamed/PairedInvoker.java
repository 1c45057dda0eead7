package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import com.facebook.react.bridge.Callback;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt$PaymentDetailsListItem$1;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.OTPElementUIKt;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedInvoker implements Function1 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final int index;
   public final Object third;
   public final Object fourth;

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      switch(kind) {
      case 0: {
         AbstractPlaceable[] placeables = (AbstractPlaceable[]) this.first;
         AlignedMeasurePolicy policy = (AlignedMeasurePolicy) this.second;
         DirectionalScope scope = (MeasuringScope) this.third;
         int[] offsets = (int[]) this.fourth;
         Ignored placementScope = (Ignored) arg;
         int length = placeables.length;
         for (int i = 0; i < length; i++) {
            AbstractPlaceable placeable = placeables[i];
            Object parentData = placeable.getParentData();
            AlignmentParentData alignmentData;
            if (parentData instanceof AlignmentParentData) {
               alignmentData = (AlignmentParentData) parentData;
            } else {
               alignmentData = null;
            }
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            CrossAxisAlignment alignment = null;
            if (alignmentData != null) {
               alignment = alignmentData.alignment;
            }
            int position;
            if (alignment != null) {
               position = alignment.align(this.index, placeable.width, layoutDirection);
            } else {
               HorizontalAlignment horizontalAlignment = policy.horizontalAlignment;
               position = ((BiasHorizontalAlignment) horizontalAlignment).align(placeable.width, this.index, layoutDirection);
            }
            Ignored.place(placementScope, placeable, position, offsets[i]);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         String string = (String) this.first;
         OTPElement oTPElement = (OTPElement) this.second;
         ValueSetter valueSetter = (ValueSetter) this.third;
         OtpConfig otpConfig = (OtpConfig) this.fourth;
         int n3 = this.index;
         String rawString = (String) arg;
         return OTPElementUIKt.f(string, oTPElement, n3, valueSetter, otpConfig, rawString);
      }
      case 2: {
         AbstractPlaceable lastPlaceable = (AbstractPlaceable) this.first;
         AbstractPlaceable placeable = (AbstractPlaceable) this.second;
         AbstractPlaceable orphan = (AbstractPlaceable) this.third;
         AbstractPlaceable redeemable = (AbstractPlaceable) this.fourth;
         int key = this.index;
         Ignored self = (Ignored) arg;
         return PaymentDetailsKt$PaymentDetailsListItem$1.a(lastPlaceable, key, placeable, orphan, redeemable, self);
      }
      default: {
         ReactHostImpl host = (ReactHostImpl) this.first;
         String moduleName = (String) this.second;
         String methodName = (String) this.third;
         Callback callback = (Callback) this.fourth;
         int attempt = this.index;
         ReactInstance receiver = (ReactInstance) arg;
         AtomicInteger counter = ReactHostImpl.v;
         host.n.j(moduleName, "Execute");
         receiver.f(attempt, methodName);
         callback.invoke();
         return Unit.INSTANCE;
      }
      }
   }

   public PairedInvoker(AbstractPlaceable lastPlaceable, int key, AbstractPlaceable placeable, AbstractPlaceable orphan, AbstractPlaceable redeemable) {
      this.kind = 2;
      this.first = lastPlaceable;
      this.index = key;
      this.second = placeable;
      this.third = orphan;
      this.fourth = redeemable;
   }

   public PairedInvoker(byte kind, int index, Object first, Object second, Object third, Object fourth) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.index = index;
      this.third = third;
      this.fourth = fourth;
   }
}
