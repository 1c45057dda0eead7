/*
 * Implements a zero-argument function whose result depends on a kind byte fixed at construction,
 * so one class can back many lazily computed values. Most kinds return a kotlinx serializer or the
 * value of a static factory on an imported class. Kinds 18 and 19 look up SQLite session methods
 * by reflection and return null if that fails. Kinds 22 and 23 assemble lists of camera surface
 * groups.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import com.stripe.android.core.frauddetection.FraudDetectionDataRepositoryKt;
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.model.serializer.BodyEntrySerializer;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivityKt;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.hcaptcha.HCaptchaHtmlKt;
import com.stripe.hcaptcha.config.HCaptchaConfig;
import com.stripe.hcaptcha.config.HCaptchaOrientation;
import com.stripe.hcaptcha.config.HCaptchaSize;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class LazyFactory implements Function0 {
   /**
    * Selects the branch of invoke. Any value above 28, and any negative value, falls through to
    * the final default.
    */
   public final byte kind;

   public LazyFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Stays null unless a reflective lookup below succeeds, so kinds 18 and 19 return null on
      // failure.
      Method method = null;
      switch (this.kind) {
         case 0:
            // Kinds 0 and 1 wrap an element serializer so that a whole ArrayList of entries can be
            // serialized.
            return new ArrayListSerializer<>(BodyEntrySerializer.INSTANCE);
         case 1:
            return new ArrayListSerializer<>(EntrySerializers.INSTANCE);
         case 2:
            return Alignment.Companion.serializer();
         case 3:
            return Size.Companion.serializer();
         // Kind 4 returns the same serializer as kind 2.
         case 4:
            return Alignment.Companion.serializer();
         case 5:
            return VerticalAlignment.Companion.serializer();
         // Kinds 6 through 17 each return the value of one static factory on the imported
         // financial connections and form classes.
         case 6:
            return FinancialConnectionsSessionManifest.b();
         case 7:
            return FinancialConnectionsSessionManifest.c();
         case 8:
            return FinancialConnectionsSessionManifest.d();
         case 9:
            return FinancialConnectionsSessionManifest.a();
         case 10:
            return FinancialConnectionsSheetActivity.m();
         case 11:
            return FinancialConnectionsSheetLiteActivity.h();
         case 12:
            return FinancialConnectionsSheetNativeActivity.n();
         case 13:
            return FinancialConnectionsSheetNativeActivityKt.d();
         case 14:
            return FinancialConnectionsSheetNativeActivityKt.c();
         case 15:
            return FinancialConnectionsSheetNativeActivityKt.b();
         case 16:
            return FinancialConnectionsSheetNativeActivityKt.a();
         case 17:
            return FormActivityUIKt.e();
         case 18:
            // Looks up the declared getThreadSession method on SQLiteDatabase and makes it
            // accessible. Any throwable, such as the method being absent or access being refused,
            // leaves the result null.
            try {
               Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
               declaredMethod.setAccessible(true);
               method = declaredMethod;
            } catch (Throwable e) {
               // reflection unavailable: fall back to null
            }

            return method;
         case 19:
            try {
               // Takes the session method held by SqliteDatabaseWrapper and searches its return
               // type for a beginTransaction overload taking an int, a transaction listener, an
               // int and a cancellation signal. A null session method, a null return type or any
               // throwable yields null.
               Method sessionMethod = (Method)SqliteDatabaseWrapper.sessionMethod.getValue();
               if (sessionMethod != null) {
                  Class returnType = sessionMethod.getReturnType();
                  if (returnType != null) {
                     method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                  }
               }
            } catch (Throwable e) {
               // reflection unavailable: fall back to null
            }

            return method;
         case 20:
            // Kinds 20, 21 and 24 through 28 each delegate to a single static factory, and every
            // other kind falls to HCaptchaSize.a.
            return FraudDetectionDataRepositoryKt.a();
         case 21:
            return GooglePayButtonKt.e();
         case 22: {
            Lazy cached = SurfaceCombinations.cached;
            // Two groups with one PRIV surface each come first, 1080p 16:9 and then 720p 16:9.
            // After them comes everything forSizes returns for nine size pairings, each led by
            // 1080p 16:9, 720p 16:9, XVGA or 1080p 4:3.
            ArrayList list = new ArrayList<>();
            SurfaceGroup group1 = new SurfaceGroup();
            StreamUseCase defaultUseCase = StreamUseCases.DEFAULT;
            SurfaceConfig$ConfigType type = SurfaceConfig$ConfigType.PRIV;
            SurfaceConfig$ConfigSize size1080 = SurfaceConfig$ConfigSize.S1080P_16_9;
            StreamUseCase useCase = StreamUseCases.DEFAULT;
            group1.add(SurfaceConfigs.create(type, size1080, useCase));
            list.add(group1);
            SurfaceGroup group2 = new SurfaceGroup();
            SurfaceConfig$ConfigSize size720 = SurfaceConfig$ConfigSize.S720P_16_9;
            group2.add(SurfaceConfigs.create(type, size720, useCase));
            list.add(group2);
            SurfaceConfig$ConfigSize maximum169 = SurfaceConfig$ConfigSize.MAXIMUM_16_9;
            list.addAll(SurfaceCombinations.forSizes(size1080, maximum169));
            SurfaceConfig$ConfigSize uhd = SurfaceConfig$ConfigSize.UHD;
            list.addAll(SurfaceCombinations.forSizes(size1080, uhd));
            list.addAll(SurfaceCombinations.forSizes(size1080, SurfaceConfig$ConfigSize.S1440P_16_9));
            list.addAll(SurfaceCombinations.forSizes(size1080, size1080));
            list.addAll(SurfaceCombinations.forSizes(size720, maximum169));
            list.addAll(SurfaceCombinations.forSizes(size720, uhd));
            list.addAll(SurfaceCombinations.forSizes(size720, size1080));
            SurfaceConfig$ConfigSize xVga = SurfaceConfig$ConfigSize.X_VGA;
            SurfaceConfig$ConfigSize maximum43 = SurfaceConfig$ConfigSize.MAXIMUM_4_3;
            list.addAll(SurfaceCombinations.forSizes(xVga, maximum43));
            list.addAll(SurfaceCombinations.forSizes(SurfaceConfig$ConfigSize.S1080P_4_3, maximum43));
            return list;
         }
         case 23: {
            ArrayList list = new ArrayList<>();
            SurfaceGroup group1 = new SurfaceGroup();
            StreamUseCase defaultUseCase = StreamUseCases.DEFAULT;
            SurfaceConfig$ConfigType type = SurfaceConfig$ConfigType.PRIV;
            SurfaceConfig$ConfigSize size1080 = SurfaceConfig$ConfigSize.S1080P_16_9;
            StreamUseCase useCase = StreamUseCases.DEFAULT;
            // Every surface here uses PRIV except one YUV 1080p 16:9 surface in the fourth group.
            // group1 goes to addAndCreate, whose returned group receives 1080p and 1440p 16:9
            // surfaces, and the third group pairs 1080p 16:9 with UHD.
            SurfaceGroupHelpers.addWithConfig(group1, SurfaceConfigs.create(type, size1080, useCase), type, size1080, useCase);
            SurfaceGroup group2 = SurfaceGroupHelpers.addAndCreate(list, group1);
            group2.add(SurfaceConfigs.create(type, size1080, useCase));
            group2.add(SurfaceConfigs.create(type, SurfaceConfig$ConfigSize.S1440P_16_9, useCase));
            list.add(group2);
            SurfaceGroup group3 = new SurfaceGroup();
            group3.add(SurfaceConfigs.create(type, size1080, useCase));
            group3.add(SurfaceConfigs.create(type, SurfaceConfig$ConfigSize.UHD, useCase));
            list.add(group3);
            SurfaceGroup group4 = new SurfaceGroup();
            group4.add(SurfaceConfigs.create(type, size1080, useCase));
            SurfaceGroupHelpers.addWithConfig(group4, SurfaceConfigs.create(SurfaceConfig$ConfigType.YUV, size1080, useCase), type, size1080, useCase);
            list.add(group4);
            return list;
         }
         case 24:
            return HCaptchaConfig.b();
         case 25:
            return HCaptchaConfig.a();
         case 26:
            return HCaptchaConfig.c();
         case 27:
            return HCaptchaHtmlKt.a();
         case 28:
            return HCaptchaOrientation.a();
         default:
            return HCaptchaSize.a();
      }
   }
}
