/*
 * Stateless static helpers for several unrelated layers of an Android app. The Compose
 * text-selection helpers share one convention: a range is packed into a long with the start in the
 * high 32 bits and the end in the low 32 bits, and the handle helpers pick one half by XOR-ing the
 * crossed state with which handle is meant. Other helpers turn Gson objects into small value
 * types, measure a view's bounds and its overlap with system bars, read XML resource attributes,
 * classify native-library load failures, build gesture state-change maps, write bytes of a long as
 * hex, and short-circuit RxJava subscription when the source is a scalar Callable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.Selection.AnchorInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.soloader.SoLoaderCorruptedLibFileError;
import com.facebook.soloader.SoLoaderCorruptedLibNameError;
import com.facebook.soloader.SoLoaderULError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.swmansion.gesturehandler.core.GestureHandler;
import com.swmansion.gesturehandler.react.events.EventHandlerType;
import com.swmansion.gesturehandler.react.events.RNGestureHandlerStateChangeEvent;
import com.swmansion.gesturehandler.react.events.eventbuilders.GestureHandlerEventDataBuilder;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.WorkerWorkflow;
import com.squareup.workflow1.ui.TypedViewRegistry;
import com.squareup.workflow1.ui.ViewRegistry;

import io.ktor.util.StringValuesBuilder;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.text.HexExtensionsKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

import org.xmlpull.v1.XmlPullParser;

public abstract class ViewUtils {
    /**
     * The moving offset is start when holder.flag is set and end otherwise; the other end is
     * passed to the deferred adjustment. Both deferred values use LazyThreadSafetyMode.NONE, so
     * each is computed at most once and only on the branches that read it, with no locking.
     * Anchors whose selectable id is not 1 always take the adjusted value. An unchanged offset
     * keeps the given anchor. A move onto another line takes the adjusted value. Otherwise the
     * word boundary around the anchor offset and the direction of the move decide.
     */
    public static final AnchorInfo adjustCursorOffset(ImageReaderHolder imageReaderHolder, SelectionInfo selectionInfo, AnchorInfo anchorInfo) {
        int end = selectionInfo.end;
        int start = selectionInfo.start;
        boolean flag = imageReaderHolder.flag;
        int offset = flag ? start : end;
        TextLayoutResult textLayoutResult = (TextLayoutResult) selectionInfo.source;
        int prevOffset = selectionInfo.prevOffset;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        Lazy currentLine = LazyKt.lazy(lazyThreadSafetyMode, new DeferredAction2(selectionInfo, offset, (byte) 1));
        int otherOffset = flag ? end : start;
        Lazy adjustedAnchor = LazyKt.lazy(lazyThreadSafetyMode, new SelectionOffsetLambda(selectionInfo, offset, otherOffset, imageReaderHolder, currentLine));
        if (1L != anchorInfo.getSelectableId()) {
            return (AnchorInfo) adjustedAnchor.getValue();
        }
        if (offset == prevOffset) {
            return anchorInfo;
        }
        int prevLine = textLayoutResult.getMultiParagraph().getLineForOffset(prevOffset);
        // currentLine is first forced here and compared with the line that holds prevOffset.
        if (((Number) currentLine.getValue()).intValue() != prevLine) {
            return (AnchorInfo) adjustedAnchor.getValue();
        }
        int anchorOffset = anchorInfo.getOffset();
        // Packed as described above: the high 32 bits hold the word's start offset and the low 32
        // bits its end offset.
        long wordBoundary = TextRangePacker.wordBoundary(textLayoutResult, anchorOffset);
        // offset equals prevOffset was already returned above, so that part of the test always
        // holds here. The XOR flips the expected direction when start is past end. Example: start
        // 5, end 10, flag set, so offset is 5 and the range is not crossed; the test becomes
        // offset < prevOffset, which is true when the handle moves left from 7 to 5. A prevOffset
        // of -1 also takes this branch.
        if (prevOffset == -1 || (offset != prevOffset && ((flag ^ ((start < end ? CrossStatus.NOT_CROSSED : start > end ? CrossStatus.CROSSED : CrossStatus.COLLAPSED) == CrossStatus.CROSSED)) ? offset < prevOffset : offset > prevOffset))) {
            TextRange.Companion marker = TextRange.Companion;
            // An anchor strictly inside a word, matching neither boundary, snaps straight to the
            // new offset; an anchor on a boundary takes the adjusted value.
            if (anchorOffset != ((int) (wordBoundary >> 32)) && anchorOffset != ((int) (wordBoundary & 4294967295L))) {
                return selectionInfo.getRangeAt(offset);
            }
            return (AnchorInfo) adjustedAnchor.getValue();
        }
        return selectionInfo.getRangeAt(offset);
    }

    public static final TypedViewRegistry constructFromVararg(ViewRegistry.Entry... cacheEntryArr) {
        // Arrays.copyOf gives the registry its own array, so changing the caller's array
        // afterwards does not change the registry.
        return new TypedViewRegistry(Arrays.copyOf(cacheEntryArr, cacheEntryArr.length));
    }

    /**
     * Crossed means the holder reports CrossStatus.CROSSED. Both handles are resolved from the
     * same held SelectionInfo and the same crossed flag, so they stay consistent with each other.
     */
    public static final Selection createSelectionRange(ImageReaderHolder imageReaderHolder, OffsetResolver textLayoutMapper) {
        CrossStatus crossStatus = imageReaderHolder.getCrossStatus();
        SelectionInfo selectionInfo = (SelectionInfo) imageReaderHolder.held;
        boolean crossed = crossStatus == CrossStatus.CROSSED;
        return new Selection(getHandlePosition(selectionInfo, crossed, true, textLayoutMapper), getHandlePosition(selectionInfo, crossed, false, textLayoutMapper), crossed);
    }

    /**
     * resolveRange returns a packed long. useHighBits is crossed XOR isStartHandle. Uncrossed, the
     * start handle reads the high 32 bits and the end handle reads the low 32 bits, and a crossed
     * selection swaps the halves. Example: uncrossed start handle gives true XOR false, so the
     * high half is used. The mask 4294967295L keeps only the low 32 bits.
     */
    public static final AnchorInfo getHandlePosition(SelectionInfo selectionInfo, boolean crossed, boolean isStartHandle, OffsetResolver textLayoutMapper) {
        long mapOffset = textLayoutMapper.resolveRange(selectionInfo, isStartHandle ? selectionInfo.start : selectionInfo.end);
        boolean useHighBits = crossed ^ isStartHandle;
        TextRange.Companion marker = TextRange.Companion;
        return selectionInfo.getRangeAt((int) (useHighBits ? mapOffset >> 32 : mapOffset & 4294967295L));
    }

    /**
     * One appendAll call per key of other, passing that key's whole value list.
     */
    public static final void putAllEntries(StringValuesBuilder target, StringValuesBuilder other) {
        for (Map.Entry<String, List<String>> entry : other.entries()) {
            target.appendAll(entry.getKey(), (List) entry.getValue());
        }
    }

    /**
     * Builds a new anchor at offset that keeps the old anchor's selectable id and takes its
     * direction from the bidi run at that offset. The old anchor's own offset and direction are
     * dropped.
     */
    public static final AnchorInfo withDirectionAt(AnchorInfo anchorInfo, SelectionInfo selectionInfo, int offset) {
        ResolvedTextDirection bidiRunDirection = ((TextLayoutResult) selectionInfo.source).getBidiRunDirection(offset);
        long selectableId = anchorInfo.getSelectableId();
        return new AnchorInfo(bidiRunDirection, offset, selectableId);
    }

    /**
     * charAt throws StringIndexOutOfBoundsException when i is outside str, before the hyphen check
     * runs. On a mismatch, the message ends with the character actually found, wrapped in single
     * quotes.
     */
    public static final void requireHyphenAt(int i, String str) {
        if (str.charAt(i) == '-') {
            return;
        }
        throw new IllegalArgumentException(Preconditions4.buildMessage(i, "Expected '-' (hyphen) at index ", ", but was '").append(str.charAt(i)).append('\'').toString().toString());
    }

    /**
     * A null obj throws NullPointerException with str; a non-null obj does nothing.
     */
    public static void requireNotNull(Object obj, String str) {
        if (obj == null) {
            Unreachable.throwNullPointer(str);
        }
    }

    public static ReflectKotlinClass readKotlinMetadata(Class cls) {
        return ReflectKotlinClass.Factory.create(cls);
    }

    /**
     * The checks run in a fixed order. An "ELF" anywhere in the link error's message wins, even
     * when the name also has non-ASCII characters; a non-ASCII run in the name comes next;
     * anything else becomes the generic SoLoaderULError. A null message skips the ELF check.
     */
    public static SoLoaderULError createLoadError(String name, UnsatisfiedLinkError error) {
        SoLoaderULError soLoaderULError;
        if (error.getMessage() != null && error.getMessage().contains("ELF")) {
            AppUtils2.INSTANCE.logSoLoaderDebug("Corrupted lib file detected");
            soLoaderULError = new SoLoaderCorruptedLibFileError(name, error.toString());
        }
        else {
            // \P{ASCII}+ matches the first run of one or more non-ASCII characters, and
            // matcher.group() logs exactly that run.
            Matcher matcher = Pattern.compile("\\P{ASCII}+").matcher(name);
            if (matcher.find()) {
                Log.w("SoLoader", "Library name is corrupted, contains non-ASCII characters " + matcher.group());
                AppUtils2.INSTANCE.logSoLoaderDebug("Corrupted lib name detected");
                soLoaderULError = new SoLoaderCorruptedLibNameError(name, "corrupted lib name: " + error.toString());
            }
            else {
                soLoaderULError = new SoLoaderULError(name, error.toString());
            }
        }
        // The original UnsatisfiedLinkError is kept as the cause so its stack trace stays
        // reachable from every returned subtype.
        soLoaderULError.initCause(error);
        return soLoaderULError;
    }

    /**
     * The handler's own event data is written first, so handlerTag, state and oldState written
     * afterwards replace any entries with the same keys.
     */
    public static WritableMap createStateEvent(GestureHandlerEventDataBuilder baseTouchEvent, int state, int oldState) {
        WritableMap createMap = Arguments.createMap();
        baseTouchEvent.buildEventData(createMap);
        createMap.putInt("handlerTag", baseTouchEvent.getHandlerTag());
        createMap.putInt("state", state);
        createMap.putInt("oldState", oldState);
        return createMap;
    }

    /**
     * Writes bytes startByte up to endByte minus one of value, counting byte 0 as the most
     * significant, as lowercase hex. Each byte becomes two chars, so dest receives 2 × (endByte −
     * startByte) bytes starting at destIndex. shift is the byte position counted from the low end.
     * Example: startByte 6, endByte 8 gives shift 1 down to lastShift 0, so the two low bytes
     * become four chars. When endByte is not greater than startByte, lastShift exceeds shift and
     * nothing is written.
     */
    public static final void writeHexBytes(long value, byte[] dest, int destIndex, int startByte, int endByte) {
        int shift = 7 - startByte;
        int lastShift = 8 - endByte;
        if (lastShift <= shift) {
            while (true) {
                // shift << 3 turns a byte position into a bit shift (position 1 gives 8 bits), and
                // & 255 isolates that one byte as a table index.
                int byteValue = (int) ((value >> (shift << 3)) & 255);
                int hexPair = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS()[byteValue];
                int next = destIndex + 1;
                // Each table entry packs two chars: the high 8 bits hold the first hex digit and
                // the low 8 bits hold the second.
                dest[destIndex] = (byte) (hexPair >> 8);
                destIndex += 2;
                dest[next] = (byte) hexPair;
                if (shift == lastShift) {
                    return;
                } else {
                    shift--;
                }
            }
        }
    }

    /**
     * name, version and version_major are required. For a missing key Gson's get returns null, and
     * calling getAsString on it throws NullPointerException. build is optional and stays null when
     * the key is absent. The three caught exception types are all rethrown through the same
     * parse-exception helper, and the null return is reached only if that helper returns normally.
     */
    public static Os2 parseOsInfo(JsonObject json) {
        try {
            String name = json.get("name").getAsString();
            String version = json.get("version").getAsString();
            JsonElement jsonElement = json.get("build");
            String build = null;
            if (jsonElement != null) {
                build = jsonElement.getAsString();
            }
            String versionMajor = json.get("version_major").getAsString();
            return new Os2(name, version, build, versionMajor);
        } catch (IllegalStateException e) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Os", e);
            return null;
        } catch (NumberFormatException e2) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Os", e2);
            return null;
        } catch (NullPointerException e3) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Os", e3);
            return null;
        }
    }

    /**
     * All three fields are optional: an absent key gives null for that field instead of failing.
     * Only a present value that cannot be read as a string reaches the catch blocks.
     */
    public static DeviceInfo parseDeviceInfo(JsonObject json) {
        try {
            JsonElement architecture = json.get("architecture");
            String str = null;
            String asString = architecture != null ? architecture.getAsString() : null;
            JsonElement brand = json.get("brand");
            String asString2 = brand != null ? brand.getAsString() : null;
            JsonElement model = json.get("model");
            if (model != null) {
                str = model.getAsString();
            }
            return new DeviceInfo(asString, asString2, str);
        } catch (IllegalStateException e) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e);
            return null;
        } catch (NumberFormatException e2) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e2);
            return null;
        } catch (NullPointerException e3) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e3);
            return null;
        }
    }


    /**
     * count is required. A missing key fails through NullPointerException, and a string value that
     * is not a number fails through NumberFormatException from getAsLong.
     */
    public static Count parseCount(JsonObject json) {
        try {
            return new Count(json.get("count").getAsLong());
        } catch (IllegalStateException e) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Error", e);
            return null;
        } catch (NumberFormatException e2) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Error", e2);
            return null;
        } catch (NullPointerException e3) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Error", e3);
            return null;
        }
    }

    /**
     * Returns null for a view with no parent, or when the group rejects the view as not one of its
     * descendants. The origin comes from the converted drawing rect, but the size is the view's
     * own width and height, not the converted rect's right and bottom.
     */
    public static final com.th3rdwave.safeareacontext.Rect getViewBoundsInGroup(ViewGroup viewGroup, View view) {
        if (view.getParent() == null) {
            return null;
        }
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        try {
            viewGroup.offsetDescendantRectToMyCoords(view, rect);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int left = rect.left;
        return new com.th3rdwave.safeareacontext.Rect(left, rect.top, view.getWidth(), view.getHeight());
    }

    public static ColorStateList getTintColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        // Reads the attribute named "tint" through the parser-aware androidx helper, using
        // styleable index 1.
        return TypedArrayUtils.getNamedColorStateList(typedArray, xmlPullParser, theme, "tint", 1);
    }

    public static ComplexColorCompat getComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String tag, int index) {
        // The final argument 0 is the default color value used when the attribute cannot be
        // resolved.
        return TypedArrayUtils.getNamedComplexColor(typedArray, xmlPullParser, theme, tag, index, 0);
    }

    /**
     * Returns null for a zero-height view or when the root has no window insets yet. The
     * system-bar insets are first taken in EdgeInsets order top, right, bottom, left, then cut
     * down to how far each bar actually reaches into this view's visible rect.
     */
    public static final EdgeInsets computeVisibleInsets(View view) {
        EdgeInsets edgeInsets;
        EdgeInsets edgeInsets2 = null;
        if (view.getHeight() == 0) {
            return null;
        }
        View rootView = view.getRootView();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
            Insets insets;
            // On API 30 and later, the insets are the union of status bars, display cutout,
            // navigation bars and caption bar; the keyboard is not included.
            if (rootWindowInsets == null || (insets = rootWindowInsets.getInsets(WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.navigationBars() | WindowInsets.Type.captionBar())) == null) {
                edgeInsets = null;
            } else {
                edgeInsets = new EdgeInsets(insets.top, insets.right, insets.bottom, insets.left);
            }
        } else {
            WindowInsets rootWindowInsets2 = rootView.getRootWindowInsets();
            if (rootWindowInsets2 == null) {
                edgeInsets = null;
            } else {
                float systemWindowInsetTop = rootWindowInsets2.getSystemWindowInsetTop();
                float systemWindowInsetRight = rootWindowInsets2.getSystemWindowInsetRight();
                // Below API 30, the system-window bottom inset grows while the keyboard is shown,
                // but the stable bottom inset does not. Taking the smaller of the two keeps the
                // navigation bar and leaves out the keyboard.
                float min = Math.min(rootWindowInsets2.getSystemWindowInsetBottom(), rootWindowInsets2.getStableInsetBottom());
                float systemWindowInsetLeft = rootWindowInsets2.getSystemWindowInsetLeft();
                edgeInsets = new EdgeInsets(systemWindowInsetTop, systemWindowInsetRight, min, systemWindowInsetLeft);
            }
        }
        if (edgeInsets != null) {
            float width = (float) rootView.getWidth();
            float height = (float) rootView.getHeight();
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // Example: a status-bar inset of 80 with the view's visible top at 50 leaves 30 of
            // overlap, and a view starting below 80 gets 0.
            float topInset = Math.max(edgeInsets.top - rect.top, 0.0F);
            int left = rect.left;
            // The inner min is zero or negative: minus the gap between the view's right edge and
            // the root's right edge. Example: root width 1080 and a view at left 0 with width 1000
            // give −80, and a right inset of 100 leaves 20. The bottom inset below is computed the
            // same way from heights.
            float rightInset = Math.max(Math.min(view.getWidth() + left - width, 0.0F) + edgeInsets.right, 0.0F);
            int top = rect.top;
            float bottomInset = Math.max(Math.min(view.getHeight() + top - height, 0.0F) + edgeInsets.bottom, 0.0F);
            float leftInset = Math.max(edgeInsets.left - rect.left, 0.0F);
            edgeInsets2 = new EdgeInsets(topInset, rightInset, bottomInset, leftInset);
        }
        return edgeInsets2;
    }

    public static boolean hasAttribute(String attributeName, XmlPullParser xmlPullParser) {
        // Only attributes in the Android resource namespace count; the same name in any other
        // namespace returns false.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null;
    }

    public static boolean isSupportedEvent(EmvEvent emvEvent) {
        // True only for Cancelled or EmvResultCancelled instances; every other event type, and
        // null, gives false.
        return (emvEvent instanceof Cancelled) || (emvEvent instanceof EmvResultCancelled);
    }

    /**
     * threadCount below 1 goes to the illegal-argument helper, and the null return is reached only
     * if that helper returns. The returned dispatcher owns real threads named after name, so the
     * caller must close it to release them.
     */
    public static final ExecutorCoroutineDispatcher newNamedThreadPool(int threadCount, String name) {
        if (threadCount >= 1) {
            return ThreadPoolDispatcherKt.newFixedThreadPoolContext(threadCount, name);
        }
        PreconditionHelpers.throwIllegalArgument("Expected at least one thread, but " + threadCount + " specified");
        return null;
    }

    /**
     * Reuses a pooled event when one is free. Every field is overwritten on reuse.
     */
    public static RNGestureHandlerStateChangeEvent obtainHandlerEvent(GestureHandler toggleBase, int extra1, int extra2, int state, GestureHandlerEventDataBuilder baseTouchEvent, EventHandlerType eventHandlerType) {
        return RNGestureHandlerStateChangeEvent.Companion.obtain(toggleBase, extra1, extra2, state, baseTouchEvent, eventHandlerType);
    }


    /**
     * Without a theme, attributes resolve only against the resources, so theme attribute
     * references are not followed. With a theme, the two zeros mean no default style attribute and
     * no default style resource. Either way the caller owns the TypedArray and must recycle it.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    /**
     * Keeps the environment unchanged when it already holds this exact store (identity check) or
     * the store has no keys. Otherwise it adds the store under ViewRegistry's key.
     */
    public static final ViewEnvironment plusIfAbsent(ViewEnvironment viewEnvironment, ViewRegistry keyedEntryStore) {
        return (viewEnvironment.get(ViewRegistry.Companion) == keyedEntryStore || keyedEntryStore.getKeys().isEmpty()) ? viewEnvironment : viewEnvironment.withEntry(TuplesKt.to(ViewRegistry.Companion, keyedEntryStore));
    }


    /**
     * The dispatcher is reset before each dispatch. The same str is passed both as the
     * WorkerWorkflow's key and to dispatch, together with the worker and its output handler.
     */
    public static final void subscribeWorkflow(ActionDispatcher actionDispatcher, Worker workflow, KType descriptorKind, String str, Function1 function1) {
        actionDispatcher.reset();
        actionDispatcher.dispatch(new WorkerWorkflow(descriptorKind, str, null), workflow, str, function1);
    }

    /**
     * Returns false only when the source is not a Callable, leaving normal subscription to the
     * caller. Every other path returns true and has already signalled the subscriber, so the
     * caller must not subscribe again. Fatal errors are rethrown by throwIfFatal; other throwables
     * reach the subscriber as onError. A null from call() means the source is empty, so the
     * subscriber just completes.
     */
    public static boolean tryScalarSubscribe(ObservableSource swipeObservable, Observer subscriber, Function mapper) {
        if (swipeObservable instanceof Callable) {
            Object objCall;
            try {
                objCall = ((Callable) swipeObservable).call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, subscriber);
                return true;
            }
            if (objCall == null) {
                EmptyDisposable.complete(subscriber);
                return true;
            }
            ObservableSource swipeObservable2;
            try {
                Object objApply = mapper.apply(objCall);
                // A null from the mapper becomes an error delivered to the subscriber, not a
                // completion.
                ObjectHelper.requireNonNull(objApply, "The mapper returned a null ObservableSource");
                swipeObservable2 = (ObservableSource) objApply;
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                EmptyDisposable.error(th2, subscriber);
                return true;
            }
            if (swipeObservable2 instanceof Callable) {
                Object objCall2;
                try {
                    objCall2 = ((Callable) swipeObservable2).call();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    EmptyDisposable.error(th, subscriber);
                    return true;
                }
                if (objCall2 == null) {
                    EmptyDisposable.complete(subscriber);
                    return true;
                }
                // A Callable inner source is read synchronously. onSubscribe must come before
                // run() so the subscriber holds the disposable before the single value and
                // completion arrive.
                ObservableScalarXMap.ScalarDisposable scalarDisposable = new ObservableScalarXMap.ScalarDisposable<>(subscriber, objCall2);
                subscriber.onSubscribe(scalarDisposable);
                scalarDisposable.run();
                return true;
            }
            // A non-Callable inner source is subscribed directly and drives the subscriber itself.
            swipeObservable2.subscribe(subscriber);
            return true;
        }
        return false;
    }
}
