package unnamed;

/** The English texts of one fault kind (run through the i18n lookup when shown) and whether retry is offered. */
public final class ErrorCopy {
    public final Object title;
    public final Object message;
    public final Object hint;
    public final boolean retryable;

    public ErrorCopy(String title, String message, String hint, boolean retryable) {
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.retryable = retryable;
    }
}
