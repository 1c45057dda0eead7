package unnamed;

/**
 * The interaction state a Market control shows (its visual indication state): pressed, selected,
 * dragged, expanded, checked, enabled, focused, hovered. Written from its callers: the Market
 * components hold it as their indication state, and SemanticsDelegate forwards to the one it wraps.
 */
public interface ButtonState {
    boolean isPressed();

    boolean isSelected();

    boolean isDragged();

    boolean isExpanded();

    boolean isChecked();

    boolean isEnabled();

    boolean isFocused();

    boolean isHovered();
}
