/*
 * read fills the caller's array from two sources: runs of bytes that need no change go straight
 * from inBuffer, and each byte that stops the scan is handled on a slow path that writes what to
 * emit into outBuffer, which the next loop turn drains. The scan and the slow path share the
 * state, quote, keyword and delimiter fields, which persist across read calls, so an instance must
 * read one input front to back. peekByte, matchAhead and readReference consume from inBuffer and
 * append to outBuffer, refilling through fillBuffer when inBuffer runs dry. Except for rewritten
 * references, bytes come out exactly as they went in.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.text.Charsets;

/**
 * Copies XML bytes through unchanged except for character and entity references. A numeric
 * reference to a surrogate or to a value above 0x10FFFF becomes &#xFFFD;. A numeric reference with
 * no digits or a stray non-digit gets its '&' escaped as &amp;, and so does a named reference that
 * is not one of the five predefined names. A small state machine follows tags, the DOCTYPE subset,
 * comments, CDATA and processing instructions, so references are checked only in content and
 * quoted values. Input whose first two bytes look like UTF-16 is copied untouched.
 */
public final class XmlEntityInputStream extends InputStream {
    /**
     * Code points 0xD800 to 0xDFFF, the UTF-16 surrogates; a well-formed numeric reference landing
     * here is replaced even though it is below 0x10FFFF.
     */
    public static final LongRange surrogateRange;
    /**
     * Written in place of the leading '&' by flushAmpAndBuffer.
     */
    public static final byte[] ampBytes;
    public static final byte[] replacementBytes;
    /**
     * UTF-8 bytes of amp, lt, gt, quot and apos, compared with the name between '&' and ';'.
     */
    public static final ArrayList namedEntities;
    /**
     * Matched right after "<!" both by the markup states and by the fallback scanner; success
     * enters CDATA state 30 or sets ']' as the fallback delimiter.
     */
    public static final byte[] cdataStart;
    /**
     * Matched after "<!" to open a comment: state 31 in markup mode, or '-' as the fallback
     * delimiter.
     */
    public static final byte[] commentStart;
    /**
     * Matched after "<!" outside the DOCTYPE subset when neither a comment nor CDATA starts;
     * success leads to state 13.
     */
    public static final byte[] doctypeKeyword;
    /**
     * The only declaration accepted after "<!" inside the DOCTYPE subset, apart from a comment.
     */
    public static final byte[] entityKeyword;
    public static final byte[] systemKeyword;
    public static final byte[] publicKeyword;
    /**
     * Bytes of "xml " checked after "<?": letters compare case-insensitively and the space must be
     * exactly 32, so "<?XML " opens a declaration while "<?xml-stylesheet", or "<?xml" followed by
     * a tab, is an ordinary processing instruction.
     */
    public static final int[] xmlPrefix;
    public final FilterInputStream input;
    /**
     * Raw input; bytes from readPos up to bufferLimit are unread, and a refill only happens once
     * readPos has reached bufferLimit.
     */
    public final byte[] inBuffer;
    /**
     * Bytes produced by the slow path, delivered from outReadPos up to outWritePos; it starts at
     * 64 bytes, doubles when full and never shrinks.
     */
    public byte[] outBuffer;
    public int outWritePos;
    public int outReadPos;
    public int readPos;
    public int bufferLimit;
    /**
     * Position in the markup grammar: 0 content, 1 to 12 start and end tags and the XML
     * declaration, 13 to 29 the DOCTYPE and its internal subset, 30 CDATA, 31 comment, 32
     * processing instruction, 33 the fallback.
     */
    public int state;
    /**
     * State restored when a comment, CDATA section or processing instruction closes: 21 when it
     * began inside the DOCTYPE subset, otherwise 0.
     */
    public int returnState;
    /**
     * True from "<?xml " to its closing "?>", so that '?' rather than '/' or '>' ends the
     * pseudo-attributes.
     */
    public boolean inDeclaration;
    /**
     * The quote byte that opened the current value; only the same byte closes it, so in a="it's"
     * the apostrophe does not end the value.
     */
    public int quoteChar;
    /**
     * Tail of SYSTEM or PUBLIC matched in state 17, with keywordIndex counting the letters matched
     * so far.
     */
    public byte[] keyword;
    public int keywordIndex;
    /**
     * Quoted literals still expected after the keyword: 1 for SYSTEM, 2 for PUBLIC (a public
     * identifier, then a system literal).
     */
    public int remainingSegments;
    /**
     * Used only in fallback state 33: '-' inside a comment, ']' inside a CDATA section, 0
     * otherwise; while it is non-zero, scanning stops at that byte and named references are not
     * checked.
     */
    public byte pendingDelimiter;
    /**
     * Set on the first scan pass of read; until then fillBuffer reads at least two bytes so the
     * UTF-16 probe can see them.
     */
    public boolean encodingChecked;
    public boolean utf16;
    /**
     * Set once input reports end of stream; fillBuffer never reads again after that.
     */
    public boolean eof;
    /**
     * Scratch array for the single-byte read.
     */
    public final byte[] singleByte;

