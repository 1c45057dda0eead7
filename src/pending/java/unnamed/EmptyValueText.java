/*
 * A TextBase whose text is always the empty string, whatever holder and info are passed.
 */
package unnamed;

public final class EmptyValueText extends TextBase {
    @Override
    public final String getText() {
        return "";
    }

    public EmptyValueText(TextSourceHolder textSourceHolder, String processingInfo) {
        super(textSourceHolder, processingInfo);
    }
}
