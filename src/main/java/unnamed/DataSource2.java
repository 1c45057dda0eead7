/*
 * A source exposing a Flow and a collect method; its Continuation parameter is the compiled form
 * of a Kotlin suspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface DataSource2 {
    Flow getData();
    Object collectWith(Function2 collector, Continuation continuation);
}
