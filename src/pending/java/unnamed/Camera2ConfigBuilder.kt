/*
 * Builds a camera session configuration from a capture config source, collecting outputs,
 * callbacks and capture settings. createFromConfig starts from the source's default session config
 * and merges its callbacks, surfaces and options. It then layers on options read from the source:
 * template type, callbacks, template type and priority, session tag, timestamp and the copied
 * capture request options. addSurface and addCaptureConfig extend the builder afterwards, and all
 * of these methods share the builder's lists and configBuilder. build copies those lists, so
 * anything added after build does not reach the config it returned.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.DynamicRange
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.Rational
import android.util.Size
import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk

public class Camera2ConfigBuilder : CameraConfigBase() {
    fun `addCaptureConfig` (captureConfig: CaptureConfigItem) {
        configBuilder.add(captureConfig)
    }

    /**
     * Registers the surface in two places: as an output built from SessionSettings with the given
     * dynamic range and stream use case, and in configBuilder.surfaces. A null dynamicRange goes
     * to NullChecks.fail, and nothing is added.
     */
    fun `addSurface` (surface: CameraSurface, dynamicRange2: DynamicRange?, streamUseCase: Int) {
        val `sessionSettings` = SessionSettings.builder(surface)
        if ((dynamicRange2 != null)) {
            `sessionSettings`.dynamicRange = dynamicRange2
            `sessionSettings`.streamUseCase = streamUseCase
            val output = `sessionSettings`.build()
            outputs.add(output)
            configBuilder.surfaces.add(surface)
        } else {
            NullChecks.fail("Null dynamicRange")
        }
    }

    /**
     * Each callback and output list is copied into a new ArrayList, so later changes to this
     * builder's lists do not alter the returned config. The remaining values are passed as they
     * are.
     */
    fun `build` (): CameraSessionConfig {
        return CameraSessionConfig(
                ArrayList(outputs),
                ArrayList(deviceCallbacks),
                ArrayList(sessionCallbacks),
                ArrayList(captureCallbacks),
                configBuilder.build(),
                callback,
                sessionParams,
                templateType,
                inputConfig
        )
    }
    companion object {
        /**
         * Returns a builder only when the source carries PROCESSOR_OPTION. Without it, the
         * implementation name, falling back to configSource.toString(), goes into an illegal-state
         * failure, and null is returned only if that helper returns. The template type starts from
         * an empty config's value unless a default session config supplies one.
         */
        @JvmStatic
        fun `createFromConfig`(configSource: CaptureConfigSource, size: Size): Camera2ConfigBuilder? {
            val processorOption: Any? = configSource.retrieveOption(CaptureConfigSource.PROCESSOR_OPTION, null)
            val processor = (processorOption as ProcessorHolder?)
            if ((processor != null)) {
                val camera2SessionConfigBuilder = Camera2ConfigBuilder()
                val sessionConfigOption: Any? = configSource.retrieveOption(CaptureConfigSource.SESSION_CONFIG_OPTION, null)
                val defaultSessionConfig = (sessionConfigOption as CameraSessionConfig?)
                var configSet = ConfigSet.EMPTY
                var templatePriority = CameraSessionConfig.createEmpty().sessionParams.templateType
                val sessionCallbacks = camera2SessionConfigBuilder.sessionCallbacks
                val deviceCallbacks = camera2SessionConfigBuilder.deviceCallbacks
                val configBuilder = camera2SessionConfigBuilder.configBuilder
                // The default session config seeds the builder with its template type, its device
                // and session callbacks, its surfaces and its options. Each callback is added
                // once, skipping any already present, and the options then become the mutable base
                // options.
                if ((defaultSessionConfig != null)) {
                    val sessionParams = defaultSessionConfig.sessionParams
                    templatePriority = sessionParams.templateType
                    for (stateCallback in defaultSessionConfig.surfaces as List<CameraDevice.StateCallback>) {
                        if (!deviceCallbacks.contains(stateCallback)) {
                            deviceCallbacks.add(stateCallback)
                        }
                    }
                    for (stateCallback2 in defaultSessionConfig.physicalCameraIds as List<CameraCaptureSession.StateCallback>) {
                        if (!sessionCallbacks.contains(stateCallback2)) {
                            sessionCallbacks.add(stateCallback2)
                        }
                    }
                    configBuilder.addAll(sessionParams.surfaces)
                    configSet = sessionParams.options
                }
                configBuilder.options = MutableOptions.from(configSet)
                // The tonemap override applies only to ConfigHolder sources, only while
                // PreviewPixelHDRnetQuirk is registered, and only when size is not 16:9. For
                // example, a 640x480 size gets TONEMAP_MODE set to 2 in its own Camera2Options
                // added to configBuilder.
                if ((configSource is ConfigHolder)) {
                    val aspectRatio16By9 = AspectRatios.ASPECT_RATIO_16_9
                    val hdrNetQuirk = (GlobalRegistry.getAll().find(PreviewPixelHDRnetQuirk::class.java) as PreviewPixelHDRnetQuirk?)
                    if ((hdrNetQuirk != null)) {
                        val aspectRatio169 = AspectRatios.ASPECT_RATIO_16_9
                        if ((aspectRatio169 != Rational(size.width, size.height))) {
                            val create = MutableOptions.empty()
                            create.insertOption(RequestOptionKeys.toOption(CaptureRequest.TONEMAP_MODE), 2)
                            val `config` = ConfigSet.fromOptions(create)
                            configBuilder.add(Camera2Options(`config`))
                        }
                    }
                }
                // TEMPLATE_PRIORITY from the source is read with the template type found above as
                // its fallback value, and the result is cast to Number before being stored.
                val `config` = Camera2Options.`TEMPLATE_PRIORITY`
                val templateValue: Any? = configSource.retrieveOption(`config`, templatePriority)
                val templateNumber = (templateValue as Number)
                configBuilder.`templateType` = templateNumber.toInt()
                // Device and session callbacks from the source join the lists seeded above, each
                // only when not already contained.
                val deviceCallbackOption: Any? = configSource.retrieveOption(Camera2Options.`DEVICE_CALLBACK`, null)
                val stateCallback3 = (deviceCallbackOption as CameraDevice.StateCallback?)
                if ((stateCallback3 != null)) {
                    if (!deviceCallbacks.contains(stateCallback3)) {
                        deviceCallbacks.add(stateCallback3)
                    }
                }
                val sessionCallbackOption: Any? = configSource.retrieveOption(Camera2Options.`SESSION_CALLBACK`, null)
                val stateCallback4 = (sessionCallbackOption as CameraCaptureSession.StateCallback?)
                if ((stateCallback4 != null)) {
                    if (!sessionCallbacks.contains(stateCallback4)) {
                        sessionCallbacks.add(stateCallback4)
                    }
                }
                val captureCallbackOption: Any? = configSource.retrieveOption(Camera2Options.`CAPTURE_CALLBACK`, null)
                val captureCallback2 = (captureCallbackOption as CameraCaptureSession.CaptureCallback?)
                // The capture callback is wrapped once, and the same adapter goes both to
                // configBuilder and to captureCallbacks. The contains check compares adapters, not
                // the raw callback.
                if ((captureCallback2 != null)) {
                    val captureCallbackAdapter = CaptureCallbackAdapter(captureCallback2)
                    configBuilder.addCallback(captureCallbackAdapter)
                    val list = camera2SessionConfigBuilder.captureCallbacks
                    if (!list.contains(captureCallbackAdapter)) {
                        list.add(captureCallbackAdapter)
                    }
                }
                // A zero template type or priority leaves that option unset, so a zero value never
                // overrides what the base options hold.
                val templateType = configSource.templateType()
                if ((templateType != 0)) {
                    if ((templateType != 0)) {
                        (configBuilder.options as MutableOptions).insertOption(CaptureConfigSource.TEMPLATE_TYPE_OPTION, templateType)
                    }
                }
                val priority = configSource.priority()
                if ((priority != 0)) {
                    if ((priority != 0)) {
                        (configBuilder.options as MutableOptions).insertOption(CaptureConfigSource.PRIORITY_OPTION, priority)
                    }
                }
                // Session tag and timestamp go into one fresh options bundle, each only when
                // present. The bundle is added to configBuilder even when it is empty.
                val create2 = MutableOptions.empty()
                val config2 = Camera2Options.`SESSION_TAG`
                val tagOption: Any? = configSource.retrieveOption(config2, null)
                val tag = (tagOption as String?)
                if ((tag != null)) {
                    create2.insertOption(config2, tag)
                }
                val config3 = Camera2Options.`TIMESTAMP`
                val timestampOption: Any? = configSource.retrieveOption(config3, null)
                val timestamp = (timestampOption as Long?)
                if ((timestamp != null)) {
                    create2.insertOption(config3, timestamp)
                }
                configBuilder.add(create2)
                // Copies the capture request options of the source into a separate bundle.
                val optionCollector = CaptureListTransform(8)
                // findOptions is given an OptionCopier bound to optionCollector and the source.
                // The collector's bundle is then cast to MutableOptions, turned into a ConfigSet
                // and added last inside Camera2ConfigWrapper.
                configSource.findOptions(OptionCopier(optionCollector, configSource, 4))
                val `config4` = ConfigSet.fromOptions(optionCollector.bundle as MutableOptions)
                configBuilder.add(Camera2ConfigWrapper(`config4`))
                return camera2SessionConfigBuilder
            }
            val name = configSource.toString()
            ErrorMessages.throwIllegalStateMessage(configSource.retrieveOption(ConfigKeys.IMPLEMENTATION_OPTION, name) as String?, "Implementation is missing option unpacker for ")
            return null
        }
    }
}
