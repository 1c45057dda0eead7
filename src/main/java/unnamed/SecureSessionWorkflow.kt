package unnamed

import com.squareup.workflow1.Workflow

/**
 * A reader's secure session workflow, as the secure session readiness workflow renders it (with
 * no props) for the session's readiness. Written from that caller.
 */
interface SecureSessionWorkflow : Workflow<Unit, Nothing, SecureSessionReadiness>
