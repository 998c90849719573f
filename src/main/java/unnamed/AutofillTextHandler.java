/*
 * A single callback whose behavior is chosen by the kind byte: the first constructor sets kinds 0
 * to 2, and the second always sets kind 3 and does not keep its extra argument. Every branch works
 * on the field state in owner.B and returns Boolean.TRUE when it acted. Kind 0 applies an autofill
 * text value, kind 1 adds the current value to a list, and kind 2 writes new text. Kind 3 inserts
 * text, either through an active session or by splicing it over the current selection.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillTextHandler implements pj1 {
    public final byte kind;
    public final tl0 owner;

    public AutofillTextHandler(tl0 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 3 is not matched by any case, so it falls to the default insert branch; the je4
     * argument is not stored.
     */
    public AutofillTextHandler(tl0 owner, je4 extra) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                j9 autofill = (j9) obj;
                // Both flags on the field state are set to true before the autofilled text is
                // written.
                this.owner.B.t.setValue(Boolean.TRUE);
                this.owner.B.s.setValue(Boolean.TRUE);
                ge2 fieldState = this.owner.B;

                AutofillValue autofillValue = autofill.a;

                // A value that is not text gives null, and the getClass call below then throws
                // NullPointerException, so only text values reach W0.
                CharSequence textValue =
                        autofillValue.isText() ? autofillValue.getTextValue() : null;

                textValue.getClass();

                tl0.W0(fieldState, (String) textValue, this.owner.C);
                return Boolean.TRUE;

            case 1:
                List list = (List) obj;

                // When the field has no value, the list is left untouched and FALSE is returned.
                if (this.owner.B.d() != null) {
                    l05 value = this.owner.B.d();
                    value.getClass();
                    list.add(value.a);
                    return Boolean.TRUE;
                }

                return Boolean.FALSE;

            case 2:
                tl0.W0(this.owner.B, ((ze) obj).k, this.owner.C);
                return Boolean.TRUE;

            default:
                ze text = (ze) obj;

                // While owner.C is false, nothing is inserted and FALSE is returned.
                if (!this.owner.C) {
                    return Boolean.FALSE;
                }

                h05 session = this.owner.B.e;

                // With a session, the commands are applied to the edit state, and the result goes
                // both to the session and to the v callback; the splice path below is then
                // skipped.
                if (session != null) {
                    List commands = b8.X(new k31[]{
                            new nc1(),
                            new se0(text, 1)
                    });

                    yz4 updated = this.owner.B.d.f(commands);
                    session.a(null, updated);
                    this.owner.B.v.a(updated);

                    return Boolean.TRUE;
                }

                yz4 current = this.owner.A;

                CharSequence charSequence = current.a.k;

                long selection = current.b;

                // The selection packs its start in the high and its end in the low 32 bits.
                int startIndex = (int) (selection >> 32);
                int endIndex = (int) (selection & 0xffffffffL);

                charSequence.getClass();
                text.getClass();

                CharSequence replaced = null;

                // An inverted selection does not build new text; instead, a message naming both
                // indices is passed to w71.r.
                if (endIndex < startIndex) {
                    w71.r(StringFormatter.concatMixedFive(
                            "End index (", endIndex,
                            ") is less than start index (", startIndex, ")."));
                } else {
                    // The new text is the part before the selection, then the inserted text, then
                    // the part after it. For example, "hello" with selection 1..3 and insert "XY"
                    // gives "h" + "XY" + "lo" = "hXYlo".
                    StringBuilder sb = new StringBuilder();
                    replaced = sb;
                    sb.append(charSequence, 0, startIndex);
                    sb.append(text);
                    sb.append(charSequence, endIndex, charSequence.length());
                }

                String newText = replaced.toString();

                // The cursor lands right after the inserted text. With start 1 and insert "XY", 1
                // + 2 gives a collapsed selection at 3.
                int newCursorPosition = text.k.length() +
                        ((int) (this.owner.A.b >> 32));

                ge2 target = this.owner.B;

                target.v.a(new yz4(
                        4,
                        vf4.b(newCursorPosition, newCursorPosition),
                        newText
                ));

                return Boolean.TRUE;
        }
    }
}
