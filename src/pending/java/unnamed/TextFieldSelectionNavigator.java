/*
 * Computes caret and selection moves for a text field from a snapshot of its value, its text
 * layout and the mapping between original and displayed offsets. Queries map the cursor into
 * transformed offsets, ask the layout, then map the answer back to original offsets. Moves store
 * their result in cursor, the only mutable field, as a collapsed selection. Horizontal moves clear
 * the shared cache's x, while getVerticalOffset sets x on first use and reuses it, so repeated
 * line-to-line moves keep one column. Without a layout most queries return null and the moves that
 * depend on them do nothing.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.text.BreakIterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionNavigator {
   public final FieldValue state;
   public final OffsetTranslator offsetMapping;
   public final HorizontalPositionCache horizontalCache;
   public final AnnotatedText annotatedText;
   public final TextLayoutResult2 layoutInfo;
   /**
    * The selection as it stood at construction; extendSelectionToStart keeps its high half as the
    * anchor.
    */
   public final long selection;
   public final LayoutResult layout;
   public final AnnotatedText displayText;
   /**
    * Packed selection that the moves rewrite; it starts equal to selection, and its low 32 bits
    * serve as the caret.
    */
   public long cursor;

   public TextFieldSelectionNavigator(FieldValue state, OffsetTranslator offsetMapping, TextLayoutResult2 layoutInfo, HorizontalPositionCache horizontalCache) {
      AnnotatedText text = state.text;
      long selection = state.selection;
      LayoutResult layout = layoutInfo != null ? layoutInfo.value : null;
      this.annotatedText = text;
      this.selection = selection;
      this.layout = layout;
      this.offsetMapping = offsetMapping;
      this.horizontalCache = horizontalCache;
      this.cursor = this.selection;
      this.displayText = this.annotatedText;
      this.state = state;
      this.layoutInfo = layoutInfo;
   }

   /**
    * A collapsed cursor defers to orCommand, whose null return gives a null list. A ranged cursor
    * instead yields two edits; for example, 3..7 gives a commit of empty text and then a selection
    * collapsed at 3.
    */
   public final List buildSelectionSpans(Function1 orCommand) {
      if (SelectionRange.isCollapsed(this.cursor)) {
         Event2 command = (Event2) orCommand.invoke(this);
         if (command != null) {
            return CollectionsKt.listOf(command);
         }
         return null;
      }
      return CollectionsKt.listOf(new Event2[]{new CommitTextEdit("", 0), new SetSelectionEdit(SelectionRange.getMin(this.cursor), SelectionRange.getMin(this.cursor))});
   }

   public final Integer getLineEndOffset() {
      LayoutResult layout = this.layout;
      if (layout != null) {
         TextOffsetMap paragraphs = layout.paragraphs;
         // Uses the selection's upper end, so a ranged cursor resolves to the end of the line that
         // holds its later offset.
         int offset = SelectionRange.getMax(this.cursor);
         OffsetTranslator offsetMapping = this.offsetMapping;
         return offsetMapping.transformedToOriginal(paragraphs.getLineEnd(paragraphs.getLineForOffset(offsetMapping.originalToTransformed(offset)), true));
      }
      return null;
   }

   public final Integer getLineStartOffset() {
      LayoutResult layout = this.layout;
      if (layout != null) {
         // Uses the lower end, mirroring getLineEndOffset.
         int offset = SelectionRange.getMin(this.cursor);
         OffsetTranslator offsetMapping = this.offsetMapping;
         int transformed = offsetMapping.originalToTransformed(offset);
         return offsetMapping.transformedToOriginal(layout.getLineStart(layout.paragraphs.getLineForOffset(transformed)));
      }
      return null;
   }

   public final Integer getNextWordBoundary() {
      LayoutResult layout = this.layout;
      if (layout != null) {
         int offset = this.getTransformedCursorOffset();
         while (true) {
            AnnotatedText text = this.annotatedText;
            int result;
            if (offset >= text.text.length()) {
               result = text.text.length();
            } else {
               // Clamping to the last index keeps the word-boundary query inside the displayed
               // text.
               int clamped = Math.min(offset, this.displayText.text.length() - 1);
               long boundary = layout.getWordBoundary(clamped);
               int stability = SelectionRange.STABILITY;
               int end = (int) (boundary & 4294967295L);
               // A boundary ending at or before the offset means the caret already sits at a word
               // end, so the offset steps forward and retries; for example, offset 5 with a
               // boundary end of 5 retries at 6. Each pass advances, so the loop stops at the text
               // length at the latest.
               if (end <= offset) {
                  ++offset;
                  continue;
               }
               result = this.offsetMapping.transformedToOriginal(end);
            }
            return result;
         }
      }
      return null;
   }

   public final Integer getPrecedingWordBoundary() {
      LayoutResult layout = this.layout;
      if (layout != null) {
         int offset = this.getTransformedCursorOffset();
         while (true) {
            int result;
            if (offset <= 0) {
               result = 0;
            } else {
               int clamped = Math.min(offset, this.displayText.text.length() - 1);
               long boundary = layout.getWordBoundary(clamped);
               int stability = SelectionRange.STABILITY;
               int start = (int) (boundary >> 32);
               // Mirror of getNextWordBoundary: a start at or after the offset moves the probe
               // back by one, so the loop reaches 0 at the latest.
               if (start >= offset) {
                  --offset;
                  continue;
               }
               result = this.offsetMapping.transformedToOriginal(start);
            }
            return result;
         }
      }
      return null;
   }

   public final boolean isLtrAtCursor() {
      LayoutResult layout = this.layout;
      // With no layout the direction is null, which is not Rtl, so left-to-right is assumed.
      return (layout != null ? layout.getDirection(this.getTransformedCursorOffset()) : null) != ResolvedTextDirection.Rtl;
   }

   public final int getVerticalOffset(LayoutResult layout, int lineDelta) {
      int offset = this.getTransformedCursorOffset();
      HorizontalPositionCache cache = this.horizontalCache;
      // The first vertical move records the caret's x; later ones reuse it until a horizontal move
      // clears it.
      if (cache.x == null) {
         cache.x = layout.getCursorRect(offset).left;
      }

      TextOffsetMap paragraphs = layout.paragraphs;
      int line = paragraphs.getLineForOffset(offset) + lineDelta;
      if (line < 0) {
         return 0;
      }
      if (line >= paragraphs.lineCount) {
         return this.displayText.text.length();
      }
      // Taking y one unit above the line bottom keeps the probe inside the target line.
      float y = paragraphs.getLineBottom(line) - 1.0F;
      Number x = cache.x;
      float xValue = x.floatValue();
      // A remembered x beyond the edge of a shorter target line snaps to that line's visible end;
      // the right edge is checked for left-to-right text and the left edge for right-to-left text.
      if (this.isLtrAtCursor() && xValue >= layout.getLineRight(line) || !this.isLtrAtCursor() && xValue <= layout.getLineLeft(line)) {
         return paragraphs.getLineEnd(line, true);
      }
      // Pack x into the high and y into the low 32 bits of a position.
      long xBits = Float.floatToRawIntBits(x.floatValue());
      int target = paragraphs.getOffsetForPosition(Float.floatToRawIntBits(y) & 4294967295L | xBits << 32);
      return this.offsetMapping.transformedToOriginal(target);
   }

   public final int getOffsetAtLine(TextLayoutResult2 layoutInfo, int pageDelta) {
      NodeCoordinates innerCoordinates = layoutInfo.innerTextFieldCoordinates;
      LayoutResult layout = layoutInfo.value;
      Rect2 visibleBounds;
      // Visible bounds come from the decoration box measured against the inner field; if either
      // coordinates object is missing, Rect2.EMPTY is used.
      if (innerCoordinates != null) {
         NodeCoordinates decorationCoordinates = layoutInfo.decorationBoxCoordinates;
         if (decorationCoordinates != null) {
            visibleBounds = decorationCoordinates.boundsOf(innerCoordinates, true);
         } else {
            visibleBounds = null;
         }
         if (visibleBounds == null) {
            visibleBounds = Rect2.EMPTY;
         }
      } else {
         visibleBounds = Rect2.EMPTY;
      }

      long selection = this.state.selection;
      int stability = SelectionRange.STABILITY;
      OffsetTranslator offsetMapping = this.offsetMapping;
      // Starts from the state's selection end rather than from cursor, so earlier moves on this
      // navigator do not affect the result.
      Rect2 cursorRect = layout.getCursorRect(offsetMapping.originalToTransformed((int) (selection & 4294967295L)));
      float left = cursorRect.left;
      float top = cursorRect.top;
      // Shifts the caret's top by pageDelta times the visible height, read as a float from the low
      // 32 bits of the packed size; for example, pageDelta -1 aims one visible height up.
      float y = Float.intBitsToFloat((int) (visibleBounds.getSize() & 4294967295L)) * pageDelta + top;
      long xBits = Float.floatToRawIntBits(left);
      long position = Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
      return offsetMapping.transformedToOriginal(layout.paragraphs.getOffsetForPosition(position));
   }

   public final void moveLeftByCharacter() {
      HorizontalPositionCache cache = this.horizontalCache;
      cache.x = null;
      AnnotatedText displayText = this.displayText;
      if (displayText.text.length() > 0) {
         // When isLtrAtCursor is true, this steps to the preceding character.
         if (this.isLtrAtCursor()) {
            this.moveToPrecedingCharacter();
            return;
         }

         // In right-to-left text a left move goes to the next character boundary after the caret.
         cache.x = null;
         if (displayText.text.length() > 0) {
            String text = displayText.text;
            long cursor = this.cursor;
            int stability = SelectionRange.STABILITY;
            BreakIterator iterator = BreakIterator.getCharacterInstance();
            iterator.setText(text);
            int following = iterator.following((int) (cursor & 4294967295L));
            // BreakIterator returns -1 when no boundary follows the caret, so at the text end
            // nothing changes.
            if (following != -1) {
               this.setSelection(following, following);
            }
         }
      }

   }

   public final void moveRightByWord() {
      this.horizontalCache.x = null;
      String text = this.displayText.text;
      if (text.length() > 0) {
         int offset = TextOffsets.nextWordOffset(text, SelectionRange.getMax(this.cursor));
         // When nextWordOffset does not move, the search steps one character and retries once,
         // unless it is already at the end; for example, caret 5 in a 10-character text retries
         // from 6.
         if (offset == SelectionRange.getMax(this.cursor) && offset != text.length()) {
            offset++;
            offset = TextOffsets.nextWordOffset(text, offset);
         }

         this.setSelection(offset, offset);
      }

   }

   public final void moveToPrecedingCharacter() {
      this.horizontalCache.x = null;
      AnnotatedText displayText = this.displayText;
      if (displayText.text.length() > 0) {
         String text = displayText.text;
         long cursor = this.cursor;
         int stability = SelectionRange.STABILITY;
         BreakIterator iterator = BreakIterator.getCharacterInstance();
         iterator.setText(text);
         // The character BreakIterator steps over user-perceived characters, so a surrogate pair
         // moves as one unit; at offset 0 it returns -1 and the caret stays put.
         int preceding = iterator.preceding((int) (cursor & 4294967295L));
         if (preceding != -1) {
            this.setSelection(preceding, preceding);
         }
      }

   }

   public final void moveLeftByWord() {
      this.horizontalCache.x = null;
      String text = this.displayText.text;
      if (text.length() > 0) {
         int offset = TextOffsets.previousWordOffset(text, SelectionRange.getMin(this.cursor));
         // Mirror of moveRightByWord: a stalled search steps back one and retries, unless it is
         // already at 0.
         if (offset == SelectionRange.getMin(this.cursor) && offset != 0) {
            offset--;
            offset = TextOffsets.previousWordOffset(text, offset);
         }

         this.setSelection(offset, offset);
      }

   }

   public final void moveRightByCharacter() {
      HorizontalPositionCache cache = this.horizontalCache;
      cache.x = null;
      AnnotatedText displayText = this.displayText;
      if (displayText.text.length() > 0) {
         // When isLtrAtCursor is true, this steps to the following character. Otherwise it steps
         // to the preceding one.
         if (this.isLtrAtCursor()) {
            cache.x = null;
            if (displayText.text.length() > 0) {
               String text = displayText.text;
               long cursor = this.cursor;
               int stability = SelectionRange.STABILITY;
               BreakIterator iterator = BreakIterator.getCharacterInstance();
               iterator.setText(text);
               // At the text end following gives -1, leaving the cursor unchanged.
               int following = iterator.following((int) (cursor & 4294967295L));
               if (following != -1) {
                  this.setSelection(following, following);
                  return;
               }
            }
         } else {
            this.moveToPrecedingCharacter();
         }
      }

   }

   public final void moveToLineEnd() {
      this.horizontalCache.x = null;
      // Empty text or a missing layout leaves the cursor untouched.
      if (this.displayText.text.length() > 0) {
         Integer offset = this.getLineEndOffset();
         if (offset != null) {
            int value = offset;
            this.setSelection(value, value);
         }
      }

   }

   public final void moveToLineStart() {
      this.horizontalCache.x = null;
      // Same guards as moveToLineEnd, using the line start instead.
      if (this.displayText.text.length() > 0) {
         Integer offset = this.getLineStartOffset();
         if (offset != null) {
            int value = offset;
            this.setSelection(value, value);
         }
      }

   }

   public final void extendSelectionToStart() {
      if (this.displayText.text.length() > 0) {
         int stability = SelectionRange.STABILITY;
         // Keeps the original selection's high half as the anchor and the cursor's low half as the
         // caret; on empty text nothing changes.
         this.cursor = TextOffsets.pack((int) (this.selection >> 32), (int) (this.cursor & 4294967295L));
      }

   }

   public final void setSelection(int start, int end) {
      // Every move passes the same value twice, so the result is a collapsed selection.
      this.cursor = TextOffsets.pack(start, end);
   }

   public final int getTransformedCursorOffset() {
      long cursor = this.cursor;
      int stability = SelectionRange.STABILITY;
      // Maps the caret, the cursor's low 32 bits, into displayed-text offsets; every method that
      // queries the layout goes through this.
      return this.offsetMapping.originalToTransformed((int) (cursor & 4294967295L));
   }
}
