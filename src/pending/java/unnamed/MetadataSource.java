package unnamed;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * getExtras returns a raw Map, so callers must cast its entries.
 */
public interface MetadataSource {
    Named getSessionInfo();

    Map getExtras();

    FqName getSettings();

    AbstractKotlinType getType();
}