    static {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "&#xFFFD;".getBytes(charset);
        replacementBytes = bytes;
        byte[] bytes2 = "&amp;".getBytes(charset);
        ampBytes = bytes2;
        Iterable this_$iv$iv = b8.X(new String[]{"amp", "lt", "gt", "quot", "apos"});
        ArrayList destination$iv$iv = new ArrayList(CollectionUtils2.collectionSizeOrDefault(this_$iv$iv, 10));
        for (String it : (Iterable<String>) this_$iv$iv) {
            byte[] bytes3 = it.getBytes(Charsets.UTF_8);
            destination$iv$iv.add(bytes3);
        }
        namedEntities = destination$iv$iv;
        byte[] bytes4 = "[CDATA[".getBytes(charset);
        cdataStart = bytes4;
        byte[] bytes5 = "--".getBytes(charset);
        commentStart = bytes5;
        byte[] bytes6 = "DOCTYPE".getBytes(charset);
        doctypeKeyword = bytes6;
        byte[] bytes7 = "ENTITY".getBytes(charset);
        entityKeyword = bytes7;
        xmlPrefix = new int[]{120, 109, 108, 32};
        // tails of SYSTEM and PUBLIC, matched after their first letter
        byte[] bytes8 = "YSTEM".getBytes(charset);
        systemKeyword = bytes8;
        byte[] bytes9 = "UBLIC".getBytes(charset);
        publicKeyword = bytes9;
        surrogateRange = new LongRange(55296L, 57343L);
    }

    public XmlEntityInputStream(FilterInputStream input) {
        this.input = input;
        this.inBuffer = new byte[8192];
        this.outBuffer = new byte[64];
        // keyword starts as the SYSTEM tail only so that it is non-null; state 16 sets it before
        // state 17 reads it.
        this.keyword = systemKeyword;
        this.singleByte = new byte[1];
    }

    @Override
    public final int available() {
        // Counts pending rewritten bytes plus unread raw bytes without asking input, so it can be
        // 0 while input still has data, and a later rewrite such as '&' to "&amp;" can yield more
        // bytes than counted.
        return this.outWritePos - this.outReadPos + (this.bufferLimit - this.readPos);
    }

    public final void appendByte(byte b) {
        // Doubling from 64 to 128, 256 and so on means a long reference name or digit run is never
        // truncated.
        if (this.outWritePos == this.outBuffer.length) {
            this.outBuffer = Arrays.copyOf(this.outBuffer, this.outBuffer.length * 2);
        }
        byte[] bArr = this.outBuffer;
        int i = this.outWritePos;
        this.outWritePos = i + 1;
        bArr[i] = b;
    }

    public final int peekByte() throws IOException {
        // Refills only when every buffered byte is used, because fillBuffer restarts at index 0
        // and would drop unread bytes; returns -1 at end of input.
        if (this.readPos == this.bufferLimit && !fillBuffer()) {
            return -1;
        }
        // Masked to 0-255 so that bytes above 127 are not confused with -1.
        return this.inBuffer[this.readPos] & 255;
    }

    public final boolean fillBuffer() throws IOException {
        if (this.eof) {
            return false;
        }
        // The old contents are discarded; both callers reach this only with readPos equal to
        // bufferLimit.
        this.readPos = 0;
        this.bufferLimit = 0;
        // Before the encoding probe it keeps reading until two bytes are buffered or the input
        // ends, since one short read might return a single byte.
        int minBytes = this.encodingChecked ? 1 : 2;
        while (this.bufferLimit < minBytes) {
            FilterInputStream this_$iv = this.input;
            byte[] bArr = this.inBuffer;
            int i = this.bufferLimit;
            int r = this_$iv.read(bArr, i, bArr.length - i);
            // At end of input whatever was gathered is still returned, and eof blocks any further
            // reads.
            if (r < 0) {
                this.eof = true;
                break;
            }
            this.bufferLimit += r;
        }
        // False only when end of input arrived with nothing buffered.
        return this.bufferLimit > 0;
    }

