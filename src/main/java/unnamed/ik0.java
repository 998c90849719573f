package unnamed;

/** What kind of content an autofillable field holds (Compose UI's ContentType). */
public interface ik0 {
}
