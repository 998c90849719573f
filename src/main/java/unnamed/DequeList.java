package unnamed;

/** A double-ended list (Kotlin's ArrayDeque as its Java callers build it): addFirst, addLast, iterate. */
public final class DequeList extends java.util.ArrayDeque {
}
