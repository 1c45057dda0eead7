/*
 * MeasureScope extension adding collectList, which takes an object and a two-argument function and
 * returns a List.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface SuspendListSource extends androidx.compose.ui.layout.MeasureScope {
    List collectList(Object obj, Function2 function2);
}
