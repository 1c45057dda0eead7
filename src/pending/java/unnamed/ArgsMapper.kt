/*
 * A one-argument function whose index chooses how value is mapped, using the stored context.
 * Indices 0 and 1 pass the context and FinancialConnectionsSheetActivityArgs to an a function, and
 * 3 passes the context and another Context to PlacesClientProxy.Companion.b. Index 2 creates a
 * navigation host and restores its controller state from an optional saved Bundle. All other
 * indices read a TypedArray of ExtraTextAppearance attributes into a TextAppearanceSpec.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import com.squareup.sdk.mobilepayments.builder.R
import com.stripe.android.financialconnections.FinancialConnectionsSheetKt
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivityKt
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import kotlin.collections.ArrayDeque

class ArgsMapper(
    private val context: Context,
    private val index: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (index.toInt()) {
            0 -> FinancialConnectionsSheetKt.a(
                context,
                value as FinancialConnectionsSheetActivityArgs
            )
            1 -> FinancialConnectionsSheetLiteActivityKt.a(
                context,
                value as FinancialConnectionsSheetActivityArgs
            )
            2 -> {
                val bundle = value as Bundle?
                val host = NavigationHosts.create(context)
                if (bundle != null) {
                    // The class loader is set before any nested bundle is read, so Parcelable
                    // contents unparcel with the host context's loader.
                    bundle.setClassLoader(host.context.classLoader)
                }
                val state = host.state
                val backStackStates = state.backStackStates
                if (bundle != null) {
                    state.navigatorStateToRestore =
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            SavedStateReads.requireBundle(bundle, "android-support-nav:controller:navigatorState")
                        } else {
                            null
                        }
                    state.backStackToRestore =
                        if (bundle.containsKey("android-support-nav:controller:backStack")) {
                            SavedStateReads.requireBundleList(bundle, "android-support-nav:controller:backStack")
                                .toTypedArray()
                        } else {
                            null
                        }
                    // Saved back stack states are cleared whenever a bundle is given, even if it
                    // holds no backStackStates key.
                    backStackStates.clear()
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                        bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackDestIds")
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackIds")
                        // Ids are paired with destIds by position. For destIds [5, 9] and ids
                        // ["a", ""], 5 maps to "a" and 9 maps to null. ids needs at least as many
                        // entries as destIds, or ids[position] throws.
                        var position = 0
                        for (destId in destIds) {
                            // An empty id marks a destination without a saved back stack
                            state.backStackIds[destId] = if (ids[position] != "") ids[position] else null
                            position++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackStates")
                        for (id in stateIds) {
                            // Ids listed without a matching per-id key are skipped and get no
                            // deque.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:$id")) {
                                val entries = SavedStateReads.requireBundleList(
                                    bundle,
                                    "android-support-nav:controller:backStackStates:$id"
                                )
                                // Entries are added in list order, so the deque's head is the
                                // first saved entry.
                                val deque = ArrayDeque<BackStackEntryState>(entries.size)
                                for (entry in entries) {
                                    deque.add(BackStackEntryState(entry))
                                }
                                backStackStates[id] = deque
                            }
                        }
                    }
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // The key is missing only when both defaults come back unchanged
                    val restoredDeepLinkHandled: Boolean? =
                        if (!deepLinkHandled &&
                            bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)
                        ) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    // A missing key and a stored false both leave deepLinkHandled false.
                    host.deepLinkHandled = restoredDeepLinkHandled ?: false
                }
                // With a null bundle the host is returned freshly created, with nothing restored.
                host
            }
            3 -> PlacesClientProxy.Companion.b(
                context,
                value as Context
            )
            else -> {
                val typedArray = value as TypedArray
                // A resource id of 0 means the attribute is unset, which gives no FontSelection.
                val familyId = typedArray.getResourceId(R.styleable.ExtraTextAppearance_sqFontSelection, 0)
                val fontSelection = if (familyId != 0) FontSelection(context, familyId) else null
                val fontStyle = typedArray.getInt(R.styleable.ExtraTextAppearance_android_textStyle, 0)
                val fontSize = typedArray.getDimensionPixelSize(R.styleable.ExtraTextAppearance_android_textSize, 0)
                val fontFamilyId = typedArray.getResourceId(R.styleable.ExtraTextAppearance_android_fontFamily, 0)
                // When android:fontFamily is set, textStyle becomes 0. A bold textStyle of 1
                // together with any font family id yields 0.
                val textStyle = if (fontFamilyId != 0) 0 else fontStyle

                // Line height defaults to the text size. With textSize 16px and no sqLineHeight,
                // the last argument is 16f.
                TextAppearanceSpec(
                    fontSelection,
                    textStyle,
                    fontSize.toFloat(),
                    typedArray.getColorStateList(R.styleable.ExtraTextAppearance_android_textColor),
                    typedArray.getBoolean(R.styleable.ExtraTextAppearance_android_textAllCaps, false),
                    typedArray.getFloat(R.styleable.ExtraTextAppearance_android_letterSpacing, 0f),
                    fontFamilyId,
                    typedArray.getDimension(R.styleable.ExtraTextAppearance_sqLineHeight, fontSize.toFloat())
                )
            }
        }
    }
}
