/*
 * Draws a vector drawable's tree of groups and paths onto a Canvas at a requested pixel size.
 * drawGroup walks the tree depth-first, combining each group's local matrix with its parent's and
 * scaling viewport units to pixels. For each path it either clips the canvas or fills and strokes
 * it. The two Path objects, the render matrix, the lazily created paints and the PathMeasure are
 * scratch state reused for every path and call, so one instance must not draw concurrently. The
 * copy constructor copies the group tree and registers names in its own map.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.ArrayList;

public final class VectorRenderer {
    public static final Matrix scratchMatrix = new Matrix();
    public Paint fillPaint;
    public final Matrix renderMatrix;
    public final Path basePath;
    /**
     * These are the intrinsic and viewport sizes. drawGroup divides the target pixel size by the
     * viewport size, so a zero viewport yields an infinite or NaN scale.
     */
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    /**
     * The root alpha lies in 0..255, and getAlpha and setAlpha convert it to and from a 0..1
     * float.
     */
    public int rootAlpha = 255;
    public String rootName = null;
    public Boolean hasTint = null;
    public PathMeasure pathMeasure;
    /**
     * A lookup of named nodes, in which the copy constructor registers the root under rootName.
     */
    public final NamedObjectMap namedNodes = new NamedObjectMap(0);
    public final VectorGroup rootGroup;
    public Paint strokePaint;
    public final Path renderPath;

    /**
     * Starts with an empty tree and empty paths, zero sizes and a fully opaque alpha.
     */
    public VectorRenderer() {
        this.renderMatrix = new Matrix();
        this.rootGroup = new VectorGroup();
        this.basePath = new Path();
        this.renderPath = new Path();
    }

    /**
     * Copies sizes, alpha, name and tint flag from the source. The render matrix is new rather
     * than shared, and the paints and PathMeasure start null until the first draw creates them.
     */
    public VectorRenderer(VectorRenderer vectorRenderer) {
        this.renderMatrix = new Matrix();
        this.rootGroup = new VectorGroup(vectorRenderer.rootGroup, this.namedNodes);
        this.basePath = new Path(vectorRenderer.basePath);
        this.renderPath = new Path(vectorRenderer.renderPath);
        this.baseWidth = vectorRenderer.baseWidth;
        this.baseHeight = vectorRenderer.baseHeight;
        this.viewportWidth = vectorRenderer.viewportWidth;
        this.viewportHeight = vectorRenderer.viewportHeight;
        this.rootAlpha = vectorRenderer.rootAlpha;
        this.rootName = vectorRenderer.rootName;
        String str = vectorRenderer.rootName;
        // Only a named root is registered, and the name maps to this renderer itself.
        if (str != null) {
            this.namedNodes.put(str, this);
        }
        this.hasTint = vectorRenderer.hasTint;
    }

    /**
     * Draws the group's children with matrix as the parent transform and i by i2 as the target
     * size in pixels. The canvas is saved on entry and restored on exit, so clips from clip paths
     * last only for this group's later children and their descendants.
     */
    public final void drawGroup(VectorGroup group, Matrix matrix, Canvas canvas, int i, int i2) {
        // stackedMatrix is overwritten on each draw and holds the parent matrix times the local
        // matrix for the latest pass.
        group.stackedMatrix.set(matrix);
        Matrix matrix2 = group.stackedMatrix;
        matrix2.preConcat(group.localMatrix);
        canvas.save();
        ArrayList arrayList = group.children;
        // Children are drawn in list order, so later children paint over earlier ones.
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            VectorObject child = (VectorObject) arrayList.get(i3);
            if (child instanceof VectorGroup) {
                drawGroup((VectorGroup) child, matrix2, canvas, i, i2);
            } else if (child instanceof VectorPath) {
                VectorPath vectorPath = (VectorPath) child;
                // This is the per-axis scale from viewport to pixels. For example, a 24x24
                // viewport drawn at 48x96 gives 2 and 4, and the smaller value, 2, later scales
                // stroke widths.
                float f = i / this.viewportWidth;
                float f2 = i2 / this.viewportHeight;
                float min = Math.min(f, f2);
                Matrix matrix3 = this.renderMatrix;
                matrix3.set(matrix2);
                // postScale applies the pixel scale after the group transform, so path coordinates
                // go through the groups first and are scaled to pixels last.
                matrix3.postScale(f, f2);
                // scale factor of the group matrix, used to scale the stroke width
                float[] fArr = {0.0f, 1.0f, 1.0f, 0.0f};
                // Mapping (0,1) and (1,0) gives the transformed axes. The absolute cross product
                // divided by the longer axis gives the scale perpendicular to that axis. A 2x by
                // 4x scale maps them to (0,4) and (2,0), so the result is 8 / 4 = 2; a uniform
                // scale of 3 gives 9 / 3 = 3.
                matrix2.mapVectors(fArr);
                float f3 = (float) Math.hypot(fArr[0], fArr[1]);
                float f4 = (float) Math.hypot(fArr[2], fArr[3]);
                float f5 = (fArr[0] * fArr[3]) - (fArr[1] * fArr[2]);
                float max = Math.max(f3, f4);
                float fAbs = 0.0f;
                if (max > 0.0f) {
                    fAbs = Math.abs(f5) / max;
                }
                // A degenerate group matrix gives 0, for example one scaled by 0 on an axis. The
                // path is then skipped entirely, both for clipping and for painting.
                if (fAbs != 0.0f) {
                    Path path = this.basePath;
                    // basePath is shared by all paths, so it must be cleared before it is rebuilt
                    // from this path's nodes.
                    path.reset();
                    PathDataNode[] nodes = vectorPath.nodes;
                    // A null node array leaves basePath empty.
                    if (nodes != null) {
                        BridgeUtils.appendSvgCommands(nodes, path);
                    }
                    Path path2 = this.renderPath;
                    path2.reset();
                    if (vectorPath instanceof ClipVectorPath) {
                        // A fillRule of 0 selects non-zero winding, and any other value selects
                        // even-odd.
                        path2.setFillType(vectorPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        // addPath maps the path from viewport units into pixels with matrix3.
                        path2.addPath(path, matrix3);
                        // The clip persists until the restore at the end of this group's draw.
                        canvas.clipPath(path2);
                    } else {
                        FullVectorPath fullPath = (FullVectorPath) vectorPath;
                        float f6 = fullPath.trimPathStart;
                        // Trimming runs only when the trim range is not the full 0 to 1.
                        if (f6 != 0.0f || fullPath.trimPathEnd != 1.0f) {
                            // keep only the trimmed part of the path, wrapping around its end
                            float f7 = fullPath.trimPathOffset;
                            // Start and end are shifted by the offset and wrapped by % 1. Start
                            // 0.5, end 0.9 and offset 0.3 give 0.8 and 0.2. An end plus offset of
                            // exactly 1 wraps to 0, which the wrap branch below handles.
                            float f8 = (f6 + f7) % 1.0f;
                            float f9 = (fullPath.trimPathEnd + f7) % 1.0f;
                            PathMeasure pathMeasure = this.pathMeasure;
                            // The PathMeasure is created on first use and kept for later trims.
                            if (pathMeasure == null) {
                                pathMeasure = new PathMeasure();
                                this.pathMeasure = pathMeasure;
                            }
                            // The path is measured as open, so a closing segment does not count
                            // toward the length.
                            pathMeasure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float f10 = f8 * length;
                            float f11 = f9 * length;
                            // basePath is cleared and refilled with only the trimmed segments.
                            path.reset();
                            PathMeasure pathMeasure2 = this.pathMeasure;
                            // A start past the end means the range wraps over the path's end. Both
                            // the piece from start to the end and the piece from 0 to end are
                            // added, each beginning with a moveTo.
                            if (f10 > f11) {
                                pathMeasure2.getSegment(f10, length, path, true);
                                this.pathMeasure.getSegment(0.0f, f11, path, true);
                            } else {
                                pathMeasure2.getSegment(f10, f11, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        path2.addPath(path, matrix3);
                        ColorSource fillColor = fullPath.fillColor;
                        // The fill is drawn only when there is a shader or a color other than 0,
                        // which is fully transparent.
                        if ((fillColor.shader != null) || fillColor.color != 0) {
                            if (this.fillPaint == null) {
                                // Flag 1 is ANTI_ALIAS_FLAG, and the paint is created once and
                                // reused for every path.
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            Shader shader = (Shader) fillColor.shader;
                            if (shader != null) {
                                // The shader follows the path's transform, and its alpha comes
                                // from fillAlpha; for example, 0.5 gives round(127.5) = 128.
                                shader.setLocalMatrix(matrix3);
                                paint2.setShader(shader);
                                paint2.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                int iAlpha = fillColor.color;
                                float f12 = fullPath.fillAlpha;
                                PorterDuff.Mode mode = VectorDrawableCompat.DEFAULT_TINT_MODE;
                                // fillAlpha scales only the color's alpha byte and keeps RGB. For
                                // example, 0x80FF0000 with fillAlpha 0.5 gives an alpha of
                                // (int)(128 * 0.5) = 64, so the paint color is 0x40FF0000.
                                paint2.setColor((((int) (Color.alpha(iAlpha) * f12)) << 24) | (iAlpha & 16777215));
                            }
                            // The shared paint's color filter is cleared so that none remains from
                            // an earlier use.
                            paint2.setColorFilter(null);
                            path2.setFillType(fullPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path2, paint2);
                        }
                        ColorSource strokeColor = fullPath.strokeColor;
                        // The stroke follows the same rule as the fill, drawn only with a shader
                        // or a nonzero color.
                        if ((strokeColor.shader != null) || strokeColor.color != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            Paint.Join join = fullPath.strokeLineJoin;
                            // Join and cap are set only when present. A null value leaves whatever
                            // the shared stroke paint kept from an earlier path.
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.strokeLineCap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(fullPath.strokeMiterLimit);
                            Shader shader2 = (Shader) strokeColor.shader;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix3);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int iAlpha2 = strokeColor.color;
                                float f13 = fullPath.strokeAlpha;
                                PorterDuff.Mode mode2 = VectorDrawableCompat.DEFAULT_TINT_MODE;
                                paint4.setColor((((int) (Color.alpha(iAlpha2) * f13)) << 24) | (iAlpha2 & 16777215));
                            }
                            paint4.setColorFilter(null);
                            // The width in viewport units is multiplied by the smaller pixel scale
                            // and by the group scale. Width 2 in a 24-unit viewport drawn at 48x96
                            // under an identity group gives 2 * 2 * 1 = 4 px.
                            paint4.setStrokeWidth(fullPath.strokeWidth * (min * fAbs));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
        }
        // Restores the save taken on entry, dropping any clips made by this group's clip paths.
        canvas.restore();
    }

    public float getAlpha() {
        // Returns the root alpha as a fraction; for example, 128 gives about 0.502.
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float f) {
        // The conversion truncates, so 0.5 gives (int)127.5 = 127, and values outside 0..1 are not
        // clamped.
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }
}
