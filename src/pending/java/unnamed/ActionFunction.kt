/*
 * Runs one of three actions on a MutableNode, chosen by a byte code, and returns whether the
 * action did its work. Code 0 builds a text layout from the node's snapshot and appends it to a
 * list the caller supplies. Code 1 puts new text into the node's editor holder, creating the
 * holder the first time. Any other code sets the holder's focus flag. Code 1 and the fallback both
 * finish with the same three calls: refresh the layout, refresh the editor, then notify.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Runs one of the node's actions, selected by [actionType].
 */
class ActionFunction(val owner: MutableNode, val actionType: Byte) : (Any?) -> Boolean
{
    // The argument's expected type depends on actionType: a MutableList for 0, an AnnotatedString
    // for 1 and a Boolean otherwise. An argument of the wrong type fails its cast with
    // ClassCastException.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun invoke(arg: Any?): Boolean
    {
        val n = owner
        return when (actionType.toInt())
        {
            0 ->
            {
                val list: MutableList<Any?> = arg as MutableList<Any?>

                val snap = n.snapshot()
                val extras = n.nodeExtras
                val styledModifier =
                    n.modifier.copy(color = if (extras != null) extras.color() else Color2.defaultColor)
                val layoutDirection: LayoutDirection? = snap.layoutDirection
                var layout: TextLayoutResult? = null

                // A layout is built only when layout direction, density, font family resolver and
                // font family are all present. If any is missing, layout stays null, nothing is
                // added to the list and the action returns false.
                if (layoutDirection != null)
                {
                    val density = snap.density
                    if (density != null)
                    {
                        val display = AnnotatedString(snap.text)
                        if (snap.fontFamilyResolver != null && snap.fontFamily != null)
                        {
                            // The builder and the offset map receive this same masked constraints
                            // value.
                            val constraints: Long = snap.constraints and 0x00000001FFFFFFFCL.inv()

                            layout = TextLayoutResult(
                                TextLayoutBuilder(
                                    display,
                                    styledModifier,
                                    emptyList(),
                                    snap.maxLines,
                                    snap.softWrap,
                                    snap.overflow,
                                    density,
                                    layoutDirection,
                                    snap.bounds,
                                    constraints
                                ),
                                TextOffsetMap(
                                    TextMeasurer(
                                        display,
                                        styledModifier,
                                        emptyList(),
                                        density,
                                        snap.bounds
                                    ), constraints, snap.maxLines, snap.overflow
                                ), snap.layoutCache
                            )
                        }
                    }
                }

                if (layout != null)
                {
                    list.add(layout)
                }

                layout != null
            }
            1 ->
            {
                val newText = (arg as AnnotatedString).text
                val holder = n.editorTextHolder

                // On first use, a holder and a new snapshot are created from the node's current
                // text attributes. Density is copied separately from the node's snapshot because
                // the constructor does not take it.
                if (holder == null)
                {
                    val h = EditorTextHolder(n.host, newText)
                    val s = NodeSnapshot(
                        newText, n.modifier, n.bounds, n.overflow,
                        n.softWrap, n.maxLines, n.minLines
                    )
                    s.setDensity(n.snapshot().density)
                    h.snapshot = s
                    n.editorTextHolder = h
                }
                else
                {
                    // When the text is unchanged, the holder and snapshot are left alone, but the
                    // refresh calls below still run.
                    if (newText != holder.text)
                    {
                        holder.text = newText
                        val s = holder.snapshot
                        if (s != null)
                        {
                            s.text = newText
                            s.modifier = n.modifier
                            val bounds = n.bounds
                            s.bounds = bounds
                            s.overflow = n.overflow
                            s.softWrap = n.softWrap
                            s.maxLines = n.maxLines
                            s.minLines = n.minLines
                            // This shifts the existing flags left by two and then sets the value
                            // 2. For example, flags 1 become (1 shl 2) or 2 = 6.
                            s.dirtyFlags = s.dirtyFlags shl 2 or 2
                            s.invalidate()
                        }
                    }
                }

                // These calls run on every text action, in this order, whether or not the text
                // changed, and the action then returns true.
                ActionFactory.refreshLayout(n)
                EmptySerializerArray.refreshEditor(n)
                CacheIndexReader.notifyEditor(n)
                true
            }
            else ->
            {
                val focused = arg as Boolean
                val holder = n.editorTextHolder
                // With no editor holder there is nothing to focus, so no refresh happens and the
                // action returns false.
                if (holder == null) false else
                {
                    holder.focused = focused
                    ActionFactory.refreshLayout(n)
                    EmptySerializerArray.refreshEditor(n)
                    CacheIndexReader.notifyEditor(n)
                    true
                }
            }
        }
    }
}
