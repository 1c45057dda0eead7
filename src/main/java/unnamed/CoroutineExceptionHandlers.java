/*
 * Discovers every CoroutineExceptionHandler registered with ServiceLoader, using that interface's
 * class loader, and collects them into a list once, at class load.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineExceptionHandlers {

   public static final List handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class,
         CoroutineExceptionHandler.class.getClassLoader()).iterator()));
}