    public final boolean matchAhead(byte[] pattern) throws IOException {
        byte[] bArr = pattern;
        // On a mismatch the matched prefix stays emitted and the differing byte stays unread, so
        // output still mirrors input: "<!DOCTYPX" emits "DOCTYP" and returns false.
        for (byte element : bArr) {
            if (peekByte() != element) {
                return false;
            }
            appendByte(this.inBuffer[this.readPos]);
            this.readPos++;
        }
        return true;
    }

    // Advances the markup state machine by one byte; state 33 is the fallback in which
    // only references, comments and CDATA sections are still tracked.
    public final void transitionState(int c) {
        // Default result: case 1 with a name-start byte and case 2 with a name byte keep it, and
        // so stay in tag-name state 2.
        int next = 2;
        switch (this.state) {
            case 1:
                // "</" starts an end tag.
                if (c == 47) {
                    next = 10;
                    break;
                }
                if (CharClasses.isNameStart(c)) {
                    break;
                }
                next = 33;
                break;
            case 2:
                if (CharClasses.isNameChar(c)) {
                    break;
                }
                next = stateAfterNameChar(c);
                break;
            // After whitespace inside a start tag or the XML declaration, a name-start byte begins
            // an attribute and anything else is judged as a tag end.
            case 3:
                if (CharClasses.isNameStart(c)) {
                    next = 4;
                    break;
                }
                next = stateAfterNameChar(c);
                break;
            // A name with no '=' is not accepted: in "<input disabled>" the '>' leads to the
            // fallback.
            case 4:
                if (CharClasses.isNameChar(c)) {
                    next = 4;
                    break;
                }
                if (CharClasses.isWhitespace(c)) {
                    next = 5;
                    break;
                }
                if (c == 61) {
                    next = 6;
                    break;
                }
                next = 33;
                break;
            case 5:
                if (CharClasses.isWhitespace(c)) {
                    next = 5;
                    break;
                }
                if (c == 61) {
                    next = 6;
                    break;
                }
                next = 33;
                break;
            case 6:
                if (CharClasses.isWhitespace(c)) {
                    next = 6;
                    break;
                }
                // Only a quote may follow '=', so an unquoted value such as a=1 falls back.
                if (c != 34 && c != 39) {
                    next = 33;
                    break;
                }
                this.quoteChar = c;
                next = 7;
                break;
            case 7:
                if (c == this.quoteChar) {
                    next = 3;
                    break;
                }
                next = 7;
                break;
            case 8:
                // The '/' of an empty-element tag must be followed directly by '>'.
                if (c == 62) {
                    next = 0;
                    break;
                }
                next = 33;
                break;
            case 9:
                // "?>" ends the XML declaration and clears inDeclaration.
                if (c == 62) {
                    this.inDeclaration = false;
                    next = 0;
                    break;
                }
                next = 33;
                break;
            case 10:
                // An end tag allows only a name, optional whitespace and '>'.
                if (CharClasses.isNameStart(c)) {
                    next = 11;
                    break;
                }
                next = 33;
                break;
            case 11:
                if (CharClasses.isNameChar(c)) {
                    next = 11;
                    break;
                }
                if (CharClasses.isWhitespace(c)) {
                    next = 12;
                    break;
                }
                if (c == 62) {
                    next = 0;
                    break;
                }
                next = 33;
                break;
            case 12:
                if (CharClasses.isWhitespace(c)) {
                    next = 12;
                    break;
                }
                if (c == 62) {
                    next = 0;
                    break;
                }
                next = 33;
                break;
            case 13:
                // After "<!DOCTYPE" at least one whitespace byte is required.
                if (CharClasses.isWhitespace(c)) {
                    next = 14;
                    break;
                }
                next = 33;
                break;
            case 14:
                if (CharClasses.isWhitespace(c)) {
                    next = 14;
                    break;
                }
                if (CharClasses.isNameStart(c)) {
                    next = 15;
                    break;
                }
                next = 33;
                break;
            case 15:
                if (CharClasses.isNameChar(c)) {
                    next = 15;
                    break;
                }
                if (CharClasses.isWhitespace(c)) {
                    next = 16;
                    break;
                }
                if (c == 62) {
                    next = 0;
                    break;
                }
                // A '[' right after the name opens the internal subset.
                if (c == 91) {
                    next = 21;
                    break;
                }
                next = 33;
                break;
            case 16:
                if (CharClasses.isWhitespace(c)) {
                    next = 16;
                    break;
                }
                // 'S' or 'P' starts an external identifier, and the rest of the keyword is checked
                // in state 17.
                if (c == 83) {
                    this.keyword = systemKeyword;
                    this.keywordIndex = 0;
                    this.remainingSegments = 1;
                    next = 17;
                    break;
                }
                if (c == 80) {
                    this.keyword = publicKeyword;
                    this.keywordIndex = 0;
                    this.remainingSegments = 2;
                    next = 17;
                    break;
                }
                if (c == 62) {
                    next = 0;
                    break;
                }
                if (c == 91) {
                    next = 21;
                    break;
                }
                next = 33;
                break;
            case 17: {
                byte[] keyword = this.keyword;
                int index = this.keywordIndex;
                // The comparison is case-sensitive, so "SYStem" falls back at the 't'.
                if (c != keyword[index]) {
                    next = 33;
                    break;
                }
                this.keywordIndex = index + 1;
                // All letters matched, e.g. the 5 letters of "YSTEM"; a quoted literal must
                // follow.
                if (this.keywordIndex == keyword.length) {
                    next = 18;
                    break;
                }
                next = 17;
                break;
            }
            case 18:
                if (CharClasses.isWhitespace(c)) {
                    next = 18;
                    break;
                }
                if (c != 34 && c != 39) {
                    next = 33;
                    break;
                }
                this.quoteChar = c;
                next = 19;
                break;
            case 19:
                if (c != this.quoteChar) {
                    next = 19;
                    break;
                }
                // For PUBLIC "a" "b" the first closing quote leaves 1 and returns to state 18 for
                // "b"; the second leaves 0 and goes to state 20.
                this.remainingSegments--;
                if (this.remainingSegments > 0) {
                    next = 18;
                    break;
                }
                next = 20;
                break;
            case 20:
                if (CharClasses.isWhitespace(c)) {
                    next = 20;
                    break;
                }
                if (c == 62) {
                    next = 0;
                    break;
                }
                if (c == 91) {
                    next = 21;
                    break;
                }
                next = 33;
                break;
            case 21:
                // Inside "[...]", ']' ends the subset and '<' starts a declaration whose '!' or
                // '?' read handles from state 22.
                if (CharClasses.isWhitespace(c)) {
                    next = 21;
                    break;
                }
                if (c == 93) {
                    next = 29;
                    break;
                }
                if (c == 60) {
                    next = 22;
                    break;
                }
                next = 33;
                break;
            // After "<!ENTITY" the grammar takes whitespace, a name, whitespace, one quoted value,
            // optional whitespace and '>'; a form with an external identifier falls back at state
            // 26.
            case 23:
                if (CharClasses.isWhitespace(c)) {
                    next = 24;
                    break;
                }
                next = 33;
                break;
            case 24:
                if (CharClasses.isWhitespace(c)) {
                    next = 24;
                    break;
                }
                if (CharClasses.isNameStart(c)) {
                    next = 25;
                    break;
                }
                next = 33;
                break;
            case 25:
                if (CharClasses.isNameChar(c)) {
                    next = 25;
                    break;
                }
                if (CharClasses.isWhitespace(c)) {
                    next = 26;
                    break;
                }
                next = 33;
                break;
            case 26:
                if (CharClasses.isWhitespace(c)) {
                    next = 26;
                    break;
                }
                if (c != 34 && c != 39) {
                    next = 33;
                    break;
                }
                this.quoteChar = c;
                next = 27;
                break;
            case 27:
                if (c == this.quoteChar) {
                    next = 28;
                    break;
                }
                // A '%' inside an entity value falls back.
                if (c == 37) {
                    next = 33;
                    break;
                }
                next = 27;
                break;
            case 28:
                if (CharClasses.isWhitespace(c)) {
                    next = 28;
                    break;
                }
                if (c == 62) {
                    // '>' ends the entity declaration and returns to the subset.
                    next = 21;
                    break;
                }
                next = 33;
                break;
            case 29:
                if (CharClasses.isWhitespace(c)) {
                    next = 29;
                    break;
                }
                if (c == 62) {
                    // "]>", with optional whitespace between, closes the DOCTYPE.
                    next = 0;
                    break;
                }
                next = 33;
                break;
            default:
                // Only state 22 reaches here, where any byte other than '!' or '?' (which read
                // handles before calling here) falls back.
                next = 33;
                break;
        }
        this.state = next;
    }

