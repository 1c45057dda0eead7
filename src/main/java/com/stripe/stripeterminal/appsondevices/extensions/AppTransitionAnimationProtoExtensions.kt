/*
 * Converts the SDK's AppTransitionAnimation model into its proto form. SystemDefault maps to an
 * empty SystemDefault message. Preset and Custom both go through a resource-name lookup that pairs
 * the app's package name with the entry names of the enter and exit animations. If an ID cannot be
 * resolved, debuggable apps rethrow the exception, while others log a warning and send the system
 * default instead.
 */
package com.stripe.stripeterminal.appsondevices.extensions

import android.content.Context
import android.content.res.Resources

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.AppTransitionAnimation

/**
 * Presets supply the library's own anim IDs through the preset extension getters, while Custom
 * supplies caller-provided IDs. Both go through the same lookup and fallback.
 */
fun AppTransitionAnimation.toProto(
    context: Context,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
): com.stripe.proto.api.sdk.AppTransitionAnimation =
    when (this) {
        is AppTransitionAnimation.SystemDefault -> systemDefaultProto()
        is AppTransitionAnimation.Preset -> customProtoOrFallback(
            context,
            logger,
            preset.enterAnim,
            preset.exitAnim,
        )
        is AppTransitionAnimation.Custom -> customProtoOrFallback(context, logger, enterAnim, exitAnim)
    }

private fun systemDefaultProto(): com.stripe.proto.api.sdk.AppTransitionAnimation =
    com.stripe.proto.api.sdk.AppTransitionAnimation(
        system_default = com.stripe.proto.api.sdk.AppTransitionAnimation.SystemDefault(),
    )

private fun customProtoOrFallback(
    context: Context,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    enterAnim: Int,
    exitAnim: Int,
): com.stripe.proto.api.sdk.AppTransitionAnimation {
    // The proto carries resource entry names rather than integer IDs, always paired with
    // context.packageName for the package.
    return try {
        com.stripe.proto.api.sdk.AppTransitionAnimation(
            custom = com.stripe.proto.api.sdk.AppTransitionAnimation.Custom(
                package_name = context.packageName,
                enter_anim_res_name = enterAnim.toResName(context),
                exit_anim_res_name = exitAnim.toResName(context),
            ),
        )
    } catch (e: Resources.NotFoundException) {
        // On debuggable builds, rethrow unresolved resource-name lookups instead of falling back.
        if (context.applicationInfo.flags and FILTER_APPLICATION_INFO_FLAG_IS_DEBUGGABLE != 0) {
            throw e
        }
        // Both raw IDs are logged so the unresolved one can be identified.
        logger.w(
            "Failed to resolve animation resource; falling back to system default",
            "enterAnim" to enterAnim,
            "exitAnim" to exitAnim,
        )
        systemDefaultProto()
    }
}

private fun Int.toResName(context: Context): String {
    // Resources.ID_NULL (0) becomes an empty name without a lookup, so an unset enter or exit
    // animation does not trigger the fallback.
    if (this == Resources.ID_NULL) return ""
    // Throws Resources.NotFoundException for an unknown ID, which customProtoOrFallback catches.
    return context.resources.getResourceEntryName(this)
}

// Mirrors `ApplicationInfo.FLAG_DEBUGGABLE`.
private const val FILTER_APPLICATION_INFO_FLAG_IS_DEBUGGABLE = 1 shl 1
