/*
 * Creates a coroutine scope and stores it with the given BiometricStatusChecker. The scope's
 * context joins one shared exception-handler context, DispatcherHolder.dispatcher and a new
 * ChildJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class CoroutineScopeHolder {
    public static final ExceptionHandlerContext errorContext;
    public final BiometricStatusChecker provider;
    public final CoroutineScope scope;

    static {
        errorContext = new ExceptionHandlerContext(CoroutineExceptionHandler.Key);
    }

    public CoroutineScopeHolder(BiometricStatusChecker biometricStatusChecker) {
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        this.provider = biometricStatusChecker;
        CoroutineContext combined =
                errorContext.plus(DispatcherHolder.dispatcher).plus(context);
        // EmptyCoroutineContext holds no elements, so this lookup yields null and ChildJob
        // receives no parent job. Adding the same empty context above leaves the combined context
        // unchanged.
        Job job = (Job) context.get(JobKeyHolder.KEY);
        this.scope = CoroutineScopeKt.CoroutineScope(
                combined.plus(new ChildJob(job)));
    }
}
