/*
 * A Function1 whose invoke branch is picked by the byte kind fixed at construction. The
 * three-argument constructor always sets kind 3 and stores a name and an Activity. For that kind,
 * invoke takes an AppStartInfo and returns a copy carrying a new IntentSjEvent built from the
 * name, the uptime since the info's start, the flag and the activity's intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;



import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher5 implements Function1 {
   public final Object first;
   public final boolean flag;
   public final Object second;
   /**
    * Read on each invoke to choose the branch; the first two constructors take it from the caller.
    */
   public final byte switching_field;

   public LambdaDispatcher5(boolean flag, Object first, Object second, byte kind) {
      this.switching_field = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   /**
    * Fills the same fields as the constructor above, with first and flag in swapped parameter
    * positions.
    */
   public LambdaDispatcher5(Object first, boolean flag, Object second, byte kind) {
      this.switching_field = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
   }

   public LambdaDispatcher5(String name, Activity activity, boolean flag) {
      this.switching_field = (byte) 3;
      this.first = name;
      this.second = activity;
      this.flag = flag;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object arg) {
      boolean flag = this.flag;
      Object second = this.second;
      Object first = this.first;
      switch (this.switching_field) {
         case 3:
            String name = (String) this.first;
            Activity activity = (Activity) this.second;
            AppStartInfo appStartInfo = (AppStartInfo) arg;
            // Elapsed time is measured from the info's own start, e.g. uptime 5000 with
            // startUptimeMillis 1200 gives 3800 ms.
            long uptimeMillis = SystemClock.uptimeMillis() - appStartInfo.startUptimeMillis;
            // The intent is read when invoke runs, not when the object is built, so an intent set
            // on the activity later is the one used.
            Intent intent = activity.getIntent();
            // Only the new IntentSjEvent argument replaces a field.
            return appStartInfo.copy(appStartInfo.contents, appStartInfo.timings, appStartInfo.visibilityState, new IntentSjEvent(name, uptimeMillis, this.flag, intent), appStartInfo.updateData, appStartInfo.startUptimeMillis, appStartInfo.elapsedMillis, appStartInfo.importance, appStartInfo.importanceReasonCode, appStartInfo.startImportanceReasonComponent, appStartInfo.firstComponent, appStartInfo.firstTouchEvent, appStartInfo.firstActivityOnStart, appStartInfo.firstActivityOnResume);
         // Kinds 0, 1 and 2 and every kind other than 0 through 3 stand in
         // src/pending/outside/unnamed/LambdaDispatcher5.java.cases.
         default:
            throw new IllegalStateException("kind " + this.switching_field + " stays out of the build (README)");
      }
   }
}
