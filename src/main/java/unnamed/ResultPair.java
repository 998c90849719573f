package unnamed;

/** Two results computed together (the overlay's chips and its progress). */
public final class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
