package unnamed

/**
 * Builds a [ScopeContext] under [parent] (null for a root) with the services given to it; a scoped
 * service is also registered as a listener of the new scope. Written from its caller
 * (BootstrapHelper).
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

  /** A name already taken under the same parent fails. */
  fun build(name: String): ScopeContext {
    val scope = ScopeContext(name, parent, services)
    if (parent != null) {
      check(!parent.children.containsKey(name)) { "Scope $name already exists under ${parent.name}" }
      parent.children[name] = scope
    }
    for (service in scopedServices) scope.register(service)
    return scope
  }
}
