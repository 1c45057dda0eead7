/*
 * Implements one (Any?) -> Any? function whose behaviour the kind byte picks, with three untyped
 * slots that invoke casts to whatever the chosen branch needs. Kind 0 runs a list of edit
 * operations through a CommandProcessor and hands the result to an optional input session and a
 * value callback. Kind 1 carries out one KeyCommand on the TextFieldSelectionNavigator given as
 * input. Kinds 2 to 4 forward slots and input to outside functions, and any other kind sends a
 * workflow output, traced when tracing is on. The fields are fixed at construction; all changes
 * happen in the objects they hold.
 */
package unnamed

import android.os.Trace
import androidx.compose.foundation.text.KeyCommand
import com.stripe.android.link.ui.wallet.AddPaymentMethodOption
import com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuItem
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Shared body of several one-argument lambdas; [kind] selects which one runs.
class DispatchingLambda3 : (Any?) -> Any? {
    /**
     * Read only by invoke: 0 to 4 select a fixed branch, and every other value, including the 5
     * set by the third constructor, falls through to the workflow-output branch.
     */
    val kind: Byte
    /**
     * Third slot; depending on the branch it holds an ObjectRef, a BooleanRef, a
     * USBankAccountFormArguments, a Function0, a Function1 or a TracedComposer.
     */
    val extra: Any?
    val owner: Any?
    val callback: Any?

    constructor(owner: Any?, callback: Any?, extra: Any?, kind: Byte) {
        // General constructor: the caller chooses kind, and the three slots must hold the types
        // that kind's branch casts them to, or the casts in invoke can fail.
        this.kind = kind
        this.owner = owner
        this.callback = callback
        this.extra = extra
    }

    constructor(owner: CoroutineScope, callback: Function1<*, *>, extra: Function1<*, *>) {
        // Fixes kind 4; that branch passes callback, then owner, then extra to y, so the slot
        // names do not follow y's parameter order.
        this.kind = 4.toByte()
        this.callback = callback
        this.owner = owner
        this.extra = extra
    }

