package unnamed

import java.lang.reflect.Method

/**
 * A generated Dagger component's builder, found once by reflection and cached per component class:
 * the static builder() method, the builder's one-dependency setters, and its build() method.
 * Written from its caller (AwaitInitializeResponse1's component body).
 */
class BuilderSpec(val builder: Method, val setters: List<Method>, val build: Method)
