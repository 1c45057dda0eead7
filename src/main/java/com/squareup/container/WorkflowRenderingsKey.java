/*
 * Key for logging workflow renderings: the tag wraps the given name, so "checkout" becomes
 * "WORKFLOW_RENDERINGS(checkout)", and every key shares the same log action.
 */
package com.squareup.container;

import kotlin.jvm.functions.Function2;


public final class WorkflowRenderingsKey {
    public final Function2 logAction;
    public final String tag;

    public WorkflowRenderingsKey(String name) {
        this.logAction = RealActionBreadcrumbLogger1.INSTANCE;
        this.tag = "WORKFLOW_RENDERINGS(" + name + ")";
    }
}
