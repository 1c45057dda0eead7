/*
 * Holds the fully qualified name kotlin.suspend as a shared FqName constant, built once when the
 * class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.CallableId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class SuspendNames {
   public static final FqName suspendName = new FqName("kotlin.suspend");

   static {
      new CallableId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Name.identifier("suspend"));
   }
}
