package unnamed;

/**
 * The main workflow the card reader payments factory hands the interaction workflow (its MainWorkflow
 * parameter), made new for each interaction workflow. Written from that caller; the interaction
 * workflow calls none of its members.
 */
public final class SquareCardSettingsReader implements MainWorkflow {
}
