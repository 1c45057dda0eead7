/*
 * One-argument function whose caseId picks one of four unrelated bodies, each reading the same
 * three captured objects and flag. Case 0 draws a bitmap while a condition holds, mirrored when
 * the flag is set. Case 1 completes a target deferred from an error or from a finished autofocus
 * deferred. Case 2 runs mutation contributors and then animation contributors into a result marked
 * as in progress. Any other case builds a bottom-sheet state model. The four-argument constructor
 * always selects case 0, and the general constructor takes the case and the captures in order.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

import androidx.compose.material.ModalBottomSheetValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

public final class MultiCaseFunction2 implements Function1 {
    public final byte caseId;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final boolean flag;

    /**
     * Drawing constructor: stores the condition, bitmap and paint in the slots that case 0 reads
     * them from.
     */
    public MultiCaseFunction2(Function0 function0, boolean flag, ImageRect imageRect, DrawPaint paint) {
        this.caseId = 0;
        this.captured1 = function0;
        this.flag = flag;
        this.captured2 = imageRect;
        this.captured3 = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        boolean flag = this.flag;
        Object obj2 = this.captured3;
        Object obj3 = this.captured2;
        Object obj4 = this.captured1;
        switch (i) {
            case 0:
                Function0 condition = (Function0) obj4;
                ImageRect bitmap = (ImageRect) obj3;
                DrawPaint paint = (DrawPaint) obj2;
                androidx.compose.ui.node.i Canvas = (androidx.compose.ui.node.i) (CanvasScope) obj;
                Canvas.a();
                CanvasDrawScope canvasDrawScope = Canvas.a;
                // The condition is checked again on every draw, so the image appears or disappears
                // without this function being rebuilt.
                if (((Boolean) condition.invoke()).booleanValue()) {
                    if (flag) {
                        long IntSize = canvasDrawScope.getSize();
                        BiometricStatusChecker drawContext = canvasDrawScope.drawContext;
                        // The current size is kept so it can be passed back to restoreCanvas along
                        // with the context.
                        long size = drawContext.getSize();
                        // save() pairs with the restore in finally, so the mirror transform does
                        // not carry over into later drawing, even if drawImage throws.
                        drawContext.getCanvas().save();
                        try {
                            // mirror horizontally
                            FontProvider transform = (FontProvider) drawContext.transform;
                            // The horizontal flip is pivoted at the draw scope center.
                            transform.scale(-1.0f, 1.0f, centerOf(IntSize));
                            DrawScope.drawImage(Canvas, bitmap, paint);
                        } finally {
                            Preconditions4.restoreCanvas(drawContext, size);
                        }
                    } else {
                        // The unmirrored path draws with the current transform unchanged.
                        DrawScope.drawImage(Canvas, bitmap, paint);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CompletableDeferred deferred = (CompletableDeferred) obj4;
                Deferred deferred2 = (Deferred) obj3;
                androidx.camera.camera2.impl.d control = (androidx.camera.camera2.impl.d) obj2;
                Throwable error = (Throwable) obj;
                // A non-null throwable means the upstream work failed. It is logged at level 5 for
                // tag CXCP and passed on to the target unchanged.
                if (error != null) {
                    if (ArrayConverter.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "propagateToFocusMeteringResultDeferred: completed exceptionally!", error);
                    }
                    deferred.completeExceptionally(error);
                } else {
                    // getCompleted throws if the deferred has not finished, so this branch relies
                    // on being invoked only after completion.
                    AutoFocusResult result = (AutoFocusResult) deferred2.getCompleted();
                    if (ArrayConverter.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "propagateToFocusMeteringResultDeferred: result3A = " + result);
                    }
                    byte status = result.status;
                    // Status 4 fails the target with a "Camera is not active." error. Every other
                    // status, 2 and 0 included, completes it with a TaggedResult built from 19.
                    if (status == 4) {
                        HashUtil.completeWithError("Camera is not active.", deferred);
                    } else if (status == 2) {
                        deferred.complete(new TaggedResult((byte) 19));
                    } else {
                        control.getClass();
                        TaggedResult focusResult;
                        if (result.status == 0) {
                            CaptureResultReader partialCaptureResult = result.frameMetadata;
                            if (partialCaptureResult != null) {
                                Integer afState = (Integer) partialCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
                            }
                            if (flag) {
                                List modes = ControlMode.VALUES;
                                List list2 = control.m;
                                if (list2 != null) {
                                    list2.contains(new ControlMode(1));
                                }
                            }
                            focusResult = new TaggedResult((byte) 19);
                        } else {
                            focusResult = new TaggedResult((byte) 19);
                        }
                        deferred.complete(focusResult);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ValueHolder modifierNodes = (ValueSetter) obj4;
                ArrayList forMutations = (ArrayList) obj3;
                List forAnimations = (List) obj2;
                Ignored result2 = (Ignored) obj;
                // inProgress stays true while both lists run, mutations first, and each
                // contributor receives the same flag. A contributor that throws leaves it true.
                result2.inProgress = true;
                // Each list's size is read before its loop, so items appended during the loop are
                // not visited.
                int size2 = forMutations.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ((ResultContributor) forMutations.get(i3)).contribute(result2, flag);
                }
                int size3 = forAnimations.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    ((ResultContributor) forAnimations.get(i4)).contribute(result2, flag);
                }
                result2.inProgress = false;
                modifierNodes.getValue();
                return Unit.INSTANCE;
            default:
                DensityConverter density = (DensityConverter) obj4;
                Function1 onAnimateSheetContent = (Function1) obj3;
                SheetAnimationSpec animationSpec = (SheetAnimationSpec) obj2;
                ModalBottomSheetValue value = (ModalBottomSheetValue) obj;
                // Each call builds a fresh model from the incoming sheet value together with the
                // captured density, callback, spec and flag.
                return new BottomSheetStateModel(value, density, onAnimateSheetContent, animationSpec, flag);
        }
    }

    /**
     * General constructor: caseId selects the branch, and the three objects must have the types
     * that branch casts them to, or invoke throws ClassCastException.
     */
    public MultiCaseFunction2(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.caseId = b;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.flag = z;
    }

    /**
     * Halves a size packed as two float bit patterns (width in the high 32 bits, height in the low
     * 32) and repacks the halves the same way. For example, width 200 and height 100 give the
     * pivot (100, 50).
     */
    private static long centerOf(long packedSize) {
        float halfWidth = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL)) / 2.0f;
        // Masking the low word stops sign extension of the height bits from overwriting the width
        // in the high word.
        return (((long) Float.floatToRawIntBits(halfWidth)) << 32)
                | (((long) Float.floatToRawIntBits(halfHeight)) & 0xFFFFFFFFL);
    }
}
