/*
 * Class with only a public no-argument constructor and no fields.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public class SparseArrayHolder {
    public SparseArrayHolder() {
        new SparseIntArray();
        new HashMap<>();
    }
}
