package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 shared by unrelated call sites, with behaviour picked by kind. Each kind casts
 * both arguments to fixed types, and a mismatch throws ClassCastException. Kind 29 and any
 * unlisted value fall to the default (kinds 0-5, 8-13 and 15-26 stand in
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
         case 14: {
            SaverScope rc = (SaverScope) first;
            return ((ModalBottomSheetState) second).getCurrentValue();
         }
         case 27:
            return ((ValueTransform) first).lastIndex((Integer) second);
         case 28:
            return ((ValueTransform) first).middleIndex((Integer) second);
         default:
            return ((ValueTransform) first).firstIndex((Integer) second);
      }
   }
}
