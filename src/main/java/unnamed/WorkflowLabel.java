/*
 * Label that holds two workflow names; toString formats them in one of two ways, chosen by
 * classId.
 */
package unnamed;

public final class WorkflowLabel implements Workflow {

    public final byte classId;
    public final String creatingWorkflowName;
    public final String workflowName;

    /**
     * Both branches store the names the same way, so b only matters later, in toString.
     */
    public WorkflowLabel(String str, String str2, byte b) {
        this.classId = b;
        switch (b) {
            case 1:
                this.creatingWorkflowName = str;
                this.workflowName = str2;
                return;
            default:
                this.creatingWorkflowName = str;
                this.workflowName = str2;
                return;
        }
    }

    @Override
    public final String toString() {
        // For names x and y, classId 0 gives Callback:A(x)/W(y), and any other value gives
        // "Creation of x root workflow y".
        switch (this.classId) {
            case 0:
                StringBuilder sb = new StringBuilder("Callback:A(");
                sb.append(this.creatingWorkflowName);
                sb.append(")/W(");
                return StringBuilders.appendAndToString(sb, this.workflowName, ')');
            default:
                return "Creation of " + this.creatingWorkflowName + " root workflow " + this.workflowName;
        }
    }
}
