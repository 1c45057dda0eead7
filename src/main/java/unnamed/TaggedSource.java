package unnamed;

/**
 * What the component's switching factory kind 27 hands to its TaggedAdapter (kind 17). Written from
 * its caller (SwitchingFactory casts its provider's value to it); no file asks for the kind and none
 * calls a member.
 */
public interface TaggedSource {
}
