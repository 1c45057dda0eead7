/*
 * Maps ProtoSyntax ordinals to switch case numbers: PROTO3 gets case 1 and every other constant
 * stays 0.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchMap {
   public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

   static {
      // NoSuchFieldError is ignored so the table still loads when PROTO3 is missing at run time,
      // leaving that slot 0.
      try {
         $SwitchMap$androidx$datastore$preferences$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
   }
}
