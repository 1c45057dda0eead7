/*
 * Callback contract with argument-free methods for start, stop, clear and release. Its other
 * methods receive text field values, offset mappings, layout results, transforms and rectangles on
 * attach, swap, error and init.
 */
package unnamed;

public interface DeviceEventCallbacks {
    void onStart();

    void onStop();

    void onAttach(TextFieldValue textFieldValue, OffsetMapping2 offsetMapping, DispatchingLambda3 dispatcher, Action3 action);

    void onSwap(TextFieldValue oldValue, TextFieldValue newValue);

    void onClear();

    void onError(Rect2 rect);

    void onRelease();

    void onInit(TextFieldValue textFieldValue, OffsetTranslator offsetTranslator, TextLayoutResult textLayoutResult, RootTransform rootTransform, Rect2 firstRect, Rect2 secondRect);
}
