/*
 * Computes the running bit cost of a QR-code segment chain as each segment is appended to its
 * parent node. It uses ZXing's Mode for the segment kind, Version for header widths, and the
 * input's text and charset set to measure BYTE segments. The sizes come from the QR standard's
 * per-mode costs.
 */
package unnamed;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

  /**
   * A node in a singly-linked chain of encoded segments. Each node caches the accumulated
   * encoded size of the chain up to and including itself.
   */
  public final class EncodedValueSize {

    public final Mode kind;
    public final int length;
    public final int group;
    public final int start;
    public final EncodedValueSize parent;
    public final int byteSize;

    public EncodedValueSize(
        EncoderInput ctx,
        Mode kind,
        int start,
        int group,
        int length,
        EncodedValueSize parent,
        Version hint) {
      this.kind = kind;
      this.start = start;
      Mode byteKind = Mode.BYTE;
      // Non-BYTE nodes inherit the parent's charset group, so only BYTE nodes and chain roots take
      // the group argument.
      this.group = kind != byteKind && parent != null ? parent.group : group;
      this.length = length;
      this.parent = parent;
      int size = 0;
      if (parent != null) {
        size = parent.byteSize;
      }
      // A new charset group begins when a root BYTE node uses a nonzero group, or when the group
      // differs from the parent's.
      boolean endCurrentGroup =
          (kind == byteKind && parent == null && this.group != 0)
              || (parent != null && this.group != parent.group);
      // A header of 4 mode bits plus the version's character-count field is added when the chain
      // starts, when the mode changes, or when the group changes.
      if (parent == null || kind != parent.kind || endCurrentGroup) {
        size += kind.getCharacterCountBits(hint) + 4;
      }
      switch (kind.ordinal()) {
        // Ordinal 1 is NUMERIC. A full group of 3 digits costs 10 bits, and a trailing group of 2
        // or 1 digits costs 7 or 4 bits.
        case 1:
          size += length != 1 ? (length == 2 ? 7 : 10) : 4;
          break;
        // Ordinal 2 is ALPHANUMERIC: a pair costs 11 bits and a lone character costs 6.
        case 2:
          size += length != 1 ? 11 : 6;
          break;
        // Ordinal 4 is BYTE: the substring's encoded length in the group's charset times 8. For
        // example, "abc" in a single-byte charset costs 24 bits.
        case 4:
          ECIEncoderSet charset = ctx.encoders;
          size += ((String) ctx.text).substring(start, length + start).getBytes(charset.getCharset(group)).length * 8;
          if (endCurrentGroup) {
            // The 12 extra bits are the ECI header, 4 mode bits plus an 8-bit designator, paid
            // when the charset group switches.
            size += 12;
          }
          break;
        // Ordinal 6 is KANJI, 13 bits per character.
        case 6:
          size += 13;
          break;
        default:
          break;
      }
      byteSize = size;
    }
  }
