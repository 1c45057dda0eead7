@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.InputDevice

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState as TextInputState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager as FocusHandle
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardHandleImpl

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ComponentContainer
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ModuleInfo2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.action

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableDeferred

class MultiCaseFunction(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseId: Byte
) : Function1<Any?, Any?> {
    /**
     * caseId picks the behaviour. firstArg and secondArg are the captured values and p1 the call
     * argument. Any id outside 0 to 15 takes the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId.toInt()) {

        0 -> {
            val moduleInfo = firstArg as ProtoFieldAccessor
            val languageVersionSetting = moduleInfo.context as ModuleInfo2

            val typeMappingConfiguration = secondArg as ComponentHolder
            val nonjvmAnnotationCheck = p1 as MetadataSource
            val jvmTargetTypeMapper = typeMappingConfiguration.cardReader

            // A forced lazy annotation, or a TYPE_PARAMETER_BOUNDS applicability, is accepted
            // without looking at targets.
            if (nonjvmAnnotationCheck is LazyAnnotation) {
                if (nonjvmAnnotationCheck.forceApplicable ||
                    (moduleInfo.accessors as AnnotationQualifierApplicabilityType?) == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) return true
            }

            if (jvmTargetTypeMapper != null) {
                val targetDescriptor = (jvmTargetTypeMapper as ModuleSourceImpl).moduleHolder().descriptor()
                if (targetDescriptor != null && AnnotationTargets.resolve(targetDescriptor) != null) {
                    val targetArgument = AnnotationArguments.find(nonjvmAnnotationCheck, AnnotationNames.target)
                    if (targetArgument != null) {
                        val targets = AnnotationArguments.names(targetArgument, false)
                        // An empty target list falls through to false, as do a missing mapper,
                        // descriptor or target argument.
                        if (targets.isNotEmpty()) {
                            return targets.any { (it as String) == "TYPE" }
                        }
                    }
                }
            }
            return false
        }

        1 -> {
            val superTypeParameters = firstArg as TypeOverrides?
            val typeParameters = secondArg as Array<TypeDescriptor>
            val superParam = (p1 as Number).toInt()

            // An override for the index wins over the declared parameters.
            superTypeParameters?.overrides?.get(superParam)?.let { return it }

            // getOrElse also covers negative or too-large indices, which yield DEFAULT.
            return typeParameters.getOrElse(superParam) { TypeDescriptor.DEFAULT }
        }

        2 -> {
            val keyEvent = p1 as KeyEventWrapper
            val nativeKeyEvent = keyEvent.nativeKeyEvent

            val node = firstArg as TextInputState

            // Only a matching key in the Selection handle state is consumed; every other event
            // returns false.
            if (node.handleState == HandleState.Selection && nativeKeyEvent.keyCode == 4 && keyEvent.type == KeyEventType.KeyUp) {
                val focusManager = secondArg as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                focusManager.deselect(null)
                return true
            }

            return false
        }

        3 -> {
            val context = firstArg as EnumEntryIndex
            val classDescriptor = secondArg as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b
            val typeTable = classDescriptor.l
            val protoTypeTable = p1 as DescriptorName

            // A name with no entry yields null.
            val enumEntry = (context.entriesByName as LinkedHashMap<Any?, Any?>)[protoTypeTable] as EnumEntry?
            return if (enumEntry != null) {
                EnumEntrySyntheticClassDescriptor.create(
                    (typeTable.components as DeserializationComponents).storageManager,
                    classDescriptor,
                    protoTypeTable,
                    context.lazyNames as kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<Set<DescriptorName>>,
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations(
                        (typeTable.components as DeserializationComponents).storageManager,
                        DispatchingThunk(classDescriptor, false, enumEntry, 5.toByte()) as () -> List<kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor>
                    ),
                    kotlin.reflect.jvm.internal.impl.descriptors.SourceElement.NO_SOURCE
                )
            } else {
                null
            }
        }

        4 -> {
            val snapshotMutableState = p1 as androidx.compose.runtime.snapshots.a
            // The id is taken under SnapshotIds.lock, so concurrent creations get distinct ids.
            // The post-increment hands out the old value.
            val nextId = synchronized(SnapshotIds.lock) { SnapshotIds.nextId++ }

            val stateMutationLambda = firstArg as ((Any) -> Unit)?
            val valueTransformerLambda = secondArg as ((Any) -> Unit)?

            return ChildSnapshot(nextId, snapshotMutableState, stateMutationLambda, valueTransformerLambda)
        }

        5 -> {
            val invalidateException = p1 as Throwable?
            val invalidateFlow = firstArg as ContinuationRegistry
            val lock = invalidateFlow.lock

            val continuation = secondArg as CancellableContinuationImpl<*>
            // Removal happens whether or not a throwable was passed, and under the registry's own
            // lock.
            synchronized(lock) {
                (invalidateFlow.waiters as ArrayList<Any?>).remove(continuation)
            }

            return Unit
        }

        6 -> {
            val resolutionAnchorProvider = firstArg as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
            val moduleDescriptorProvider = secondArg as ModuleInfo2
            p1 as DescriptorName
            val facadeClassLoader = resolutionAnchorProvider.r
            val jvmClassFile = resolutionAnchorProvider.n

            // Three sources are tried in turn: classes found by loader, then generated classes,
            // then the name map. Each yields null when nothing matches.
            return if (p1 in (facadeClassLoader.invoke() as Set<*>)) {
                val filterFunction = moduleDescriptorProvider.components as ComponentContainer
                val linkResolver = filterFunction.finder as ReflectClassFinder

                val packageFqName = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getClassId(jvmClassFile)!!.createNested(p1)
                val resolvedPackageFile = packageFqName.packageName
                // Nested names join with '$' and gain the package prefix unless it is the root,
                // e.g. package a.b with Outer.Inner gives "a.b.Outer$Inner".
                var className = packageFqName.relativeName.parts.text.replace('.', '$')
                if (!resolvedPackageFile.parts.isRoot()) {
                    className = resolvedPackageFile.parts.text + "." + className
                }
                val packageFacadeLinkResolver = linkResolver.classLoader as ClassLoader

                val resolvedClass = try {
                    // initialize = false loads the class without running its static initialisers.
                    // A missing class yields null.
                    Class.forName(className, false, packageFacadeLinkResolver)
                } catch (e: ClassNotFoundException) {
                    null
                }

                resolvedClass?.let { kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass(it) }?.let {
                    JavaClassModel(moduleDescriptorProvider, jvmClassFile, it, null)
                }
            } else if (p1 in (resolutionAnchorProvider.s.invoke() as Set<*>)) {
                val resolvedClassProvider = buildList<DeclaredClass> {
                    val javaTypeAnnotationReader =
                        (moduleDescriptorProvider.components as ComponentContainer).syntheticPartsProvider
                    javaTypeAnnotationReader.generateNestedClass(jvmClassFile, p1, this, moduleDescriptorProvider)
                }

                // A single generated class is used. More than one is reported and treated as not
                // found.
                when (resolvedClassProvider.size) {
                    0 -> null
                    1 -> resolvedClassProvider.single()
                    else -> {
                        Failures.report(resolvedClassProvider, "Multiple classes with same name are generated: ")
                        null
                    }
                }
            } else {
                // A name absent from the map returns null from invoke.
                val classDescriptor = (resolutionAnchorProvider.t.invoke() as Map<*, *>)[p1] as kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField? ?: return null
                val reflectionContext = moduleDescriptorProvider.components as ComponentContainer
                val reflectionReflectionContext = reflectionContext.storageManager
                val anchorProvider = DescriptorThunk(resolutionAnchorProvider, 2.toByte())

                val deserializerContext =
                    reflectionReflectionContext.createLazyValue(anchorProvider)
                EnumEntrySyntheticClassDescriptor.create(reflectionReflectionContext, resolutionAnchorProvider.n,
                    p1,
                    deserializerContext,
                    KeyEventView.annotations(moduleDescriptorProvider, classDescriptor),
                    NameFactory.create(classDescriptor)
                )
            }
        }

        7 -> {
            val descriptorFactory = firstArg as MemberEntry
            val descriptorName = secondArg as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
            val memberClassDescriptor = p1 as DescriptorName

            // A matching captured entry is returned alone; otherwise the results of M and N are
            // concatenated.
            return if ((descriptorFactory as NameHolder).name == memberClassDescriptor) listOf(descriptorFactory) else {
                descriptorName.M(memberClassDescriptor) + descriptorName.N(memberClassDescriptor)
            }
        }

        8 -> {
            val memberClassDescriptor = firstArg as PackageMemberScope
            val classDescriptor = secondArg as ModuleInfo2
            val lookupRequest = p1 as ClassLookupRequest
            val packageFragment = memberClassDescriptor.packageFragment
            val platformFqName = packageFragment.packageName
            val relativeClassName = lookupRequest.name
            val classId = ClassRef(platformFqName, relativeClassName)
            val packageParts = platformFqName.parts
            var data = lookupRequest.reflectClass
            val componentContainer = classDescriptor.components as ComponentContainer
            var cls: Any? = null

            // With a reflect class at hand, its own name is loaded. Without one, the finder
            // searches by classId.
            val binaryClassResolver = if (data != null) {
                val remoteClassLoader = componentContainer.kotlinClassFinder as BinaryClassFinder
                memberClassDescriptor.versionInfo()
                data.d()?.let { javaClassName ->
                    javaClassName.parts.text?.let {
                        val classLoader = remoteClassLoader.classLoader as ClassLoader
                        val loadedClass = try {
                            Class.forName(it, false, classLoader)
                        } catch (e: ClassNotFoundException) {
                            null
                        }
                        if (loadedClass != null) {
                            BinaryClassFactory.create(loadedClass)?.let { javaFileClass ->
                                ClassFileContentHolder(5.toByte(), javaFileClass)
                            }
                        } else {
                            null
                        }
                    }
                }
            } else {
                val remoteClassLoader = componentContainer.kotlinClassFinder as BinaryClassFinder
                remoteClassLoader.find(classId, memberClassDescriptor.versionInfo())
            }

            val classContent = if (binaryClassResolver != null) binaryClassResolver.content as ClassFileContent else null
            val packageConfiguration = if (classContent != null) ReflectClassIds.classIdOf(classContent.klass) else null
            // Nested or local class ids skip every lookup, and null is returned.
            if (packageConfiguration == null || (!packageConfiguration.isNested() && !packageConfiguration.isLocal)) {
                var lookupResult: ClassLookupResult = LookupNotFound.INSTANCE
                if (classContent != null) {
                    // Only CLASS headers are deserialised. Other kinds are marked ignored, which
                    // also ends in null.
                    if (classContent.header.kind == Kind.CLASS) {
                        val kotlinJvmBinaryClassResolver =
                            (memberClassDescriptor.context.components as ComponentContainer).deserializedDescriptorResolver as ClassDeserializerComponent
                        val kotlinBinaryClass = kotlinJvmBinaryClassResolver.readClassData(classContent)
                        val typeResolver = if (kotlinBinaryClass == null) {
                            null
                        } else {
                            kotlinJvmBinaryClassResolver.components().classDeserializer
                                .deserialize(ReflectClassIds.classIdOf(classContent.klass), kotlinBinaryClass)
                        }
                        if (typeResolver != null) {
                            lookupResult = LookupFound(typeResolver)
                        }
                    } else {
                        lookupResult = LookupIgnored.INSTANCE
                    }
                }

                if (lookupResult is LookupFound) {
                    cls = lookupResult.descriptor
                } else if (lookupResult !is LookupIgnored) {
                    if (lookupResult is LookupNotFound) {
                        // When the request carried no class, one is loaded by the same '$'-joined
                        // name.
                        if (data == null) {
                            val jvmMember = componentContainer.finder as ReflectClassFinder
                            var fileClassName = classId.relativeName.parts.text.replace('.', '$')
                            if (!packageParts.isRoot()) {
                                fileClassName = packageParts.text + "." + fileClassName
                            }

                            val classLoader = jvmMember.classLoader as ClassLoader

                            val arrayElementClass = try {
                                Class.forName(fileClassName, false, classLoader)
                            } catch (e: ClassNotFoundException) {
                                null
                            }

                            data = if (arrayElementClass != null) {
                                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass(arrayElementClass)
                            } else {
                                null
                            }
                        }

                        // An enum constant is never null, so this diagnostic branch is never taken.
                        if (LightClassOriginKind.BINARY == null) {
                            val builder = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                .append(data).append("\nClassId: ").append(classId)
                                .append("\nfindKotlinClass(JavaClass) = ")
                            val remoteClassLoader = componentContainer.kotlinClassFinder as BinaryClassFinder
                            memberClassDescriptor.versionInfo()
                            val foundHolder = data!!.d()?.parts?.text?.let {
                                val classLoader = remoteClassLoader.classLoader as ClassLoader
                                val foundClass = try {
                                    Class.forName(it, false, classLoader)
                                } catch (e: ClassNotFoundException) {
                                    null
                                }
                                if (foundClass != null) {
                                    BinaryClassFactory.create(foundClass)?.let { javaFileClass ->
                                        ClassFileContentHolder(5.toByte(), javaFileClass)
                                    }
                                } else {
                                    null
                                }
                            }
                            val message = builder.append(if (foundHolder != null) foundHolder.content as ClassFileContent else null)
                                .append("\nfindKotlinClass(ClassId) = ")
                                .append(KotlinClassLookup.find(componentContainer.kotlinClassFinder as BinaryClassFinder, classId, memberClassDescriptor.versionInfo()))
                                .append('\n').toString()
                            throw IllegalStateException(message)
                        }

                        val javaClassName = data?.d()
                        // The Java class model is built only when its name is not the root and its
                        // parent equals this package.
                        if (javaClassName != null && !javaClassName.parts.isRoot() && javaClassName.parent() == packageFragment.packageName) {
                            cls = JavaClassModel(classDescriptor, packageFragment, data!!, null)
                        }
                    } else {
                        // lookupResult only ever holds one of the three kinds tested above.
                        Unreachable.noWhenBranchMatched()
                    }
                }
            }

            return cls
        }

        9 -> {
            val continuationCallback = p1 as Throwable?
            val passiveContinuation = firstArg as CompletableDeferred<*>
            val parent = secondArg as androidx.camera.camera2.impl.e

            // It is cleared only while it still holds this deferred, so a replacement stored later
            // is kept.
            if (passiveContinuation == parent.h) parent.h = null

            return Unit
        }

        10 -> {
            val recordDescriptor = p1 as ChainElement
            val reduceFactory = firstArg as ChainLinker
            val mapperClass = secondArg as ChainElement
            // The captured element is passed first and the argument second.
            reduceFactory.link(mapperClass, recordDescriptor)
            return Unit
        }

        11 -> {
            val pinConfirmationInfo = p1 as RenderBuilder
            val trailerTextBuffer = firstArg as PinPadZoneAction

            trailerTextBuffer.invoke(pinConfirmationInfo, secondArg as Zone)
            return Unit
        }

        12 -> {
            val actionSink = (firstArg as BaseRenderContext<Any?, Any?, Any?>).actionSink
            val trailerTextBuffer = secondArg as PinPadZoneAction
            // The handler runs when the action is applied, through case 11 with p1 captured, not
            // when it is sent.
            actionSink.send(action("eH: onPinPadZoneEntered") { MultiCaseFunction(trailerTextBuffer, p1, 11.toByte()).invoke(this) })
            return Unit
        }

        13 -> {
            val pinConfirmationInfo = p1 as RenderBuilder
            val footerTextBuffer = firstArg as PinPadZoneAction
            // Same as case 11, used by the selection action in case 14.
            footerTextBuffer.invoke(pinConfirmationInfo, secondArg as Zone)
            return Unit
        }

        14 -> {
            val actionSink = (firstArg as BaseRenderContext<Any?, Any?, Any?>).actionSink
            val trailerTextBuffer = secondArg as PinPadZoneAction
            actionSink.send(action("eH: onPinPadZoneSelected") { MultiCaseFunction(trailerTextBuffer, p1, 13.toByte()).invoke(this) })
            return Unit
        }

        15 -> {
            val actionSink = (firstArg as BaseRenderContext<Any?, Any?, Any?>).actionSink
            val initialPinAction = secondArg as (Any?, Any?) -> Any?

            actionSink.send(action("eH: RealPinPadWorkflow.kt:323") { initialPinAction(this, p1) })
            return Unit
        }

            else -> {
                val keyEvent = p1 as KeyEventWrapper
                val nativeKeyEvent = keyEvent.nativeKeyEvent

                val rowContainer = firstArg as FocusHandle
                val keyboardDevice = nativeKeyEvent.device

                // Events qualify only from a DPAD-capable device that is physical or reports an
                // HDMI source, have type 2, and do not come from the keyboard source.
                val result = if (keyboardDevice != null && keyboardDevice.supportsSource(InputDevice.SOURCE_DPAD) &&
                    (!keyboardDevice.isVirtual || nativeKeyEvent.source == InputDevice.SOURCE_HDMI) &&
                    keyEvent.type == KeyEventType.KeyDown && nativeKeyEvent.source != InputDevice.SOURCE_KEYBOARD) {

                    when {
                        nativeKeyEvent.keyCode == 19 -> {
                            rowContainer as androidx.compose.ui.focus.FocusOwner
                            rowContainer.moveFocus(FocusDirection.Up, true)
                        }
                        nativeKeyEvent.keyCode == 20 -> {
                            rowContainer as androidx.compose.ui.focus.FocusOwner
                            rowContainer.moveFocus(FocusDirection.Down, true)
                        }
                        nativeKeyEvent.keyCode == 21 -> {
                            rowContainer as androidx.compose.ui.focus.FocusOwner
                            rowContainer.moveFocus(FocusDirection.Left, true)
                        }
                        nativeKeyEvent.keyCode == 22 -> {
                            rowContainer as androidx.compose.ui.focus.FocusOwner
                            rowContainer.moveFocus(FocusDirection.Right, true)
                        }
                        nativeKeyEvent.keyCode == 23 -> {
                            val horizontalAlignment = secondArg as TextInputState
                            val keyboard = horizontalAlignment.keyboardController
                            // The event counts as handled even when no keyboard is attached.
                            if (keyboard != null) {
                                (keyboard as KeyboardHandleImpl).show()
                            }
                            true
                        }
                        else -> false
                    }
                } else {
                    // Events that fail any device or source check are not consumed.
                    false
                }
                return result
            }
        }
    }
}
