package unnamed;

import com.nimbusds.jose.shaded.gson.internal.LinkedTreeMap;

public final class EntryIterator extends com.nimbusds.jose.shaded.gson.internal.d {
   public final byte mode;

   public EntryIterator(LinkedTreeMap map, byte mode) {
      super(map);
      this.mode = mode;
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0:
            return this.a();
         default:
            return this.a().f;
      }
   }
}
