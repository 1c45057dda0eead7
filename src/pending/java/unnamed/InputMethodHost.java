package unnamed;

/** What InputMethodHelper is as its callers see it: a holder of a view's input method manager. Written from InputMethodHelper, its only implementation; no caller reads it through this type. */
public interface InputMethodHost {
}
