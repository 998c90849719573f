package unnamed;

/** A fault explained to the viewer (English text, through the i18n lookup) and whether trying again can help. */
public final class ErrorDescription {
    public final String text;
    public final boolean retryable;

    public ErrorDescription(String text, boolean retryable) {
        this.text = text;
        this.retryable = retryable;
    }

    public String message() {
        return text;
    }
}