    /**
     * Decides where a tag name or a closed attribute value leads: in <a b="1"/> the '/' after the
     * value maps to 8, and the following '>' leads back to 0.
     */
    public final int stateAfterNameChar(int c) {
        if (CharClasses.isWhitespace(c)) {
            return 3;
        }
        // Inside "<?xml ..." only "?>" may end the list; '/' and '>' fall back.
        if (this.inDeclaration) {
            if (c == 63) {
                return 9;
            }
        } else if (c == 47) {
            return 8;
        } else {
            if (c == 62) {
                return 0;
            }
        }
        return 33;
    }

    /**
     * Called by read with outBuffer empty and readPos at '&'. Consumes the reference into
     * outBuffer and rewrites it when needed; bytes that stop without ';' (end of input or a byte
     * that is not an entity character) are emitted unchanged.
     */
    public final void readReference() throws IOException {
        int i = this.readPos;
        this.readPos = i + 1;
        byte b = this.inBuffer[i];
        appendByte(b);
        if (peekByte() == 35) {
            int i2 = this.readPos;
            this.readPos = i2 + 1;
            appendByte(this.inBuffer[i2]);
            // resting is true only right after '#', the one place where 'x' selects hex. Only
            // lowercase 'x' does, so "&#X41;" is invalid.
            boolean resting = true;
            boolean valid = true;
            boolean isHex = false;
            long value = 0;
            int digitCount = 0;
            while (true) {
                int byteAvailable = peekByte();
                if (byteAvailable != 59) {
                    // A numeric reference not closed by ';' is left as written, so "&#65 " passes
                    // through.
                    if (byteAvailable < 0 || !CharClasses.isEntityChar(byteAvailable)) {
                        // a "-->" closing the current comment right after the reference
                        if (byteAvailable == 62 && this.pendingDelimiter == 45) {
                            byte[] out = this.outBuffer;
                            int end = this.outWritePos;
                            // Only when the reference's own bytes ended in "--" was the comment's
                            // end taken into it; emitting '>' and clearing the delimiter closes
                            // the comment, which read's delimiter handling could no longer see.
                            if (out[end - 1] == 45 && out[end - 2] == 45) {
                                appendByte(this.inBuffer[this.readPos++]);
                                this.pendingDelimiter = 0;
                            }
                        }
                        return;
                    }
                    byte[] bArr = this.inBuffer;
                    int i3 = this.readPos;
                    this.readPos = i3 + 1;
                    appendByte(bArr[i3]);
                    if (resting && byteAvailable == 120) {
                        resting = false;
                        isHex = true;
                    } else {
                        Integer valueOf = Character.digit(byteAvailable, isHex ? 16 : 10);
                        // Bytes of 128 and above never count as digits.
                        if (!Boolean.valueOf(byteAvailable < 128).booleanValue()) {
                            valueOf = null;
                        }
                        int digitValue = valueOf != null ? valueOf.intValue() : -1;
                        if (digitValue < 0) {
                            // A stray byte such as 'g' in "&#1g;" marks the reference invalid but
                            // is still consumed, so scanning goes on to the ';'.
                            valid = false;
                        } else {
                            digitCount++;
                            // Accumulation stops once the value passes 1114111 (0x10FFFF). This
                            // keeps the long from overflowing however many digits follow.
                            // "&#x110000;" reaches 1114112 and is replaced.
                            if (value <= 1114111) {
                                value = (value * (isHex ? 16 : 10)) + digitValue;
                            }
                        }
                        // After the first byte following '#', an 'x' is an ordinary invalid digit,
                        // so "&#1x2;" is escaped.
                        resting = false;
                    }
                } else {
                    this.readPos++;
                    appendByte((byte) 59);
                    // "&#;", "&#x;" or a stray non-digit: "&#x;" becomes "&amp;#x;".
                    if (!valid || digitCount == 0) {
                        flushAmpAndBuffer();
                        return;
                    }
                    // An in-range, non-surrogate value keeps the reference as written. Otherwise
                    // outWritePos is reset, dropping the reference, which is all outBuffer holds:
                    // "&#xD800;" becomes "&#xFFFD;".
                    if (value <= 1114111) {
                        LongRange $this$contains$iv$iv = surrogateRange;
                        if (value > $this$contains$iv$iv.getLast() || $this$contains$iv$iv.getFirst() > value) {
                            return;
                        }
                    }
                    // surrogate or out-of-range code point
                    this.outWritePos = 0;
                    int length = replacementBytes.length;
                    int i4 = 0;
                    while (i4 < length) {
                        byte element$iv = replacementBytes[i4];
                        i4++;
                        appendByte(element$iv);
                    }
                    return;
                }
            }
        }
        // Named references are checked only outside fallback comments and CDATA; inside them only
        // the '&' is emitted here, and the rest is scanned as usual.
        if (this.pendingDelimiter == 0) {
            while (true) {
                int byteAvailable2 = peekByte();
                if (byteAvailable2 != 59) {
                    if (byteAvailable2 < 0 || !CharClasses.isEntityChar(byteAvailable2)) {
                        // With no ';' before a non-entity byte or end of input, the bytes are
                        // copied as written.
                        return;
                    }
                    byte[] bArr2 = this.inBuffer;
                    int i5 = this.readPos;
                    this.readPos = i5 + 1;
                    appendByte(bArr2[i5]);
                } else {
                    this.readPos++;
                    appendByte((byte) 59);
                    // The name's length without '&' and ';'; for "&lt;" it is 2.
                    int nameLength = this.outWritePos - 2;
                    ArrayList this_$iv = namedEntities;
                    if (this_$iv == null || !this_$iv.isEmpty()) {
                        int i7 = 0;
                        int size = this_$iv.size();
                        while (i7 < size) {
                            Object element$iv2 = this_$iv.get(i7);
                            i7++;
                            byte[] it = (byte[]) element$iv2;
                            // Names are compared only at equal length, then byte by byte from
                            // outBuffer index 1 to skip the '&'; a full match returns and keeps
                            // the reference.
                            if (it.length == nameLength) {
                                Iterable indices = new IntRange(0, it.length - 1);
                                if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                                    return;
                                }
                                Iterator it2 = indices.iterator();
                                int index;
                                do {
                                    IntIterator progressionIterator = (IntIterator) it2;
                                    if (!progressionIterator.hasNext()) {
                                        return;
                                    }
                                    index = progressionIterator.nextInt();
                                } while (this.outBuffer[index + 1] == it[index]);
                            }
                        }
                    }
                    // No predefined name matched: "&nbsp;" becomes "&amp;nbsp;" and "&;" becomes
                    // "&amp;;".
                    flushAmpAndBuffer();
                    return;
                }
            }
        }
    }

    /**
     * Requires outBuffer to hold only a reference starting with '&'. Rewrites it as "&amp;" plus
     * everything after that '&'.
     */
    public final void flushAmpAndBuffer() {
        // The tail is copied out first because resetting outWritePos lets appendByte overwrite the
        // same array; for "&#;" the tail is "#;" and the result is "&amp;#;".
        byte[] entityContent = ArraysKt.copyOfRange(this.outBuffer, 1, this.outWritePos);
        this.outWritePos = 0;
        byte[] bArr = ampBytes;
        int i = 0;
        int length = bArr.length;
        while (i < length) {
            byte element$iv = bArr[i];
            i++;
            appendByte(element$iv);
        }
        byte[] $this$forEach$iv = entityContent;
        int i2 = 0;
        int length2 = entityContent.length;
        while (i2 < length2) {
            byte element$iv2 = $this$forEach$iv[i2];
            i2++;
            appendByte(element$iv2);
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        // Delegates to the array form; the result is -1 only when that call reports end of input.
        return read(this.singleByte, 0, 1) <= 0 ? -1 : this.singleByte[0] & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 without touching the input.
        if (length == 0) {
            return 0;
        }
        int total = 0;
        while (total < length) {
            int count;
            // Pending slow-path bytes always go out before any new input is scanned, which keeps
            // output in order.
            if (this.outReadPos < this.outWritePos) {
                count = Math.min(length - total, this.outWritePos - this.outReadPos);
                System.arraycopy(this.outBuffer, this.outReadPos, buffer, offset + total, count);
                this.outReadPos += count;
            } else {
                // Once something has been copied, an empty input buffer ends the call instead of
                // refilling, so read does not block while it holds data; with nothing copied, end
                // of input leads to -1 below.
                if (this.readPos == this.bufferLimit && (total > 0 || !fillBuffer())) {
                    break;
                }
                byte[] inBuffer = this.inBuffer;
                if (!this.encodingChecked) {
                    // UTF-16 input (zero byte or byte order mark) is passed through untouched
                    this.encodingChecked = true;
                    int pos = this.readPos;
                    // Fewer than two bytes means the input ended after one byte; utf16 stays false
                    // and that byte is scanned.
                    if (this.bufferLimit - pos >= 2) {
                        int first = inBuffer[pos] & 255;
                        int second = inBuffer[pos + 1] & 255;
                        this.utf16 = first == 0 || second == 0 || (first == 254 && second == 255) || (first == 255 && second == 254);
                    }
                }
                if (!this.utf16) {
                    // Scans no further than the room left in the caller's array, so the direct
                    // copy below cannot overrun it.
                    int scanLimit = Math.min(this.bufferLimit, length - total + this.readPos);
                    int scanPos = this.readPos;
                    while (scanPos < scanLimit) {
                        int c = inBuffer[scanPos] & 255;
                        int prevState = this.state;
                        boolean stop;
                        // In content, '&' stops the scan for reference handling; '<' moves to
                        // state 1 and is copied with the run.
                        if (prevState == 0) {
                            stop = c == 38;
                            if (!stop && c == 60) {
                                this.state = 1;
                            }
                        } else if (prevState == 1 || prevState == 22) {
                            // After '<', both in markup and inside the subset, '!' and '?' stop
                            // the scan for the slow path, which matches comment, CDATA, DOCTYPE,
                            // ENTITY or processing-instruction openers.
                            stop = c == 33 || c == 63;
                            if (!stop) {
                                transitionState(c);
                            }
                        } else if (prevState == 7 || prevState == 19 || prevState == 27) {
                            // In quoted values '&' stops the scan so references there are checked
                            // too.
                            stop = c == 38;
                            if (!stop) {
                                transitionState(c);
                            }
                        } else if (prevState == 30) {
                            // Inside CDATA, comments and processing instructions only the closing
                            // byte stops the scan; references there are copied untouched.
                            stop = c == 93;
                        } else if (prevState == 31) {
                            stop = c == 45;
                        } else if (prevState == 32) {
                            stop = c == 63;
                        } else if (prevState == 33) {
                            // In the fallback, a pending comment or CDATA stops on its delimiter
                            // or '&'; otherwise '&' stops, and '<' stops only when "<!" could
                            // follow.
                            byte delimiter = this.pendingDelimiter;
                            if (delimiter != 0) {
                                stop = c == delimiter || c == 38;
                            } else if (c == 38) {
                                stop = true;
                            } else if (c == 60) {
                                int nextPos = scanPos + 1;
                                // A '<' at the end of the buffer also stops, since its next byte
                                // can only be seen after a refill through peekByte.
                                stop = nextPos == this.bufferLimit || inBuffer[nextPos] == 33;
                            } else {
                                stop = false;
                            }
                        } else {
                            stop = false;
                            transitionState(c);
                        }
                        if (stop) {
                            break;
                        }
                        // the byte is looked at again in the fallback state
                        if (this.state == 33 && prevState != 33) {
                            continue;
                        }
                        scanPos++;
                    }
                    int start = this.readPos;
                    // A run of ordinary bytes goes straight from inBuffer to the caller without
                    // passing through outBuffer.
                    if (scanPos > start) {
                        count = scanPos - start;
                        System.arraycopy(inBuffer, start, buffer, offset + total, count);
                        this.readPos = scanPos;
                        total += count;
                        continue;
                    }
                    // Reached only when the first unread byte stopped the scan and outBuffer is
                    // fully drained; readReference and flushAmpAndBuffer rely on outBuffer holding
                    // nothing but the current item.
                    this.outReadPos = 0;
                    this.outWritePos = 0;
                    int state = this.state;
                    byte current = inBuffer[start];
                    if (current == 38) {
                        readReference();
                        continue;
                    }
                    if (state == 33) {
                        byte delimiter = this.pendingDelimiter;
                        if (delimiter != 0) {
                            // For the delimiter byte of a fallback comment or CDATA, a lone '-' or
                            // ']' stays in the section, while a run of two or more followed by '>'
                            // closes it, so "--->" closes and "->" does not.
                            this.readPos = start + 1;
                            appendByte(current);
                            if (peekByte() != delimiter) {
                                continue;
                            }
                            while (peekByte() == delimiter) {
                                appendByte(inBuffer[this.readPos++]);
                            }
                            if (peekByte() == 62) {
                                appendByte(inBuffer[this.readPos++]);
                                this.pendingDelimiter = 0;
                            }
                            continue;
                        }
                        // A fallback '<' is emitted as is; only "<!--" or "<![CDATA[" set a
                        // delimiter, and any other text after "<!" continues as fallback content.
                        this.readPos = start + 1;
                        appendByte(current);
                        if (peekByte() != 33) {
                            continue;
                        }
                        appendByte(inBuffer[this.readPos++]);
                        int next = peekByte();
                        int newDelimiter;
                        if (next != 45) {
                            if (next != 91 || !matchAhead(cdataStart)) {
                                continue;
                            }
                            newDelimiter = 93;
                        } else {
                            if (!matchAhead(commentStart)) {
                                continue;
                            }
                            newDelimiter = 45;
                        }
                        this.pendingDelimiter = (byte) newDelimiter;
                        continue;
                    }
                    if (state != 30 && state != 31 && state != 32) {
                        // Handles '!' or '?' after '<', from state 1 or from state 22 inside the
                        // subset; the byte is emitted, and the opener that follows decides the
                        // next state.
                        boolean inDoctype = state == 22;
                        this.readPos = start + 1;
                        appendByte(current);
                        this.returnState = inDoctype ? 21 : 0;
                        int nextState;
                        if (current == 63) {
                            nextState = 32;
                            // Only outside the DOCTYPE can "<?xml " start a declaration; inside it
                            // every "<?" is a processing instruction.
                            if (!inDoctype) {
                                boolean isXmlDeclaration = true;
                                for (int expected : xmlPrefix) {
                                    int ch = peekByte();
                                    if (ch < 0 || (expected == 32 ? ch != 32 : (ch | 32) != expected)) {
                                        isXmlDeclaration = false;
                                        break;
                                    }
                                    appendByte(inBuffer[this.readPos++]);
                                }
                                if (isXmlDeclaration) {
                                    this.inDeclaration = true;
                                    nextState = 3;
                                }
                            }
                        } else if (peekByte() == 45) {
                            // A '-' not followed by a second '-' falls back.
                            nextState = matchAhead(commentStart) ? 31 : 33;
                        } else if (inDoctype) {
                            // Inside the subset anything but "<!--" must be "<!ENTITY";
                            // "<!ELEMENT" emits "E" through matchAhead and falls back at the 'L'.
                            nextState = matchAhead(entityKeyword) ? 23 : 33;
                        } else if (peekByte() == 91) {
                            nextState = matchAhead(cdataStart) ? 30 : 33;
                        } else if (matchAhead(doctypeKeyword)) {
                            nextState = 13;
                        } else {
                            nextState = 33;
                        }
                        this.state = nextState;
                        continue;
                    }
                    // end of a CDATA section, comment or processing instruction
                    this.readPos = start + 1;
                    appendByte(current);
                    // run counts the closing bytes consumed; CDATA and comments need at least two
                    // before '>' ("]]>", "-->"), and a processing instruction needs one ("?>").
                    int run = 1;
                    while (peekByte() == current) {
                        appendByte(inBuffer[this.readPos++]);
                        run++;
                    }
                    // Without a '>' the bytes stay inside the section and the state is kept, so
                    // "]] " does not end CDATA.
                    if (run >= (this.state == 32 ? 1 : 2) && peekByte() == 62) {
                        appendByte(inBuffer[this.readPos++]);
                        this.state = this.returnState;
                    }
                    continue;
                }
                // For UTF-16 input, raw bytes are copied as they are.
                count = Math.min(length - total, this.bufferLimit - this.readPos);
                System.arraycopy(inBuffer, this.readPos, buffer, offset + total, count);
                this.readPos += count;
            }
            total += count;
        }
        // -1 only when not a single byte could be delivered.
        if (total == 0) {
            return -1;
        }
        return total;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.input.close();
    }
}
