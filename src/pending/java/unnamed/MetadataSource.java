package unnamed;

import java.util.Map;

/**
 * getExtras returns a raw Map, so callers must cast its entries.
 */
public interface MetadataSource {
    Named getSessionInfo();

    Map getExtras();

    PackageFqName getSettings();

    AbstractKotlinType getType();
}
