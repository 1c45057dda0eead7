package unnamed

import com.squareup.metron.events.mri.MRIActionType
import com.squareup.owners.Team

/**
 * An MRI step that failed and what it threw, owned as [MriAction] is (RealMRIScope logs it when no
 * Play Integrity token comes). Written from its caller.
 */
class MriActionFailedEvent(val actionType: MRIActionType, val error: Throwable) :
  SealedEvent(Team.CLIENT_TRUST_ENGINEERING)
