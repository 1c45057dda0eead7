package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class used to match a list of surface configs to candidate surface configs.
 */
public final class UseCaseMatcher {
    // Candidate surface configs added through addCandidate
    public final ArrayList<SurfaceConfig> mCandidates = new ArrayList<>();

    // Collects every ordering of tmp.length distinct indices below elements
    public static void collectPermutations(ArrayList<int[]> results, int elements, int[] tmp,
            int index) {
        // Stores a copy, because later branches keep overwriting tmp.
        if (index >= tmp.length) {
            results.add(tmp.clone());
            return;
        }
        // For 3 elements this yields 3! = 6 arrays. The count grows factorially, so matching cost
        // rises quickly with list size.
        for (int i = 0; i < elements; i++) {
            boolean containsEqual = false;
            // Skips indices already placed earlier in tmp, so each index appears once per
            // ordering.
            for (int j = 0; j < index; j++) {
                if (i == tmp[j]) {
                    containsEqual = true;
                    break;
                }
            }
            if (!containsEqual) {
                tmp[index] = i;
                collectPermutations(results, elements, tmp, index + 1);
            }
        }
    }

    /**
     * Add a candidate to match against
     *
     * @param surfaceConfig The candidate surface config
     */
    public final void addCandidate(SurfaceConfig surfaceConfig) {
        mCandidates.add(surfaceConfig);
    }

    /**
     * Find matching for a list of surface configs in the candidate list
     *
     * <p>The resulting match order may differ from subscription order
     *
     * @param subscription List of surface configs to find the candidates for
     * @return Null if no such candidate, otherwise list of candidates that covers all of them
     */
    public final List<SurfaceConfig> findMatchingOrder(ArrayList<SurfaceConfig> subscription) {
        // An empty subscription always matches, even when candidates exist.
        if (subscription.isEmpty()) {
            return new ArrayList<>();
        } else {
            // Each candidate must pair with exactly one subscription entry, so the two sizes must
            // be equal.
            if (subscription.size() != mCandidates.size()) {
                return null;
            }

            int elementCount = mCandidates.size();
            ArrayList<int[]> permutations = new ArrayList<>();
            int[] tmp = new int[elementCount];
            collectPermutations(permutations, elementCount, tmp, 0);

            // Indexed by subscription position: slot i holds the candidate chosen for subscription
            // entry i. A full match writes every slot, because each permutation covers all
            // indices.
            SurfaceConfig[] streamSpecs = new SurfaceConfig[subscription.size()];
            for (int[] permutation : permutations) {
                boolean matchFound = true;
                for (int j = 0; j < mCandidates.size(); j++) {
                    // Entries are always below elementCount, which equals subscription.size()
                    // here.
                    if (permutation[j] < subscription.size()) {
                        SurfaceConfig surfaceConfig1 = mCandidates.get(j);
                        SurfaceConfig surfaceConfig2 = subscription.get(permutation[j]);

                        matchFound &= isResolutionContainedBy(surfaceConfig2,
                                surfaceConfig1);

                        if (matchFound) {
                            streamSpecs[permutation[j]] = mCandidates.get(j);
                        } else {
                            // The first pair that does not fit abandons this permutation.
                            break;
                        }
                    }
                }

                if (matchFound) {
                    // The first fitting permutation wins. Permutations come in ascending index
                    // order, so the identity pairing is tried first.
                    return Arrays.asList(streamSpecs);
                }
            }

            return null;
        }
    }

    /**
     * Checks if a config fits a candidate: its size is not larger, the config type is the same
     * and the stream use cases are compatible.
     *
     * @param bindSizeConfig Config that will be checked against the candidate
     * @param surfaceSizeConfig the candidate config for a surface stream
     * @return true if contained, false otherwise
     */
    private boolean isResolutionContainedBy(SurfaceConfig bindSizeConfig,
            SurfaceConfig surfaceSizeConfig) {
        // Size ids compare as an ordering, so a smaller or equal id fits. The config type must
        // match exactly.
        if (bindSizeConfig.getConfigSize().getId() > surfaceSizeConfig.getConfigSize().getId()
                || bindSizeConfig.getConfigType() != surfaceSizeConfig.getConfigType()) {
            return false;
        }
        StreamUseCase surfaceUseCase = surfaceSizeConfig.getStreamUseCase();
        // A DEFAULT candidate accepts any use case. Otherwise the bound use case must be DEFAULT
        // or identical.
        if (surfaceUseCase == StreamUseCase.DEFAULT) {
            return true;
        }
        StreamUseCase bindUseCase = bindSizeConfig.getStreamUseCase();
        return bindUseCase == StreamUseCase.DEFAULT || bindUseCase == surfaceUseCase;
    }
}
