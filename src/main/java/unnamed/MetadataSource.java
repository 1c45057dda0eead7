/*
 * Read-only access to session info, an extras map, an FqName setting and a KotlinType.
 */
package unnamed;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface MetadataSource {
    Named getSessionInfo();

    Map getExtras();

    FqName getSettings();

    KotlinType getType();
}
