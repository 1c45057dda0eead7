package unnamed

import com.squareup.workflow1.Workflow

/**
 * The accessible PIN pad as the PIN pad dialog renders it as a child: its props are
 * [AccessiblePinProps] (taken untyped, as its workflow reads them), its outputs the accessible PIN
 * pad's events ([BaseKind]), its renderings its menu, pad and instructions screens.
 */
interface AccessiblePinWorkflow : Workflow<Any?, BaseKind, Any>
