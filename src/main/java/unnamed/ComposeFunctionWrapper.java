package unnamed;

import com.squareup.workflow1.WorkflowInterceptor;

/**
 * The tree's name for workflow-runtime's {@code WorkflowInterceptor.RenderContextInterceptor}: the
 * chained interceptor's lambdas hand an intercepted action on through {@code onActionSent}
 * ({@code KindedInvoker}) and a side effect through {@code onRunningSideEffect}
 * ({@code RegistrationLambda}).
 */
public interface ComposeFunctionWrapper extends WorkflowInterceptor.RenderContextInterceptor {
}
