package unnamed;

/** A value the schedule refuses; the message is a short code such as "recording_schedule_full". */
public final class ValidationException extends IllegalArgumentException {
    public final String code;

    public ValidationException(String code) {
        super(code);
        this.code = code;
    }
}
