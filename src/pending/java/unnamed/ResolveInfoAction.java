/*
 * Callback that receives a closeable handle. It passes the captured context, the resolved activity
 * info, the flag, the text and the long (wrapped in a LongValue) to a shared handler, then closes
 * the handle and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveInfoAction implements Function1 {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean flag;
   public final String text;
   public final long value;

   public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean flag, String text, long value) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.flag = flag;
      this.text = text;
      this.value = value;
   }

   @Override
   public final Object invoke(Object o) {
      CloseableHandle handle = (CloseableHandle)o;
      // The handler is read from the static field on each call, so a replacement takes effect on
      // the next invoke.
      ResolveInfoHandler handler = ResolveInfoHandlers.handler;
      Boolean flag = this.flag;
      LongValue wrapped = new LongValue(this.value);
      handler.invoke(this.context, this.resolveInfo, flag, this.text, wrapped);
      // The handle is closed only after the handler returns. If the handler throws, this close is
      // not reached.
      handle.close();
      return Unit.INSTANCE;
   }
}
