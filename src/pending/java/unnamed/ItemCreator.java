/*
 * Routes every creation path into the single abstract create method. createDefault supplies an
 * empty map, and createWithMap passes null for the extra function, so implementers need to
 * override only create.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public interface ItemCreator extends IntrinsicMeasureScope {

    static DrawableSource createDefault(ItemCreator itemCreator, int i, int i2, Function1 function1) {
        return itemCreator.createWithMap(i, i2, MapsKt.emptyMap(), function1);
    }

    DrawableSource create(int i, int i2, Map map, Function1 extraFunction, Function1 function1);

    default DrawableSource createWithMap(int i, int i2, Map map, Function1 function1) {
        return create(i, i2, map, null, function1);
    }
}
