/*
 * Four display tones, declared in the order ACCENT, WARN, PLAIN, MUTED.
 */
package unnamed;

public enum Tone {
    ACCENT, WARN, PLAIN, MUTED;

    private Tone() {
    }
}
