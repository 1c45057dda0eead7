package unnamed

/**
 * Builds a [ScopeContext] under [parent] with the services given by name; a scoped service is also
 * registered with the new scope, so it enters it (BootstrapHelper's app and logged-in scopes).
 */
class ScopeBuilder(private val parent: ScopeContext?) {
    private val services = LinkedHashMap<String, Any?>()
    private val scopedServices = ArrayList<ScopeListener>()

    fun withService(service: Any?, name: String): ScopeBuilder {
        services[name] = service
        return this
    }

    fun withScopedService(service: ScopeListener, name: String): ScopeBuilder {
        scopedServices.add(service)
        return withService(service, name)
    }

    fun build(name: String): ScopeContext {
        val scope = ScopeContext(name, parent, services)
        parent?.children?.put(name, scope)
        for (service in scopedServices) scope.register(service)
        return scope
    }
}
