/*
 * Builds the reader's generated Dagger component by reflection and reports it through
 * ComponentErrors. It gathers four workflow objects as dependencies, checks for the main thread,
 * derives the component class name and finds the class through a cache. If the class has
 * builder(), its one-argument setters receive matching dependencies; otherwise its factory's
 * create() receives all four. Every path ends in a throw.
 */
package com.squareup.cardreaders

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.LogcatLogger
import unnamed.BuilderSpec
import unnamed.ComponentErrors
import unnamed.ComponentRegistry
import unnamed.DaggerComponentName
import unnamed.MainThreadRunner
import unnamed.ReaderComponent
import unnamed.TextJoiner

internal class AwaitInitializeResponse1Squarewave1(private val workflow: RealAudioBackendWorkflow) :
    suspend (CoroutineScope) -> Any?
{
    override suspend operator fun invoke(scope: CoroutineScope): Any?
    {
        // List order matters: the factory path passes these positionally to create(), and the
        // builder path offers them to each setter in this order, taking the first that fits.
        val dependencies: List<Any> = listOf(
            workflow.storage.source,
            workflow.cardReader,
            workflow.dependencies,
            workflow.responses
        )

        // The thread check comes before any class lookup or caching.
        MainThreadRunner.assertMainThread()

        val name: String = ReaderComponent::class.java.getPackage().getName()
        val simpleName: String = ReaderComponent::class.java.getSimpleName()
        // For a nested interface the outer name is folded in, so ReaderComponent declared inside
        // Outer in package a.b gives a.b.DaggerOuter_ReaderComponent.
        val className: String =
            if (ReaderComponent::class.java.isMemberClass) {
                name + ".Dagger" + ReaderComponent::class.java.declaringClass.simpleName + "_" + simpleName
            } else {
                TextJoiner.join(name, ".Dagger", simpleName)
            }
        val daggerComponentName = DaggerComponentName(className)

        // Generated component classes are cached by name; a missing class is cached as Void.
        val daggerClass: Class<*> =
            ComponentRegistry.primaryCache.getOrPut(daggerComponentName) {
                val found: Class<*>? = try {
                    Class.forName(className)
                } catch (e: ClassNotFoundException) {
                    null
                }
                found ?: Void::class.java
            } as Class<*>
        // A cached Void marker means the class was not found, on this call or an earlier one, so
        // the lookup is not retried.
        if (daggerClass == Void::class.java) {
            throw IllegalArgumentException(
                buildString {
                    append(
                        "Could not find generated Dagger component class for " + daggerComponentName + "."
                    )
                    append('\n')
                })
        }

        val component: Any?
        if (daggerClass.declaredMethods.any { it.name == "builder" }) {
            val daggerComponentBuilder: BuilderSpec =
                ComponentRegistry.secondaryCache.getOrPut(daggerClass) {
                    val builder: Method = try {
                        daggerClass.getMethod("builder")
                    } catch (e: NoSuchMethodException) {
                        throw IllegalArgumentException(e)
                    }
                    builder.setAccessible(true)
                    val returnType: Class<*> = builder.getReturnType()
                    // Builder setters return the builder itself and take a single dependency.
                    val setters: List<Method> = returnType.methods
                        .filter { method -> method.getReturnType() == returnType && method.parameterTypes.size == 1 }
                        .map { method ->
                            method.setAccessible(true)
                            method
                        }
                    val build: Method = returnType.getMethod("build")
                    build.setAccessible(true)
                    BuilderSpec(builder, setters, build)
                        .also { it ->
                            ComponentRegistry.secondaryCache.put(daggerClass, it)
                        }
                } as BuilderSpec
            val builder2: Any? = daggerComponentBuilder.builder.invoke(null)
            // One flag per dependency, set when some setter has consumed it.
            val found = BooleanArray(dependencies.size)
            for (method2 in daggerComponentBuilder.setters) {
                val type: Class<*> = method2.parameterTypes.get(0)
                var i3 = 0
                for (element2 in dependencies) {
                    // Only the first assignable dependency is passed to a setter; a setter that
                    // fits none is skipped, and one dependency may feed several setters.
                    if (type.isAssignableFrom(element2.javaClass)) {
                        method2.invoke(builder2, element2)
                        found[i3] = true
                        break
                    }
                    i3++
                }
            }
            // Every dependency must have been used by at least one setter, or the error names the
            // class of the first unused one.
            for (i4 in found.indices) {
                if (!found.get(i4)) {
                    val name2: String = dependencies.get(i4).javaClass.name
                    throw IllegalArgumentException(
                        "Could not find a method that takes a " + name2 + " on " + daggerClass + " builder."
                    )
                }
            }
            component = daggerComponentBuilder.build.invoke(builder2)
        } else {
            val factory: Any = try {
                // single() throws NoSuchElementException when there is no factory method, which
                // becomes IllegalArgumentException here; two or more make single() throw
                // IllegalArgumentException itself.
                daggerClass.declaredMethods.single { it.name == "factory" }.invoke(null)
            } catch (e: NoSuchElementException) {
                throw IllegalArgumentException(TextJoiner.join("No factory found for: ", daggerClass), e)
            }
            // All create() overloads must take the same parameter types.
            val create: Method = factory.javaClass.declaredMethods
                .filter { it.name == "create" }
                .reduce { one, two ->
                    val oneTypes = one.parameters.map { it.type }
                    val twoTypes = two.parameters.map { it.type }
                    require(oneTypes == twoTypes) {
                        TextJoiner.join(
                            "Found multiple create() functions with different parameters.\nOne: ",
                            oneTypes.joinToString(),
                            " \nTwo: ",
                            twoTypes.joinToString()
                        )
                    }
                    one
                }
            create.setAccessible(true)
            // The four dependencies are spread into create() in list order, so its parameters must
            // follow that order.
            component = create.invoke(factory, *dependencies.toTypedArray())
        }
        val priority: LogPriority = LogPriority.VERBOSE
        LogcatLogger.Companion
        // The component from either path goes to ComponentErrors.forComponent and its result is
        // thrown, so invoke never returns normally.
        throw ComponentErrors.forComponent(component)
    }
}
