/*
 * An event value that holds one MRIActionType and is assigned to the client trust engineering team
 * through SealedEvent. Equality, hash code and text form all depend only on the action type.
 */
package unnamed;

import com.squareup.metron.events.mri.MRIActionType;
import com.squareup.owners.Team;

public final class MriAction extends SealedEvent {

    public final MRIActionType actionType;

    public MriAction(MRIActionType actionType) {
        super(Team.CLIENT_TRUST_ENGINEERING);
        this.actionType = actionType;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MriAction && this.actionType == ((MriAction) other).actionType);
    }

    @Override
    public final int hashCode() {
        // Uses only actionType, which matches equals, so equal events hash alike.
        return this.actionType.hashCode();
    }

    @Override
    public final String toString() {
        return "MRIAction(" + "actionType=" + this.actionType + ')';
    }
}
