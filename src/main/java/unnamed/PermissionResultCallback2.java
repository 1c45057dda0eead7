/*
 * React Native callback that turns a permission request outcome into a map from each requested
 * permission name to granted, denied or blocked, then resolves the stored promise with that map.
 * It pairs the requested names with the result array by position. For any entry that is not
 * granted, it asks the supplied rationale provider whether a rationale should be shown.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PermissionResultCallback2 implements Callback {
    public final ArrayList permissions;
    public final Promise promise;
    public final WritableNativeMap result;

    public PermissionResultCallback2(ArrayList list, Promise promise, WritableNativeMap writableMap) {
        this.permissions = list;
        this.promise = promise;
        this.result = writableMap;
    }

    @Override // com.facebook.react.bridge.Callback
    public final void invoke(Object... objArr) {
        Object next;
        objArr.getClass();
        // The first argument must be the int result array and the second the rationale provider; a
        // missing or null argument throws.
        Object extractReflectionAnnotations = objArr[0];
        extractReflectionAnnotations.getClass();
        int[] iArr = (int[]) extractReflectionAnnotations;
        Object obj = objArr[1];
        obj.getClass();
        PermissionRationaleProvider permissionRationaleProvider = (PermissionRationaleProvider) obj;
        Iterator it = this.permissions.iterator();
        int i = 0;
        while (true) {
            boolean zHasNext = it.hasNext();
            WritableMap writableMap = this.result;
            if (!zHasNext) {
                // The promise is resolved only after every permission has been written into the
                // map; an empty permission list resolves it with the map unchanged.
                this.promise.resolve(writableMap);
                return;
            }
            int i2 = i + 1;
            String strValueOf = (String) it.next();
            // Guards against the position counter overflowing int.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // A result missing for this position is treated as not granted and does not throw; for
            // example, with three names and a two-element array, the third name takes this path.
            Integer numF = ArraysKt.getOrNull(iArr, i);
            // A code of 0 counts as granted. Any other code, or a missing one, becomes denied when
            // a rationale may still be shown and blocked otherwise.
            if (numF == null || numF.intValue() != 0) {
                next = permissionRationaleProvider.shouldShowRequestPermissionRationale(strValueOf) ? "denied" : "blocked";
            } else {
                next = "granted";
            }
            writableMap.putString(strValueOf, (String) next);
            i = i2;
        }
    }
}
