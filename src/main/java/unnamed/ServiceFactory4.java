/*
 * Zero-argument factory whose kind selects the value to produce. The values range from results of
 * library helpers to new handlers, pools, serializers, random numbers and a regular expression.
 * Most branches build a new object on every invoke. Kinds without their own case, such as 4, 6 or
 * 18, fall through to the default pattern.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.backported.fixes.BackportedFixManager;
import androidx.core.util.Pools;

import com.facebook.imageutils.BitmapUtil;
import com.stripe.android.core.networking.AnalyticsRequestV2;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt;
import com.stripe.android.financialconnections.model.AccountHolder$Type;
import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.Body;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.android.ui.core.elements.AddressSpec;
import com.stripe.android.ui.core.elements.BlikConfig;
import com.stripe.android.ui.core.elements.autocomplete.model.AddressComponent;
import com.stripe.android.ui.core.elements.events.AnalyticsEventReporterKt;
import com.stripe.android.uicore.elements.AddressFieldConfiguration;
import com.stripe.android.view.BecsDebitBsbEditText;

import java.lang.annotation.Annotation;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import kotlinx.serialization.internal.EnumsKt;

public final class ServiceFactory4 implements Function0 {
   public final byte kind;

   public ServiceFactory4(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return AccountHolder$Type.a();
         case 1:
            return AccountPickerScreenKt.j();
         case 2:
            // nextInt(2147418112) yields 0 to 2147418111, so the result runs from 65536 up to
            // 2147483647, which is Integer.MAX_VALUE, without overflow.
            return Random.Default.nextInt(2147418112) + 65536;
         case 3:
            return UUID.randomUUID().toString();
         case 5:
            return AddressFieldConfiguration.a();
         case 8:
            // Serial names are matched to Alignment.values() by position, so the three names
            // assume three constants in that order; each per-entry annotation slot is null.
            return EnumsKt.createAnnotatedEnumSerializer("Alignment", Alignment.values(), new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null}, null);
         case 9:
            return AnalyticsEventReporterKt.a();
         case 14:
            // Each call starts a new thread whose looper keeps running. start must come before
            // getLooper, which returns null for a thread that is not alive.
            HandlerThread thread = new HandlerThread("FrescoAnimationWorker");
            thread.start();
            return new Handler(thread.getLooper());
         case 15:
            return AttachPaymentScreenKt.e();
         case 16:
            return ColorConversions.solidBrush(1308617531);
         case 17:
            return new BackportedFixManager();
         case 19:
            return Balance.b();
         case 20:
            return Balance.a();
         case 21:
            return Balance.Type.a();
         case 22:
            return BalanceRefresh.a();
         case 23:
            return BalanceRefresh.BalanceRefreshStatus.a();
         case 24:
            // Kind 24 yields null, so callers must accept a null result.
            return null;
         case 26:
            BitmapUtil util = BitmapUtil.INSTANCE;
            // A synchronized pool that starts empty and keeps at most 12 released instances.
            return new Pools.SynchronizedPool(12);
         case 28:
            return Body.a();
         default:
            // Matches a single hyphen, slash or space; the pattern is compiled again on each call.
            return Pattern.compile("[-/ ]");
      }
   }
}
