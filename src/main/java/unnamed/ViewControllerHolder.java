/*
 * Bundles a view, its ViewEnvironment and a ScreenViewRunner as one ScreenViewHolder, tagging each
 * instance with a kind byte that records which constructor and variant built it. The first
 * constructor copies environment and view from an existing holder and picks a
 * WorkflowActionHandler variant from the kind. The second wraps an existing holder and a Function1
 * in a ModalScreenWrapper, and the third builds from raw parts with a ScreenRenderer. getRunner
 * casts the stored runner by kind, while getView and getEnvironment return the stored values.
 */
package unnamed;

import android.view.View;

import com.squareup.workflow1.ui.ScreenViewHolder;
import com.squareup.workflow1.ui.ScreenViewRunner;
import com.squareup.workflow1.ui.ViewEnvironment;

import kotlin.jvm.functions.Function1;

public final class ViewControllerHolder implements ScreenViewHolder {

    /**
     * Set from the first constructor's argument, or fixed at 2 or 3 by the other two constructors;
     * getRunner switches on it.
     */
    public final byte kind;
    public final View view;
    public final ScreenViewRunner controller;
    public final ViewEnvironment environment;
    public ViewControllerHolder(ScreenViewHolder entry, byte kind) {
        this.kind = kind;
        this.environment = entry.getEnvironment();
        // Maps kind to the handler variant: 1 gives 1, 4 gives 2, 5 gives 3 and any other value
        // gives 0; each handler receives this holder and the wrapped entry.
        switch (kind) {
            case 1:
                view = entry.getView();
                this.controller = new WorkflowActionHandler(this, entry, (byte)1);
                return;
            case 4:
                view = entry.getView();
                this.controller = new WorkflowActionHandler(this, entry, (byte)2);
                return;
            case 5:
                view = entry.getView();
                this.controller = new WorkflowActionHandler(this, entry, (byte)3);
                return;
            default :
                view = entry.getView();
                this.controller = new WorkflowActionHandler(this, entry, (byte)0);
                return;
        }
    }

    public ViewControllerHolder(ScreenViewHolder entry, Function1 function1) {
        this.kind = 2;
        this.environment = entry.getEnvironment();
        this.view = entry.getView();
        this.controller = new ModalScreenWrapper(this, function1, entry);
    }

    public ViewControllerHolder(ViewEnvironment viewEnvironment, View view, ScreenViewRunner viewRenderer) {
        this.kind = 3;
        this.environment = viewEnvironment;
        this.view = view;
        this.controller = new ScreenRenderer(this, viewRenderer, (byte)1);
    }

    @Override
    public final ScreenViewRunner getRunner() {

        switch (this.kind) {
            case 0:
                return (WorkflowActionHandler)this.controller;
            case 1:
                return (WorkflowActionHandler)this.controller;
            case 2:
                return (ModalScreenWrapper)this.controller;
            case 3:
                return (ScreenRenderer)this.controller;
            case 4:
                return (WorkflowActionHandler)this.controller;
            default:
                return (WorkflowActionHandler)this.controller;
        }
    }

    @Override
    public final ViewEnvironment getEnvironment() {
        return this.environment;
    }

    @Override
    public final View getView() {

        // Every branch returns the same field, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                return this.view;
            case 1:
                return this.view;
            case 2:
                return this.view;
            case 3:
                return this.view;
            case 4:
                return this.view;
            case 5:
                return this.view;
        }
        return this.view;
    }

}
