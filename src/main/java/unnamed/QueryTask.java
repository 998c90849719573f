/*
 * Runs one of three jobs chosen by kind. Kind 0 runs SQL and maps each row to a VodRow by column
 * name. Kind 1 runs SQL and maps rows to ContentSummary by column position. Any other kind returns
 * a GuideSnapshot copy with since, limit, ids and a clock reading put in. For both SQL kinds,
 * query is the SQL text, since and limit bind to the first two parameters, and the ids follow in
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class QueryTask implements SuspendFunction {
    /**
     * Selects the branch in invoke: 0, 1, or anything else for the snapshot copy.
     */
    public final byte kind;
    /**
     * SQL text for kinds 0 and 1; a Clock for the snapshot kind.
     */
    public final Object query;
    public final long since;
    public final int limit;
    /**
     * Cast to a List of Numbers by the SQL kinds and to a Set by the snapshot kind, so the
     * collection passed in must fit the kind.
     */
    public final Collection ids;

    public QueryTask(Object obj, long j, int i, Collection collection, byte b) {
        this.kind = b;
        this.query = obj;
        this.since = j;
        this.limit = i;
        this.ids = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        Double d;
        Integer num;
        Double d2;
        switch (this.kind) {
            case 0:
                // For the SQL kinds obj is the connection; getClass throws on null before anything
                // is prepared.
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement prepare = connection.prepare((String) this.query);
                try {
                    // Statement parameters are 1-based: since goes to slot 1 and limit to slot 2.
                    prepare.bindLong(1, this.since);
                    prepare.bindLong(2, this.limit);
                    // Ids fill slots from 3 on, so ids [7, 9] bind to slots 3 and 4, and the SQL
                    // needs one placeholder per id after the first two. Each id is narrowed with
                    // intValue before binding.
                    int i = 3;
                    for (Number number : (List<Number>) this.ids) {
                        prepare.bindLong(i, number.intValue());
                        i++;
                    }
                    // Each column index is looked up by name once before the loop, so the mapping
                    // does not rely on the order of the select list.
                    int columnIndex = CursorUtils.columnIndex(prepare, "generation");
                    int columnIndex2 = CursorUtils.columnIndex(prepare, "kind");
                    int columnIndex3 = CursorUtils.columnIndex(prepare, "position");
                    int columnIndex4 = CursorUtils.columnIndex(prepare, "key");
                    int columnIndex5 = CursorUtils.columnIndex(prepare, "id");
                    int columnIndex6 = CursorUtils.columnIndex(prepare, "title");
                    int columnIndex7 = CursorUtils.columnIndex(prepare, "series_id");
                    int columnIndex8 = CursorUtils.columnIndex(prepare, "year");
                    int columnIndex9 = CursorUtils.columnIndex(prepare, "rating");
                    int columnIndex10 = CursorUtils.columnIndex(prepare, "poster");
                    int columnIndex11 = CursorUtils.columnIndex(prepare, "group_title");
                    int columnIndex12 = CursorUtils.columnIndex(prepare, "duration");
                    int columnIndex13 = CursorUtils.columnIndex(prepare, "genre");
                    int columnIndex14 = CursorUtils.columnIndex(prepare, "plot");
                    int columnIndex15 = CursorUtils.columnIndex(prepare, "added");
                    int columnIndex16 = CursorUtils.columnIndex(prepare, "backdrop");
                    int columnIndex17 = CursorUtils.columnIndex(prepare, "trailer");
                    int columnIndex18 = CursorUtils.columnIndex(prepare, "url");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        long j = prepare.getLong(columnIndex);
                        // kind and position are read as long and narrowed to int.
                        int i2 = (int) prepare.getLong(columnIndex2);
                        int i3 = (int) prepare.getLong(columnIndex3);
                        String text = prepare.getText(columnIndex4);
                        String text2 = prepare.getText(columnIndex5);
                        String text3 = prepare.getText(columnIndex6);
                        // Nullable columns are checked with isNull first, so SQL NULL becomes Java
                        // null. generation, kind, position, key, id and title are read without
                        // that check.
                        String text4 = prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7);
                        // year becomes a nullable Integer and rating a nullable Double.
                        if (prepare.isNull(columnIndex8)) {
                            str = text4;
                            num = null;
                        } else {
                            str = text4;
                            num = Integer.valueOf((int) prepare.getLong(columnIndex8));
                        }
                        if (prepare.isNull(columnIndex9)) {
                            d = null;
                        } else {
                            d = Double.valueOf(prepare.getDouble(columnIndex9));
                        }
                        String text5 = prepare.isNull(columnIndex10) ? null : prepare.getText(columnIndex10);
                        String text6 = prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11);
                        Double valueOf = prepare.isNull(columnIndex12) ? null : Double.valueOf(prepare.getDouble(columnIndex12));
                        String text7 = prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13);
                        String text8 = prepare.isNull(columnIndex14) ? null : prepare.getText(columnIndex14);
                        if (prepare.isNull(columnIndex15)) {
                            d2 = null;
                        } else {
                            d2 = Double.valueOf(prepare.getDouble(columnIndex15));
                        }
                        // Values reach VodRow in the same order as the index lookups, from
                        // generation first to url last, with the last three nullable texts read
                        // inline.
                        arrayList.add(new VodRow(j, i2, i3, text, text2, text3, str, num, d, text5, text6, valueOf, text7, text8, d2, prepare.isNull(columnIndex16) ? null : prepare.getText(columnIndex16), prepare.isNull(columnIndex17) ? null : prepare.getText(columnIndex17), prepare.isNull(columnIndex18) ? null : prepare.getText(columnIndex18)));
                    }
                    // A query with no rows returns an empty list, not null.
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when binding or a read
                    // throws.
                    prepare.close();
                }
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                connection2.getClass();
                SQLiteStatement prepare2 = connection2.prepare((String) this.query);
                try {
                    prepare2.bindLong(1, this.since);
                    prepare2.bindLong(2, this.limit);
                    int i4 = 3;
                    for (Number number2 : (List<Number>) this.ids) {
                        prepare2.bindLong(i4, number2.intValue());
                        i4++;
                    }
                    // Kind 1 reads columns by position 0 to 5, so the select list must keep this
                    // order: an int, two texts, a nullable double and two nullable texts.
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        int i5 = (int) prepare2.getLong(0);
                        String text9 = prepare2.getText(1);
                        String text10 = prepare2.getText(2);
                        Double valueOf2 = prepare2.isNull(3) ? null : Double.valueOf(prepare2.getDouble(3));
                        String text11 = prepare2.isNull(4) ? null : prepare2.getText(4);
                        String text12 = prepare2.isNull(5) ? null : prepare2.getText(5);
                        arrayList2.add(new ContentSummary(i5, text9, text10, valueOf2, text11, text12));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
            default:
                // Any kind other than 0 or 1 lands here, and obj must then be a GuideSnapshot, not
                // a connection.
                GuideSnapshot guideSnapshot = (GuideSnapshot) obj;
                guideSnapshot.getClass();
                // since and limit fill the copy's long and int slots, ids becomes the set, and the
                // clock is read at the moment of copying. The other arguments go to
                // GuideSnapshot.copy exactly as written.
                return GuideSnapshot.copy(guideSnapshot, false, (String) null, this.since, this.limit, 0, (Set) this.ids, ((Clock) this.query).get(), 67);
        }
    }
}
