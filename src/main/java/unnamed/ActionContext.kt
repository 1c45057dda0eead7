package unnamed

/** The context an [Action] step runs against. Written from its one caller (Action), which reads no member. */
interface ActionContext
