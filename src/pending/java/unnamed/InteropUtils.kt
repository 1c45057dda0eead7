/*
 * Collects static helpers on InteropUtils that share little beyond the companion object: JS
 * Intl-style option checks, parsers that turn Gson JsonObjects into model types, launcher-app
 * listing, React Native scroll command routing, a CameraX use-case simulation and a composable
 * factory lookup. The JSON parsers follow one pattern: required fields are read directly, optional
 * ones through safe calls, and the three caught exception types are all routed to
 * ThrowHelpers.throwJsonParseException with the type name. simulateAddUseCases depends on the
 * shared cameraUseCaseAdapterProvider field being assigned first. The instance side forms a chain
 * of InteropUtils built up by withProvided.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Build
import android.widget.FrameLayout
import androidx.navigation.Navigator
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.rum.model.ViewEvent.State
import com.facebook.hermes.intl.JSObjects
import com.facebook.hermes.intl.JSRangeErrorException
import com.facebook.hermes.intl.OptionHelpers.OptionType
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.PixelUtil
import com.facebook.react.views.scroll.ReactScrollViewCommandHelper.ScrollCommandHandler
import com.facebook.react.views.scroll.ReactScrollViewCommandHelper.ScrollToCommandData
import com.facebook.react.views.scroll.ReactScrollViewCommandHelper.ScrollToEndCommandData
import com.google.gson.JsonObject
import java.util.LinkedHashSet
import kotlin.reflect.KClass

abstract class InteropUtils {

    /**
     * The base implementation returns null for every class, so a chain built by withProvided ends
     * in this answer when no link supplies the type.
     */
    open fun <T : Any> resolveOrNull(kc: KClass<T>): T? {
        return null
    }

    /**
     * A non-null referent yields a ProvidedInteropUtils built from the class, the referent and
     * this receiver; a null referent returns the receiver itself, so no link is added.
     */
    open fun <T : Any> withProvided(kc: KClass<T>, referent: T?): InteropUtils {
        if (referent !== null) {
            return ProvidedInteropUtils(kc, referent, this)
        }
        return this
    }

    companion object {
        /**
         * Must be assigned before simulateAddUseCases is called; while it is null that method goes
         * straight to throwIllegalState.
         */
        @JvmField
        var cameraUseCaseAdapterProvider: TaggedHolder? = null

        @JvmField
        var isInitialized = false

        @JvmStatic
        @Throws(JSRangeErrorException::class)
        fun validateNumberRange(str: String, value: Any?, min: Any?, max: Double?, fallback: Any?): Any? {
            if (JSObjects.isUndefined(value)) {
                return fallback
            }
            // Built once so the out-of-range branch and the wrong-type branch throw the same
            // message.
            val domex = JSRangeErrorException("$str value is invalid.")
            if (value is Double) {
                val n: Double = value
                if (n.isNaN() || n > max!! || n < (min as Double)) {
                    throw domex
                }
                return value
            }
            throw domex
        }

        @JvmStatic
        @Throws(JSRangeErrorException::class)
        fun getOption(props: Map<String, Any?>, property: String, type: OptionType, values: Any?, fallback: Any?): Any? {
            // The lookup order matters: undefined returns the fallback before any type check,
            // while a JS null becomes an empty string and then goes through the checks. So a null
            // passes a STRING option but fails a BOOLEAN one.
            var value = JSObjects.Get(props, property)
            if (JSObjects.isUndefined(value)) {
                return fallback
            }
            if (JSObjects.isNull(value)) {
                value = ""
            }
            // Throws only when the type is BOOLEAN and the value is not a Boolean. Any other type
            // passes this check whatever the value.
            if (!(type != OptionType.BOOLEAN || value is Boolean)) {
                throw JSRangeErrorException("Boolean option expected but not found")
            }
            if (!(type != OptionType.STRING || value is String)) {
                throw JSRangeErrorException("String option expected but not found")
            }
            @Suppress("UNCHECKED_CAST")
            if (JSObjects.isUndefined(values) || (values as Array<Any?>).contains(value)) {
                return value
            }
            throw JSRangeErrorException("String option expected but not found")
        }

        /** Adds one entry per resolved activity to the publisher's items, framed by separators. */
        @JvmStatic
        fun queryLaunchableApps(publisher: ResultHolder, context: Context, shouldSort: Boolean, languageTag: String, collator: Long) {
            // Nothing is added when Bits.isCollapsed reports true for the collator or the language
            // tag is empty.
            if (Bits.isCollapsed(collator) || languageTag.length == 0) {
                return
            }
            val packageManager = context.packageManager
            @Suppress("UNCHECKED_CAST")
            val resolveInfos = StringUtils2.resolveInfoQuery.invoke(context) as List<ResolveInfo>
            // With no resolved activities no separators are added either, so the items list stays
            // unchanged.
            if (resolveInfos.isNotEmpty()) {
                // Both names hold the same publisher.items list. The entries therefore land, in
                // query order, between the leading and trailing separators.
                val emitter = publisher.items
                val seqEmitter = publisher.items
                emitter.add(Marker.separator)
                for (i in resolveInfos.indices) {
                    val info = resolveInfos[i]
                    // Each entry takes its position in the query result as its index and the
                    // activity's label as its text. Its action object receives the context, the
                    // ResolveInfo and all three caller options.
                    seqEmitter.add(
                        SizedMarker(
                            IndexHolder(i),
                            info.loadLabel(packageManager).toString(),
                            0,
                            ResolveInfoAction(
                                context,
                                info,
                                shouldSort,
                                languageTag,
                                collator
                            )
                        )
                    )
                }
                seqEmitter.add(Marker.separator)
            }
        }

        /**
         * ceil the float number to the integer number.
         *
         * @param value the float number.
         * @return result the integer number.
         */
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            // Ceils first and rounds the whole result, so 2.1f gives 3 and -2.7f gives -2.
            // Rounding an already whole float leaves its value unchanged.
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        @JvmStatic
        suspend fun MessageChannel.sendSuspending(character: String) {
            send(
                character, SendCallback(25.toByte())
            )
        }

        @JvmStatic
        internal fun parseApplication(json: JsonObject): Application? {
            try {
                // A missing "id" makes get return null, and the resulting NullPointerException is
                // caught below. A missing "current_locale" just leaves the locale null.
                return Application(
                    json.get("id").asString, json.get("current_locale")?.asString
                )
            } catch (e: IllegalStateException) {
                // The trailing return null is what the function yields only if this helper returns
                // normally.
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
            }
            return null;
        }

        @JvmStatic
        fun parseResourceHashesEntry(json: JsonObject): ResourceHashesEntry? {
            try {
                // Both fields are required. last_update_date_ns is kept as a Number without
                // conversion, and every element of resource_hashes is read with asString, so a
                // non-string element fails the whole parse.
                return ResourceHashesEntry(
                    json.get("last_update_date_ns").getAsNumber(), json.get("resource_hashes").getAsJsonArray().map({ it -> it.asString })
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ResourceHashesEntry", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ResourceHashesEntry", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ResourceHashesEntry", e)
            }
            return null;
        }

        @JvmStatic
        fun parseAccount(json: JsonObject): ViewEvent.Account? {
            try {
                // "id" is required and "name" optional. Every other key not listed in
                // RESERVED_PROPERTIES is kept as an extra property, as its raw JsonElement, in the
                // JSON's own order because of the LinkedHashMap.
                return ViewEvent.Account(
                    json.get("id").asString,
                    json.get("name")?.asString,
                    json.entrySet().filterNot { ViewEvent.Account.RESERVED_PROPERTIES.contains(it.key) }.associateTo(LinkedHashMap<String, Any?>()) { it.key to it.value }
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Account", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Account", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Account", e)
            }
            return null;
        }

        @JvmStatic
        fun parsePageState(json: JsonObject): ViewEvent.PageState? {
            try {
                // "state" is mapped through State.fromJson and "start" read as a Long. A
                // non-numeric start surfaces as NumberFormatException and goes to the same
                // parse-error path.
                return ViewEvent.PageState(
                    State.fromJson(json.get("state").asString), json.get("start").asLong
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PageState", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PageState", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PageState", e)
            }
            return null;
        }

        @JvmStatic
        public fun getNavigatorName(navigatorClass: Class<*>): String? {
            // A cached name wins. The annotation is read only on a cache miss, and only a
            // non-empty name is cached and returned.
            NavigatorRegistry.nameCache.get(navigatorClass)?.let {
                return it
            }
            navigatorClass.getAnnotation(Navigator.Name::class.java)?.let {
                val name = it.value;
                if (name != null && name.isNotEmpty()) {
                    NavigatorRegistry.nameCache.put(navigatorClass, name);
                    return name;
                }
            }
            // Reached when the class has no annotation or its value is empty.
            PreconditionHelpers.throwIllegalArgument("No @Navigator.Name annotation found for " + navigatorClass.simpleName);
            return null;
        }

        @JvmStatic
        fun isDeviceModelIn(deviceModels: List<String>): Boolean {
            for (deviceModel in deviceModels) {
                // Only the device model is uppercased, so entries must already be uppercase and
                // match as substrings. A model "Pixel 7" becomes "PIXEL 7", which matches "PIXEL"
                // but not "Pixel".
                if (Build.MODEL.uppercase().contains(deviceModel)) {
                    return true;
                }
            }
            return false;
        }

        @JvmStatic
        fun receiveCommand(scrollManager: ScrollCommandHandler<FrameLayout>, layout: FrameLayout, commandId: Int, args: ReadableArray?) {
            // Command 1 scrolls to a point and command 2 scrolls to the end using args[0] as the
            // animated flag; both need non-null args. Command 3 ignores args, and any other id
            // throws IllegalArgumentException.
            when (commandId) {
                1 -> args?.let {
                    scrollTo(
                        scrollManager, layout, it
                    )
                } ?: PreconditionHelpers.throwIllegalState("Required value was null.")
                2 -> args?.let {
                    val animated = it.getBoolean(0);
                    scrollManager.scrollToEnd(layout, ScrollToEndCommandData(animated));
                } ?: PreconditionHelpers.throwIllegalState("Required value was null.")
                3 -> scrollManager.flashScrollIndicators(layout)
                else -> throw java.lang.IllegalArgumentException(
                    ("Unsupported command " + commandId + " received by " + scrollManager.javaClass.simpleName + ".")
                )
            }
        }

        @JvmStatic
        fun dispatchCommand(scrollManager: ScrollCommandHandler<FrameLayout>, layout: FrameLayout, commandId: String, args: ReadableArray?) {
            // Uses the same handling as receiveCommand, keyed by command name, except that an
            // unknown name goes to Preconditions2.fail.
            when (commandId) {
                "scrollTo" -> args?.let {
                    scrollTo(
                        scrollManager, layout, it
                    )
                } ?: PreconditionHelpers.throwIllegalState("Required value was null.")
                "flashScrollIndicators" -> scrollManager.flashScrollIndicators(layout)
                "scrollToEnd" -> args?.let {
                    val animated = it.getBoolean(0);
                    scrollManager.scrollToEnd(layout, ScrollToEndCommandData(animated));
                } ?: PreconditionHelpers.throwIllegalState("Required value was null.")
                else -> Preconditions2.fail(
                    "Unsupported command $commandId received by ${scrollManager.javaClass.simpleName}.",
                )
            }
        }

        @JvmStatic
        fun scrollTo(scrollManager: ScrollCommandHandler<FrameLayout>, layout: FrameLayout, args: ReadableArray) {
            // args holds x and y in density-independent pixels followed by the animated flag. Each
            // coordinate is converted to pixels and rounded, so 10.5 at density 2.0 becomes 21.
            val x = Math.round(
                PixelUtil.toPixelFromDIP(
                    args.getDouble(0).toFloat()
                )
            )
            val y = Math.round(
                PixelUtil.toPixelFromDIP(
                    args.getDouble(1).toFloat()
                )
            )
            val animated = args.getBoolean(2)
            scrollManager.scrollTo(layout, ScrollToCommandData(x, y, animated))
        }

        @JvmStatic
        fun <T : Enum<T>> parseEnum(enumType: Class<T>, value: Any?): T? {
            try {
                // Undefined maps to the constant named UNDEFINED. If the enum has no such
                // constant, the IllegalArgumentException from valueOf is swallowed below and null
                // is returned.
                if (JSObjects.isUndefined(value)) {
                    return java.lang.Enum.valueOf(enumType, "UNDEFINED");
                }

                if (JSObjects.isNull(value)) {
                    return null;
                }

                // A non-String value fails this cast, and the resulting exception is not caught
                // here.
                val stringValue: String = (value as String);

                // `2-digit` cannot be an enum constant name, so it maps to DIGIT2.
                if (stringValue == "2-digit") {
                    return java.lang.Enum.valueOf(enumType, "DIGIT2");
                }

                val constants = enumType.enumConstants;
                for (constant in constants) {
                    // The match ignores case, so "numeric" matches NUMERIC. When no constant
                    // matches, the loop ends and null is returned.
                    if (constant.name.compareTo(stringValue, true) == 0) {
                        return constant
                    }
                }
            } catch (ignored: IllegalArgumentException) {
            }
            return null;
        }

        @JvmStatic
        fun ButtonShape.applyBorderModifier(
            border: Float,
            brush: TextFieldColors,
            shouldDraw: Boolean = DpMath.compare(border, 0.0f) > 0,
            borderLineCap: Long = ColorDefaults.defaultColor,
            borderAlpha: Long = ColorDefaults.defaultColor
        ): ButtonShape = when {
            // With the default shouldDraw the branch depends only on the border being positive.
            // Passing shouldDraw true forces the modifier even for a zero or negative border, and
            // the flag is also forwarded into it.
            DpMath.compare(border, 0.0f) > 0 || shouldDraw -> {
                this.then(
                    androidx.compose.ui.draw.c(
                        border,
                        brush,
                        shouldDraw,
                        borderLineCap,
                        borderAlpha
                    )
                )
            }
            else -> {
                this
            }
        }

        @JvmStatic
        @Throws(CameraException::class)
        fun simulateAddUseCases(
            camera: CameraConfig,
            sessionConfig: SessionConfig2,
            isStrict: Boolean,
            requestedFeatureGroup: TaggedHolder2?
        ): UseCaseSimulationResult? {
            // The field is read once into a local, so the null check and the later uses see the
            // same provider.
            val provider = cameraUseCaseAdapterProvider
            if (provider != null) {
                val cameraId = camera.cameraId()
                val cameraHandle = (provider.cameraRegistry as CameraRegistry).getCamera(cameraId)
                val identifier = AdapterIdentifier(cameraHandle.info(), CameraConfigs.defaultConfig)
                val none = NfcInstance.none
                // A new adapter is built on every call from the provider's registry, coordinator,
                // surface manager and config factory, so each simulation starts from a fresh
                // adapter.
                val cameraUseCaseAdapter = CameraAdapter(cameraHandle, null, identifier, null, none,
                        none, provider.cameraCoordinator as CoordinatorHandle, provider.surfaceManager as SurfaceManagerHandle,
                        provider.configFactory as ConfigFactoryHandle)
                synchronized(cameraUseCaseAdapter.lock) {}
                val effects = sessionConfig.effects
                // Effects, session type 0 and the frame rate range are copied from the session
                // config, each under the adapter's lock.
                synchronized(cameraUseCaseAdapter.lock) { cameraUseCaseAdapter.effects = effects }
                synchronized(cameraUseCaseAdapter.lock) { cameraUseCaseAdapter.sessionType = 0 }
                val frameRateRange = sessionConfig.frameRateRange
                synchronized(cameraUseCaseAdapter.lock) { cameraUseCaseAdapter.frameRateRange = frameRateRange }
                val newAppUseCases = sessionConfig.useCases

                // Use a generated feature group if none is provided.
                val featureGroup = requestedFeatureGroup ?: MultiRoleHandler.createFeatureGroup(camera, sessionConfig)
                Log2.debug("CameraUseCaseAdapter", "simulateAddUseCases: appUseCasesToAdd = $newAppUseCases, featureGroup = $featureGroup")

                return synchronized(cameraUseCaseAdapter.lock) {
                    val config = cameraUseCaseAdapter.cameraConfig
                    cameraUseCaseAdapter.camera.setConfig(config)
                    val secondaryCamera = cameraUseCaseAdapter.secondaryCamera
                    secondaryCamera?.setConfig(config)
                    // The LinkedHashSet keeps already attached use cases first and appends the new
                    // ones, dropping any duplicate.
                    val useCases = LinkedHashSet(cameraUseCaseAdapter.attachedUseCases)
                    useCases.addAll(newAppUseCases)
                    // applyFeatureGroup hands back the prior configs. The finally block restores
                    // them whether simulate returns or throws.
                    val originalConfigs = CameraAdapter.applyFeatureGroup(useCases, featureGroup)
                    try {
                        cameraUseCaseAdapter.simulate(useCases, cameraUseCaseAdapter.secondaryCamera != null, isStrict)
                    } catch (e: IllegalArgumentException) {
                        // Only IllegalArgumentException is rethrown as CameraException; other
                        // exceptions pass through unchanged.
                        throw CameraException(e)
                    } finally {
                        CameraAdapter.restoreFeatureGroup(originalConfigs)
                    }
                }
            }
            // Reached only when cameraUseCaseAdapterProvider is null.
            PreconditionHelpers.throwIllegalState("mCameraUseCaseAdapterProvider must be initialized first!")
            return null
        }

        @JvmStatic
        fun requireComposableFactory(screen: WorkflowScreen, environment: ScreenEnvironment): ComposableFactory {
            // The finder comes from the environment, and a factory it returns for this screen is
            // used directly.
            val finder = environment.get(EnvironmentKeys.factoryFinder) as ComposableFactoryFinder
            val factory = finder.findFactory(screen, environment)
            if (factory != null) {
                return factory
            }
            // The message includes whatever the environment's registry holds for the screen's
            // class paired with ComposableFactory, to show what was registered instead.
            val e = IllegalArgumentException(
                "A ScreenComposableFactory should have been registered to display " + screen +
                    ", or that class should implement ComposeScreen. Instead found " +
                    (environment.get(EnvironmentKeys.registry) as EntryRegistry)
                        .getEntryFor(RegistryKey(screen::class, ComposableFactory::class)) + "."
            )
            val keyedScreen = screen as? KeyedScreen
            // The key is the screen's own key() when it is a KeyedScreen, or otherwise its class
            // name. It is attached to the exception before the throw.
            val key = keyedScreen?.key() ?: screen.javaClass.name
            ExceptionKeys.attach(e, key)
            throw e
        }
    }
}
