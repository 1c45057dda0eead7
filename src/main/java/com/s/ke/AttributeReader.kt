package com.s.ke

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import com.ui.theming.ThemeColor

/** Reads a view's XML attributes: single attributes by id, or one index of a styleable. */
class AttributeReader(private val context: Context, private val attributeSet: AttributeSet?) {
    private inline fun <T> read(attrs: IntArray, block: (TypedArray) -> T): T {
        val array = context.obtainStyledAttributes(attributeSet, attrs)
        try {
            return block(array)
        } finally {
            array.recycle()
        }
    }

    fun readText(attr: Int): CharSequence? = read(intArrayOf(attr)) { it.getText(0) }

    fun readInt(attr: Int, default: Int): Int = read(intArrayOf(attr)) { it.getInt(0, default) }

    fun readDimension(attr: Int, default: Int): Int = read(intArrayOf(attr)) { it.getDimensionPixelSize(0, default) }

    fun readBoolean(attr: Int, default: Boolean): Boolean = read(intArrayOf(attr)) { it.getBoolean(0, default) }

    /** The theme color an enum attribute names (its value is the [ThemeColor]'s ordinal), or null when absent. */
    fun getThemeColor(styleable: IntArray, index: Int): ThemeColor? =
        read(styleable) { ThemeColor.entries.getOrNull(it.getInt(index, -1)) }

    fun readThemeColor(styleable: IntArray, index: Int, default: ThemeColor): ThemeColor =
        getThemeColor(styleable, index) ?: default

    fun readStyleBoolean(styleable: IntArray, index: Int, default: Boolean): Boolean =
        read(styleable) { it.getBoolean(index, default) }

    /** A dimension in pixels, a resource id or an integer, as the attribute holds it. */
    fun readStyleInt(styleable: IntArray, index: Int, default: Int = 0): Int = read(styleable) {
        when (it.peekValue(index)?.type) {
            null -> default
            TypedValue.TYPE_DIMENSION -> it.getDimensionPixelSize(index, default)
            TypedValue.TYPE_REFERENCE -> it.getResourceId(index, default)
            else -> it.getInt(index, default)
        }
    }

    fun readStyleIntOrDefault(styleable: IntArray, index: Int, default: Int): Int = readStyleInt(styleable, index, default)
}
