package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A scope of the app's object graph: a named node in a tree of scopes (the app scope, the
 * logged-in scope under it) holding services by name. A ScopeListener registered with it is
 * entered at once and exited when the scope is destroyed; destroying a scope destroys its
 * children first. Written from its callers (CommonUtils.createScope, VariantWrapper.createScope,
 * BootstrapHelper, ComponentRegistry, FeatureFlagScopeModule and the ScopeListener classes).
 */
class ScopeContext(
    @JvmField val name: String,
    val parent: ScopeContext?,
    private val services: Map<String, Any?>,
) {
    val children = LinkedHashMap<String, ScopeContext>()
    private val listeners = LinkedHashSet<ScopeListener>()
    private val destroyCallbacks = ArrayList<Runnable>()
    var isDestroyed = false
        private set

    /** The path of names from the root scope, joined by ">>>" (which no name may hold). */
    fun getKey(): String = if (parent == null) name else parent.getKey() + ">>>" + name

    fun hasService(serviceName: String): Boolean =
        services.containsKey(serviceName) || parent?.hasService(serviceName) == true

    /** The service of this scope, else the nearest parent's; a name none holds fails. */
    fun getService(serviceName: String): Any? {
        if (services.containsKey(serviceName)) return services[serviceName]
        if (parent != null) return parent.getService(serviceName)
        throw IllegalArgumentException("No service found named \"$serviceName\" in scope $name")
    }

    /** Enters the listener once; registering the same listener again does nothing. */
    fun register(listener: ScopeListener) {
        check(!isDestroyed) { "Scope $name was destroyed" }
        if (listeners.add(listener)) listener.onEnterScope(this)
    }

    fun addListener(listener: ScopeListener) = register(listener)

    /** Fails once the scope is destroyed: BootstrapHelper calls it before building a child scope under this one. */
    fun clear() = check(!isDestroyed) { "Scope $name was destroyed" }

    fun onDestroy(callback: Runnable) {
        destroyCallbacks.add(callback)
    }

    /** Destroys the children, exits the listeners, runs the destroy callbacks, and leaves the parent. */
    fun destroy() {
        if (isDestroyed) return
        for (child in children.values.toList()) child.destroy()
        isDestroyed = true
        for (listener in listeners) listener.onExitScope()
        listeners.clear()
        for (callback in destroyCallbacks) callback.run()
        destroyCallbacks.clear()
        parent?.children?.remove(name)
    }
}

/**
 * A coroutine scope tied to this scope: on the dispatcher it holds under
 * "com.squareup.mortar.MortarCoroutineGlue-Dispatcher" (when it holds one), named for it, under a
 * SupervisorJob that the scope's destruction cancels. The caller's context overrides the name and
 * dispatcher; the job, added last, overrides the caller's.
 */
fun ScopeContext.createScope(context: CoroutineContext): CoroutineScope {
    val job = SupervisorJob()
    onDestroy { job.cancel() }
    val dispatcherName = "com.squareup.mortar.MortarCoroutineGlue-Dispatcher"
    val dispatcher = if (hasService(dispatcherName)) getService(dispatcherName) as CoroutineContext else EmptyCoroutineContext
    return CoroutineScope(CoroutineName(name) + dispatcher + context + job)
}
