/*
 * One observable property delegate serves several unrelated targets and picks its behavior from
 * the kind byte fixed at construction. beforeChange can veto a write only for renderer options.
 * afterChange pushes each new value into its target, and most kinds do so only when the value
 * differs from the old one. Each branch casts target, and for most kinds the values too, to the
 * type its kind expects, so a mismatched kind and target fails with ClassCastException. Any other
 * kind falls through to the ObservedProperty behavior.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.facebook.react.uimanager.drawable.BorderDrawable
import com.squareup.noho.ResizeDrawable
import com.swmansion.rnscreens.gamma.common.colorscheme.ColorScheme
import com.swmansion.rnscreens.gamma.stack.header.subview.StackHeaderSubview
import com.swmansion.rnscreens.gamma.stack.header.subview.StackHeaderSubviewCollapseMode
import com.swmansion.rnscreens.gamma.tabs.container.TabsContainer
import com.swmansion.rnscreens.gamma.tabs.host.TabsHost

import kotlin.reflect.KProperty

internal class PropertyObserver private constructor(
    private val kind: Byte,
    private val target: Any?,
    initialValue: Any?
) : ObservedProperty<Any?>(initialValue) {
    constructor(initialValue: Any?, target: Any?, kind: Byte) : this(kind, target, initialValue)

    /**
     * Starts with a null value and uses the callback as the target.
     */
    constructor(callback: Drawable.Callback, kind: Byte) : this(kind, callback, null)

    /**
     * Fixes the kind to the tabs container and starts the value at false.
     */
    constructor(container: TabsContainer) : this(KIND_TABS_CONTAINER, container, false)

    override fun beforeChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ): Boolean {
        return when (kind) {
            // Returning false rejects the write, so when the options are read-only an error is
            // reported and the old value is kept.
            KIND_DESCRIPTOR_RENDERER_OPTIONS -> {
                val options = target as RendererOptions
                options.readOnly.also {
                    if (it) ErrorReporter.report("Cannot modify readonly DescriptorRendererOptions")
                }.not()
            }

            else -> super.beforeChange(property, oldValue, newValue)
        }
    }

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ) {
        when (kind) {
            KIND_BORDER_DRAWABLE -> {
                if (oldValue != newValue) {
                    (target as BorderDrawable).apply {
                        m = true
                        invalidateSelf()
                    }
                }
            }

            KIND_THEME_COLOR_SCHEME_ITEM -> {
                if (oldValue as ColorScheme? != newValue as ColorScheme?) {
                    (target as ColorSchemeAware).onColorSchemeChanged()
                }
            }

            // Runs even when the drawable is unchanged: the old drawable's callback is cleared and
            // the new one's is set to target. The same drawable therefore ends up attached, and a
            // null new value leaves none attached.
            KIND_RESIZE_DRAWABLE -> with(newValue as Drawable?) {
                (oldValue as Drawable?)?.callback = null
                this?.callback = target as ResizeDrawable?
            }

            KIND_STACK_HEADER_SUBVIEW -> {
                if (oldValue as StackHeaderSubviewCollapseMode? != newValue as StackHeaderSubviewCollapseMode?) {
                    (target as StackHeaderSubview).onStackHeaderSubviewChangeListener?.get()?.p()
                }
            }

            KIND_TABS_CONTAINER -> {
                val container = target as TabsContainer
                // Both values are cast to non-null Boolean, so a null value here throws.
                if (newValue as Boolean != oldValue as Boolean) {
                    container.g(null)
                    container.invalidationFlags.b = true
                    container.post(DispatchRunnable(29, container))
                }
            }

            KIND_TABS_HOST -> {
                // A null color clears the host background; any other value becomes a
                // ColorDrawable.
                if (newValue as Int? != oldValue as Int?) {
                    (target as TabsHost).c.background = newValue?.let { ColorDrawable(it) }
                }
            }

            else -> super.afterChange(property, oldValue, newValue)
        }
    }

    private companion object {
        const val KIND_BORDER_DRAWABLE: Byte = 0
        const val KIND_THEME_COLOR_SCHEME_ITEM: Byte = 1
        const val KIND_DESCRIPTOR_RENDERER_OPTIONS: Byte = 2
        const val KIND_RESIZE_DRAWABLE: Byte = 3
        const val KIND_STACK_HEADER_SUBVIEW: Byte = 4
        const val KIND_TABS_CONTAINER: Byte = 5
        const val KIND_TABS_HOST: Byte = 6
    }
}