    constructor(owner: TracedRuntime, extra: TracedComposer, callback: Function1<*, *>) {
        // Kind 5 has no case of its own and is handled by the else branch, which reads owner as
        // the runtime, extra as the composer and callback as the function producing the output
        // action.
        this.kind = 5.toByte()
        this.owner = owner
        this.extra = extra
        this.callback = callback
    }

    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Applies the operation list given as input and returns Unit; the session is
                // handed newValue before onValueChange is called.
                val processor = this.owner as CommandProcessor
                val onValueChange = this.callback as Function1<EditValue, Unit>
                val state = this.extra as Ref.ObjectRef<InputSession?>
                val ops = input as List<*>
                // Read from the ObjectRef on every call rather than captured once, so a session
                // stored into the ref after construction is picked up; a null session is skipped.
                val session = state.element
                val newValue = processor.apply(ops)
                session?.updateState(null, newValue)
                onValueChange(newValue)
                return Unit
            }
            1 -> {
                // The command comes from owner and is fixed per instance, while the navigator
                // arrives as input, so one instance applies the same command to whatever field
                // state it is handed.
                val event = this.owner as KeyCommand
                val message = this.callback as KeyInputHandler
                // Written only by NEW_LINE and TAB on single-line fields; every other command
                // leaves whatever value the caller put there.
                val handled = this.extra as Ref.BooleanRef
                val textFieldState = input as TextFieldSelectionNavigator
                when (event) {
                    // Clipboard commands go straight to the selection manager without the
                    // caret-cache reset or empty-text check used by the movement commands.
                    KeyCommand.COPY -> message.selectionManager.copy(false)

                    KeyCommand.PASTE -> message.selectionManager.paste()

                    KeyCommand.CUT -> message.selectionManager.cut()

                    KeyCommand.LEFT_CHAR -> {
                        // LEFT_CHAR, RIGHT_CHAR, the word moves, LINE_LEFT, LINE_RIGHT, HOME, END,
                        // SELECT_ALL and DESELECT clear cachedOffset before acting, while UP,
                        // DOWN, PAGE_UP and PAGE_DOWN do not clear it in this method.
                        textFieldState.caretCache.cachedOffset = null
                        // With empty text the command does nothing beyond the cache reset; the
                        // same guard appears in most movement cases below.
                        if (textFieldState.value.text.length > 0) {
                            // A non-empty selection is collapsed to one of its ends rather than
                            // moved. Left-to-right text at the cursor picks the smaller end,
                            // otherwise the larger.
                            if (PackedRange.isCollapsed(textFieldState.selection)) {
                                textFieldState.moveLeftByCharacter()
                            }
                            else {
                                // Example: selection 3..7 collapses to 3 when the text at the
                                // cursor is left-to-right and to 7 when it is not.
                                val ltrAtCursor = textFieldState.isLtrAtCursor()
                                val mutatedSelection = textFieldState.selection
                                if (!ltrAtCursor) {
                                    val max = PackedRange.max(mutatedSelection)
                                    textFieldState.setSelection(max, max)
                                }
                                else {
                                    val min = PackedRange.min(mutatedSelection)
                                    textFieldState.setSelection(min, min)
                                }
                            }
                        }
                    }

                    KeyCommand.RIGHT_CHAR -> {
                        textFieldState.caretCache.cachedOffset = null
                        if (textFieldState.value.text.length > 0) {
                            if (PackedRange.isCollapsed(textFieldState.selection)) {
                                textFieldState.moveRightByCharacter()
                            }
                            else {
                                // Mirror of LEFT_CHAR: left-to-right text collapses to the larger
                                // end, otherwise to the smaller.
                                val ltrAtCursor = textFieldState.isLtrAtCursor()
                                // Example: selection 3..7 collapses to 7 for left-to-right text at
                                // the cursor and to 3 otherwise.
                                val mutatedSelection = textFieldState.selection
                                if (!ltrAtCursor) {
                                    val min = PackedRange.min(mutatedSelection)
                                    textFieldState.setSelection(min, min)
                                }
                                else {
                                    val max = PackedRange.max(mutatedSelection)
                                    textFieldState.setSelection(max, max)
                                }
                            }
                        }
                    }

                    // Left means backward in left-to-right text, so the preceding word boundary is
                    // used; otherwise the next boundary. A null boundary leaves the selection
                    // unchanged, and a found one collapses the selection onto it.
                    KeyCommand.LEFT_WORD -> {
                        val cache = textFieldState.caretCache
                        cache.cachedOffset = null
                        val text = textFieldState.value.text
                        if (text.length > 0) {
                            if (!textFieldState.isLtrAtCursor()) {
                                cache.cachedOffset = null
                                if (text.length > 0) {
                                    val nextWordBoundary = textFieldState.getNextWordBoundary()
                                    if (nextWordBoundary != null) {
                                        val i = nextWordBoundary.toInt()
                                        textFieldState.setSelection(i, i)
                                    }
                                }
                            }
                            else {
                                cache.cachedOffset = null
                                if (text.length > 0) {
                                    val precedingWordBoundary = textFieldState.getPrecedingWordBoundary()
                                    if (precedingWordBoundary != null) {
                                        val precedingWordBoundaryUnboxed = precedingWordBoundary.toInt()
                                        textFieldState.setSelection(precedingWordBoundaryUnboxed, precedingWordBoundaryUnboxed)
                                    }
                                }
                            }
                        }
                    }

                    KeyCommand.RIGHT_WORD -> {
                        val cache = textFieldState.caretCache
                        cache.cachedOffset = null
                        val text = textFieldState.value.text
                        if (text.length > 0) {
                            // Mirror of LEFT_WORD: left-to-right text takes the next
                            // boundary, otherwise the preceding.
                            if (!textFieldState.isLtrAtCursor()) {
                                cache.cachedOffset = null
                                if (text.length > 0) {
                                    val precedingWordBoundary = textFieldState.getPrecedingWordBoundary()
                                    if (precedingWordBoundary != null) {
                                        val precedingWordBoundaryUnboxed = precedingWordBoundary.toInt()
                                        textFieldState.setSelection(precedingWordBoundaryUnboxed, precedingWordBoundaryUnboxed)
                                    }
                                }
                            }
                            else {
                                cache.cachedOffset = null
                                if (text.length > 0) {
                                    val nextWordBoundary = textFieldState.getNextWordBoundary()
                                    if (nextWordBoundary != null) {
                                        val i = nextWordBoundary.toInt()
                                        textFieldState.setSelection(i, i)
                                    }
                                }
                            }
                        }
                    }

                    // The paragraph commands map to moveLeftByWord and moveRightByWord, with no
                    // cache reset or empty-text check of their own here.
                    KeyCommand.PREV_PARAGRAPH -> textFieldState.moveLeftByWord()

                    KeyCommand.NEXT_PARAGRAPH -> textFieldState.moveRightByWord()

                    // Vertical moves need layout; if it is null, or the text is empty, the caret
                    // stays. getVerticalOffset gets -1 for up and 1 for down, and the selection
                    // collapses onto the offset it returns.
                    KeyCommand.UP -> {
                        if (textFieldState.value.text.length > 0) {
                            val layout = textFieldState.layout
                            if (layout != null) {
                                val verticalOffset = textFieldState.getVerticalOffset(layout, -1)
                                textFieldState.setSelection(verticalOffset, verticalOffset)
                            }
                        }
                    }

                    KeyCommand.DOWN -> {
                        if (textFieldState.value.text.length > 0) {
                            val layout = textFieldState.layout
                            if (layout != null) {
                                val verticalOffset = textFieldState.getVerticalOffset(layout, 1)
                                textFieldState.setSelection(verticalOffset, verticalOffset)
                            }
                        }
                    }

                    // Page moves read layoutInfo rather than layout and call getOffsetAtLine with
                    // -1 for up and 1 for down; a null layoutInfo leaves the selection as it is.
                    KeyCommand.PAGE_UP -> {
                        if (textFieldState.value.text.length > 0) {
                            val textLayoutResult = textFieldState.layoutInfo
                            if (textLayoutResult != null) {
                                val offsetAtLine = textFieldState.getOffsetAtLine(textLayoutResult, -1)
                                textFieldState.setSelection(offsetAtLine, offsetAtLine)
                            }
                        }
                    }

                    KeyCommand.PAGE_DOWN -> {
                        if (textFieldState.value.text.length > 0) {
                            val textLayoutResult = textFieldState.layoutInfo
                            if (textLayoutResult != null) {
                                val offsetAtLine = textFieldState.getOffsetAtLine(textLayoutResult, 1)
                                textFieldState.setSelection(offsetAtLine, offsetAtLine)
                            }
                        }
                    }

                    // LINE_START and LINE_END do not look at text direction here, unlike LINE_LEFT
                    // and LINE_RIGHT, which choose between them by isLtrAtCursor.
                    KeyCommand.LINE_START -> textFieldState.moveToLineStart()

                    KeyCommand.LINE_END -> textFieldState.moveToLineEnd()

                    // Left means the line start in left-to-right text and the line end otherwise;
                    // LINE_RIGHT below is the mirror.
                    KeyCommand.LINE_LEFT -> {
                        textFieldState.caretCache.cachedOffset = null
                        if (textFieldState.value.text.length > 0) {
                            if (textFieldState.isLtrAtCursor()) {
                                textFieldState.moveToLineStart()
                            }
                            else {
                                textFieldState.moveToLineEnd()
                            }
                        }
                    }

                    KeyCommand.LINE_RIGHT -> {
                        textFieldState.caretCache.cachedOffset = null
                        if (textFieldState.value.text.length > 0) {
                            if (textFieldState.isLtrAtCursor()) {
                                textFieldState.moveToLineEnd()
                            }
                            else {
                                textFieldState.moveToLineStart()
                            }
                        }
                    }

                    // HOME and END act on the whole text, not the current line: for text "abc",
                    // HOME collapses the selection to 0 and END to 3.
                    KeyCommand.HOME -> {
                        textFieldState.caretCache.cachedOffset = null
                        if (textFieldState.value.text.length > 0) {
                            textFieldState.setSelection(0, 0)
                        }
                    }

                    KeyCommand.END -> {
                        textFieldState.caretCache.cachedOffset = null
                        val value = textFieldState.value
                        if (value.text.length > 0) {
                            val length = value.text.length
                            textFieldState.setSelection(length, length)
                        }
                    }

                    // Each delete command builds its edits with buildSelectionSpans and its own
                    // DeletionLambda kind, 6 through 11 in the order of these cases; a null result
                    // means no commands are applied.
                    KeyCommand.DELETE_PREV_CHAR -> {
                        val ops = textFieldState.buildSelectionSpans(DeletionLambda(6.toByte()))
                        if (ops != null) {
                            message.applyCommands(ops)
                        }
                    }

                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val ops = textFieldState.buildSelectionSpans(DeletionLambda(7.toByte()))
                        if (ops != null) {
                            message.applyCommands(ops)
                        }
                    }

                    KeyCommand.DELETE_PREV_WORD -> {
                        val ops = textFieldState.buildSelectionSpans(DeletionLambda(8.toByte()))
                        if (ops != null) {
                            message.applyCommands(ops)
                        }
                    }

                    KeyCommand.DELETE_NEXT_WORD -> {
                        val ops = textFieldState.buildSelectionSpans(DeletionLambda(9.toByte()))
                        if (ops != null) {
                            message.applyCommands(ops)
                        }
                    }

                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val ops = textFieldState.buildSelectionSpans(DeletionLambda(10.toByte()))
                        if (ops != null) {
                            message.applyCommands(ops)
                        }
                    }

                    KeyCommand.DELETE_TO_LINE_END -> {
                        val ops = textFieldState.buildSelectionSpans(DeletionLambda(11.toByte()))
                        if (ops != null) {
                            message.applyCommands(ops)
                        }
                    }

                    // Multi-line fields insert a newline through InsertTextCommand; single-line
                    // fields run the IME action through the keyboard actions runner and report its
                    // Boolean result through handled.
                    KeyCommand.NEW_LINE -> {
                        if (!message.singleLine) {
                            message.applyCommands(listOf(InsertTextCommand("\n", 1)))
                        }
                        else {
                            val keyboardActions = message.state.keyboardActions
                            val imeAction = message.imeAction
                            handled.element = keyboardActions.scope.runner.runAction(imeAction)
                        }
                    }

                    // A tab is inserted only in multi-line fields; a single-line field marks the
                    // key as not handled.
                    KeyCommand.TAB -> {
                        if (!message.singleLine) {
                            message.applyCommands(listOf(InsertTextCommand("\t", 1)))
                        }
                        else {
                            handled.element = false
                        }
                    }

                    // Selects the whole text, e.g. 0..3 for "abc"; empty text leaves the selection
                    // alone.
                    KeyCommand.SELECT_ALL -> {
                        textFieldState.caretCache.cachedOffset = null
                        val value = textFieldState.value
                        if (value.text.length > 0) {
                            textFieldState.setSelection(0, value.text.length)
                        }
                    }

                    // Each SELECT_ case first moves the caret and then calls
                    // extendSelectionToStart, which runs even when the text is empty or no move
                    // happened. The character variants call moveLeftByCharacter and
                    // moveRightByCharacter directly, without LEFT_CHAR's collapse of a non-empty
                    // selection.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        textFieldState.moveLeftByCharacter()
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        textFieldState.moveRightByCharacter()
                        textFieldState.extendSelectionToStart()
                    }

                    // Same boundary choice as LEFT_WORD, preceding boundary for left-to-right text
                    // and next otherwise, before the selection is extended.
                    KeyCommand.SELECT_LEFT_WORD -> {
                        val cache = textFieldState.caretCache
                        cache.cachedOffset = null
                        val text = textFieldState.value.text
                        if (text.length > 0) {
                            if (!textFieldState.isLtrAtCursor()) {
                                cache.cachedOffset = null
                                if (text.length > 0) {
                                    val nextWordBoundary = textFieldState.getNextWordBoundary()
                                    if (nextWordBoundary != null) {
                                        val i = nextWordBoundary.toInt()
                                        textFieldState.setSelection(i, i)
                                    }
                                }
                            }
                            else {
                                cache.cachedOffset = null
                                if (text.length > 0) {
                                    val precedingWordBoundary = textFieldState.getPrecedingWordBoundary()
                                    if (precedingWordBoundary != null) {
                                        val precedingWordBoundaryUnboxed = precedingWordBoundary.toInt()
                                        textFieldState.setSelection(precedingWordBoundaryUnboxed, precedingWordBoundaryUnboxed)
                                    }
                                }
                            }
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_RIGHT_WORD -> {
                        val cache = textFieldState.caretCache
                        cache.cachedOffset = null
                        val text = textFieldState.value.text
                        if (text.length > 0) {
                            if (!textFieldState.isLtrAtCursor()) {
                                cache.cachedOffset = null
                                if (text.length > 0) {
                                    val precedingWordBoundary = textFieldState.getPrecedingWordBoundary()
                                    if (precedingWordBoundary != null) {
                                        val precedingWordBoundaryUnboxed = precedingWordBoundary.toInt()
                                        textFieldState.setSelection(precedingWordBoundaryUnboxed, precedingWordBoundaryUnboxed)
                                    }
                                }
                            }
                            else {
                                cache.cachedOffset = null
                                if (text.length > 0) {
                                    val nextWordBoundary = textFieldState.getNextWordBoundary()
                                    if (nextWordBoundary != null) {
                                        val i = nextWordBoundary.toInt()
                                        textFieldState.setSelection(i, i)
                                    }
                                }
                            }
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        textFieldState.moveLeftByWord()
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        textFieldState.moveRightByWord()
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_LINE_START -> {
                        textFieldState.moveToLineStart()
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_LINE_END -> {
                        textFieldState.moveToLineEnd()
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_LINE_LEFT -> {
                        textFieldState.caretCache.cachedOffset = null
                        if (textFieldState.value.text.length > 0) {
                            if (textFieldState.isLtrAtCursor()) {
                                textFieldState.moveToLineStart()
                            }
                            else {
                                textFieldState.moveToLineEnd()
                            }
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_LINE_RIGHT -> {
                        textFieldState.caretCache.cachedOffset = null
                        if (textFieldState.value.text.length > 0) {
                            if (textFieldState.isLtrAtCursor()) {
                                textFieldState.moveToLineEnd()
                            }
                            else {
                                textFieldState.moveToLineStart()
                            }
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    // Like UP, this needs a non-null layout; without it only
                    // extendSelectionToStart runs.
                    KeyCommand.SELECT_UP -> {
                        if (textFieldState.value.text.length > 0) {
                            val layout = textFieldState.layout
                            if (layout != null) {
                                val verticalOffset = textFieldState.getVerticalOffset(layout, -1)
                                textFieldState.setSelection(verticalOffset, verticalOffset)
                            }
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_DOWN -> {
                        if (textFieldState.value.text.length > 0) {
                            val layout = textFieldState.layout
                            if (layout != null) {
                                val verticalOffset = textFieldState.getVerticalOffset(layout, 1)
                                textFieldState.setSelection(verticalOffset, verticalOffset)
                            }
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_PAGE_UP -> {
                        if (textFieldState.value.text.length > 0) {
                            val textLayoutResult = textFieldState.layoutInfo
                            if (textLayoutResult != null) {
                                val offsetAtLine = textFieldState.getOffsetAtLine(textLayoutResult, -1)
                                textFieldState.setSelection(offsetAtLine, offsetAtLine)
                            }
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (textFieldState.value.text.length > 0) {
                            val textLayoutResult = textFieldState.layoutInfo
                            if (textLayoutResult != null) {
                                val offsetAtLine = textFieldState.getOffsetAtLine(textLayoutResult, 1)
                                textFieldState.setSelection(offsetAtLine, offsetAtLine)
                            }
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_HOME -> {
                        textFieldState.caretCache.cachedOffset = null
                        if (textFieldState.value.text.length > 0) {
                            textFieldState.setSelection(0, 0)
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.SELECT_END -> {
                        textFieldState.caretCache.cachedOffset = null
                        val value = textFieldState.value
                        if (value.text.length > 0) {
                            val length = value.text.length
                            textFieldState.setSelection(length, length)
                        }
                        textFieldState.extendSelectionToStart()
                    }

                    KeyCommand.DESELECT -> {
                        textFieldState.caretCache.cachedOffset = null
                        // Example: start 2 and end 5 packed as (2 shl 32) or 5; masking keeps 5,
                        // so the caret collapses at 5.
                        if (textFieldState.value.text.length > 0) {
                            // The selection end is kept in the low 32 bits.
                            val collapsed = (textFieldState.selection and 0xffffffffL).toInt()
                            textFieldState.setSelection(collapsed, collapsed)
                        }
                    }

                    KeyCommand.UNDO -> {
                        // Before popping, record is handed a copy of the current value and
                        // selection, so the state being left reaches the undo manager first.
                        message.undoManager.record(EditValue.copy(textFieldState.originalValue, textFieldState.value, textFieldState.selection, null, 4))
                        val h = message.undoManager
                        val v = h.undoStack
                        var result: EditValue? = null
                        // Undo needs two entries, the top v and the one below it, t. With t
                        // present, t becomes the top, v moves onto the redo stack and t's snapshot
                        // is returned; a stack with one entry or none leaves everything unchanged
                        // and fires no callback.
                        if (v != null) {
                            val t = v.next as HistoryEntry?
                            if (t != null) {
                                h.undoStack = t
                                // storedCharacters falls by the popped entry's text length, e.g.
                                // by 5 for an entry whose text is "hello"; REDO adds the length
                                // back when it pushes.
                                h.storedCharacters -= (v.snapshot as EditValue).content.text.length
                                val it = v.snapshot as EditValue
                                val newFuture = h.redoStack
                                // The redo stack is a linked list of HistoryEntry nodes; the new
                                // node points at the old top, so the most recently undone state is
                                // redone first.
                                h.redoStack = HistoryEntry(newFuture, it)
                                result = t.snapshot as EditValue
                            }
                        }
                        // onValueChange receives the restored value; when nothing was undone it is
                        // not called.
                        if (result != null) {
                            message.onValueChange.invoke(result)
                        }
                    }

                    // Redo pops one entry from redoStack, pushes the same snapshot onto undoStack,
                    // raises storedCharacters by its text length and emits it. Unlike UNDO it does
                    // not call record first, and an empty redo stack does nothing.
                    KeyCommand.REDO -> {
                        val h = message.undoManager
                        val u = h.redoStack
                        var result: EditValue? = null
                        if (u != null) {
                            h.redoStack = u.next as HistoryEntry?
                            val it = u.snapshot as EditValue
                            val newHistory = h.undoStack
                            h.undoStack = HistoryEntry(newHistory, it)
                            val stored = h.storedCharacters
                            h.storedCharacters = it.content.text.length + stored
                            result = u.snapshot as EditValue
                        }
                        if (result != null) {
                            message.onValueChange.invoke(result)
                        }
                    }

                    // These two commands are accepted and return Unit without doing anything.
                    KeyCommand.CHARACTER_PALETTE -> return Unit
                    KeyCommand.CENTER -> return Unit
                    else -> {
                        // Reached only for a KeyCommand not listed above; the null return applies
                        // only if Unreachable.fail returns normally.
                        Unreachable.fail()
                        return null
                    }
                }
                // Every handled command ends here with Unit; callers learn the outcome through
                // handled, onValueChange or the field state.
                return Unit
            }
            2 -> {
                // Kind 2 casts the three slots and the input and returns whatever b returns.
                return com.stripe.android.paymentsheet.paymentdatacollection.ach.b(this.owner as USBankAccountFormViewModel, this.callback as EmitterHost, this.extra as USBankAccountFormArguments, input as PaymentSheetScope)
            }
            3 -> {
                // Kind 3 takes three Function0 callbacks plus the menu item given as input, passed
                // in slot order owner, callback, extra.
                return com.stripe.android.link.ui.wallet.b(this.owner as Function0<Unit>, this.callback as Function0<Unit>, this.extra as Function0<Unit>, input as WalletPaymentMethodMenuItem)
            }
            4 -> {
                // Kind 4 passes callback, owner, extra in that order; see the matching
                // constructor.
                return com.stripe.android.link.ui.wallet.y(this.callback as Function1<Any?, Unit>, this.owner as CoroutineScope, this.extra as Function1<Any?, Unit>, input as AddPaymentMethodOption)
            }
            else -> {
                // Turns an output value into a TracedApplyAction for the composer, wrapping the
                // call to workflowFn in a trace section when tracing is on.
                val runtime = this.owner as TracedRuntime
                val composer = this.extra as TracedComposer
                val workflowFn = this.callback as Function1<Any?, Any?>
                // The description is computed even when tracing is off because it is also passed
                // on inside the TraceLabel.
                val traceName = TypeNames.describe(input)
                // Read once so the finally block ends a section exactly when one was begun, even
                // if tracing is switched on or off during workflowFn.
                val traceEnabled = runtime.isTracing()
                if (traceEnabled) {
                    // The section name is assembled from "Send Output[", the input's description,
                    // "] to " and composer.label.
                    ComposeEffects.beginSection(ProtoHelpers.newBuilderWithTwo("Send Output[", traceName, "] to ").append(composer.label).toString())
                }
                try {
                    // workflowFn must return an OutputAction; any other result fails the cast
                    // inside try, so an open section is still ended.
                    val workflowAction = workflowFn(input) as OutputAction
                    val actionName = TypeNames.describeAction(workflowAction)
                    // The action is only wrapped, not run: the wrapper carries the composer, the
                    // action, its described name and a TraceLabel built from the input's
                    // description, with null as the last argument.
                    return TracedApplyAction(composer, workflowAction, actionName, TraceLabel(traceName), null)
                }
                finally {
                    if (traceEnabled) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
