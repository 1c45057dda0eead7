package unnamed

/** The code confined to one given thread (the SDK's audio thread). Written from its callers, which call no member of it. */
class SingleThreadEnforcer(val thread: Thread) : ActivityScopeHolder
