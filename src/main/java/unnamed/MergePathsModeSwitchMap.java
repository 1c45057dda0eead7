/*
 * Builds a table from each Lottie merge-paths mode's ordinal to a fixed case number from 1 to 5,
 * for use by switch code. Each entry sits in its own try block, so a mode that is missing at
 * runtime leaves its slot at 0 and class initialization still completes.
 */
package unnamed;

import com.airbnb.lottie.model.content.MergePaths;

// Maps each merge paths mode to its index in switch statements.
public abstract class MergePathsModeSwitchMap {
    /**
     * The table is sized by the runtime enum's value count, and any ordinal that gets no case
     * number stays 0.
     */
    public static final int[] $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode = new int[MergePaths.MergePathsMode.values().length];

    static {
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
