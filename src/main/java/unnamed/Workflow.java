package unnamed;

/**
 * What made the workflow runtime render: the runtime's incoming render causes (its
 * {@code renderIncomingCauses}, typed {@code RenderCause} there) are of this type; the causes
 * (root creation, a callback, changed root props) only tell themselves in {@code toString}.
 * Written from its callers; it has no members of its own.
 */
public interface Workflow {
}
