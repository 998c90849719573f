/*
 * Lazily splits a character sequence into trimmed string tokens, either on single characters
 * accepted by a matcher (type 0) or on a fixed delimiter string (any other type). hasNext computes
 * at most one token ahead and caches it in nextToken, tracking progress in state and position.
 * next hands over the cached token and resets state, so the following hasNext computes again. When
 * limit reaches 1, the last token takes the rest of the input. Empty tokens are returned, not
 * skipped.
 */
package unnamed;

import java.util.Iterator;

public final class StringSplitIterator implements Iterator {
    public final byte delimiterType;
    public final qp4 delimiter;
    public final cb0 trimMatcher;
    public final CharSequence input;
    public int state;
    public int position;
    public int limit;
    public String nextToken;

    public StringSplitIterator(qp4 delimiter, a93 splitter, CharSequence input, byte type) {
        this.delimiterType = type;
        this.delimiter = delimiter;
        // State 2 means no token is computed yet, 1 means a token waits in nextToken, 3 means the
        // input is used up, and 4 means a computation is in progress.
        this.state = 2;
        this.position = 0;
        // Characters this matcher accepts are trimmed from both ends of every token.
        this.trimMatcher = (cb0) splitter.j;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        // State 4 at this point means an earlier computation never finished; the check runs before
        // any other work.
        i81.J(this.state != 4);
        int stateIndex = ValueHelpers.requireNonZeroDecrement(this.state);
        // Index 0 (a token already waiting) returns true and index 2 (input used up) returns
        // false, both without touching the input. Any other state computes the next token.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                // State is set to 4 while computing, so an exception thrown below leaves the
                // iterator in that state.
                this.state = 4;
                int start = this.position;
                String next;
                while (true) {
                    int end = this.position;
                    // Position -1 means the final token was already produced, so this call ends
                    // the iteration.
                    if (end == -1) {
                        this.state = 3;
                        next = null;
                        break;
                    }
                    byte delimiterType = this.delimiterType;
                    qp4 delimiter = this.delimiter;
                    CharSequence input = this.input;
                    // Find the start of the next delimiter, or -1 if there is none.
                    findDelimiter:
                    switch (delimiterType) {
                        case 0:
                            {
                                cb0 singleChar = (cb0) ((h63) delimiter).k;
                                int inputLength = input.length();
                                i81.G(end, inputLength);
                                for (; end < inputLength; end++) {
                                    if (singleChar.E(input.charAt(end))) {
                                        break findDelimiter;
                                    }
                                }
                                end = -1;
                                break;
                            }
                        default:
                            {
                                String string = ((fz0) delimiter).j;
                                int length = string.length();
                                // A plain scan: at each start from end up to last, the whole
                                // delimiter is compared, and a mismatch moves on by one. For
                                // example, "::" in "a::b" matches at 1.
                                int last = input.length() - length;
                                search:
                                while (end <= last) {
                                    for (int j = 0; j < length; j++) {
                                        if (input.charAt(j + end) != string.charAt(j)) {
                                            end++;
                                            continue search;
                                        }
                                    }
                                    break findDelimiter;
                                }
                                end = -1;
                                break;
                            }
                    }
                    int nextPosition;
                    // With no further delimiter, the token runs to the end of the input, and
                    // position -1 makes the next call finish.
                    if (end == -1) {
                        end = input.length();
                        this.position = -1;
                        nextPosition = -1;
                    } else {
                        switch (delimiterType) {
                            case 0:
                                // The next token starts just past the delimiter: one character for
                                // type 0, the delimiter's length otherwise. Input "a,b" split on
                                // ',' yields "a" (next start 2), then "b", then ends.
                                nextPosition = end + 1;
                                break;
                            default:
                                nextPosition = ((fz0) delimiter).j.length() + end;
                                break;
                        }
                        this.position = nextPosition;
                    }
                    // A match that consumes nothing leaves the next start equal to this start.
                    // Stepping one character forward prevents an endless loop, and stepping past
                    // the input's end sets position to -1. Start itself is kept, so the token
                    // spans the skipped character.
                    if (nextPosition == start) {
                        nextPosition++;
                        this.position = nextPosition;
                        if (nextPosition > input.length()) {
                            this.position = -1;
                        }
                        continue;
                    }
                    cb0 trimMatcher;
                    while (true) {
                        // Trimming comes after the next position is recorded, so it changes only
                        // the returned text, not where the next search begins.
                        trimMatcher = this.trimMatcher;
                        if (start >= end || !trimMatcher.E(input.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    while (end > start && trimMatcher.E(input.charAt(end - 1))) {
                        end--;
                    }
                    int i2 = this.limit;
                    // With one token left, the token is widened to the end of the input. Only its
                    // trailing end is trimmed again, since start is already trimmed.
                    if (i2 == 1) {
                        end = input.length();
                        this.position = -1;
                        while (end > start && trimMatcher.E(input.charAt(end - 1))) {
                            end--;
                        }
                    } else {
                        this.limit = i2 - 1;
                    }
                    next = input.subSequence(start, end).toString();
                    break;
                }
                this.nextToken = next;
                // Running out of input sets state 3 before a token is formed, so only a real token
                // makes this return true.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        // hasNext both computes and caches the token. Setting state 2 afterwards makes the next
        // call compute a fresh one, and clearing the cache drops the reference.
        if (hasNext()) {
            this.state = 2;
            String result = this.nextToken;
            this.nextToken = null;
            return result;
        }
        // Reached only when no token remains.
        Logger3.s();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
