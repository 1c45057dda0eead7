/*
 * Modifier node that holds a requester and always reports that it cannot relocate. When the
 * requester is an androidx.compose.foundation.relocation.a, attaching calls j and then b on its
 * a_4 field with this node, and detaching calls only j; a requester of any other type is left
 * alone.
 */
package unnamed;

public final class BringIntoViewRequesterNode extends ModifierNode3 {
    public BringIntoView requester;

    @Override
    public final boolean canRelocate() {
        return false;
    }

    @Override
    public final void onAttach() {
        BringIntoView requester = this.requester;
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a_4.j(this);
        }
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a_4.b(this);
        }
        this.requester = requester;
    }

    @Override
    public final void onDetach() {
        BringIntoView requester = this.requester;
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a_4.j(this);
        }
    }
}
