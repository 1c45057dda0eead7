/*
 * Supplies a value chosen by kind. Kind 0 returns the value of the source's key. Any other kind
 * casts the result of SequencesKt.k over ancestorSequence to WorkflowIdentifier and returns its
 * key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class SequenceSourceLambda implements Function0 {

    public final byte kind;

    public final WorkflowIdentifier source;

    public SequenceSourceLambda(WorkflowIdentifier source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> source.key.getValue();
            default -> ((WorkflowIdentifier)SequencesKt.k(source.ancestorSequence)).key;
        };
    }
}
