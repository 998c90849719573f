/*
 * Runs one of four jobs chosen by classId: two channel-list queries, an existence check, and a
 * score for a channel. Cases 0 and 1 prepare the stored SQL on the connection passed to invoke.
 * They bind groupId as parameter 1 and the values list from parameter 2 onward, then map every
 * result row to a ChannelRow. The two cases differ only in binding the list as numbers or as text.
 * Case 2 binds the same way and turns the first column of the first row into a Boolean. Any other
 * classId treats sql, values and groupId as a predicate, a filter and a key, and scores the
 * channel passed to invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DatabaseQueryFunction implements SuspendFunction {
    /**
     * Selects the branch of invoke: 0, 1 and 2 are queries, and every other value is the scoring
     * case. The runtime types expected in sql and values depend on it.
     */
    public final byte classId;
    /**
     * Holds the SQL string for cases 0 to 2 and a ChannelPredicate otherwise; if the stored object
     * does not fit classId, the cast in invoke throws ClassCastException.
     */
    public final Object sql;
    public final Object values;
    /**
     * Bound as parameter 1 in the query cases; in the scoring case it is passed to the predicate
     * as a key.
     */
    public final long groupId;

    /**
     * Arguments come in the order sql, groupId, values, classId, which differs from the field
     * order.
     */
    public DatabaseQueryFunction(Object obj, long j, Object obj2, byte b) {
        this.classId = b;
        this.sql = obj;
        this.groupId = j;
        this.values = obj2;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object value) {
        try {
            switch (this.classId) {
                case 0:
                    String q = (String) this.sql;
                    List list2 = (List) this.values;
                    SQLiteConnection database = (SQLiteConnection) value;
                    // The statement is prepared before the try, so if prepare throws there is
                    // nothing to close. Once it is prepared, the finally block closes it on every
                    // path, including the normal return after the list is built.
                    SQLiteStatement statement = database.prepare(q);
                    database.getClass();
                    try {
                        // SQLite parameters are 1-based. groupId takes 1, so with values [7, 9]
                        // the list is bound at 2 and 3, and the SQL needs three placeholders in
                        // that order.
                        statement.bindLong(1, this.groupId);
                        int elemIndex = 2;
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            // Each element is read through intValue before binding, so a Long in
                            // the list contributes only its low 32 bits.
                            statement.bindLong(elemIndex, ((Number) it.next()).intValue());
                            elemIndex++;
                        }
                        // Column positions are looked up by name once, before stepping, so the row
                        // loop reads by index whatever order the SQL selects the columns in.
                        int generationColumn = CursorUtils.columnIndex(statement, "generation");
                        int positionColumn = CursorUtils.columnIndex(statement, "position");
                        int keyColumn = CursorUtils.columnIndex(statement, "key");
                        int idColumn = CursorUtils.columnIndex(statement, "id");
                        int nameColumn = CursorUtils.columnIndex(statement, "name");
                        int urlColumn = CursorUtils.columnIndex(statement, "url");
                        int logoColumn = CursorUtils.columnIndex(statement, "logo");
                        int groupTitleColumn = CursorUtils.columnIndex(statement, "group_title");
                        int epgIdColumn = CursorUtils.columnIndex(statement, "epg_id");
                        int userAgentColumn = CursorUtils.columnIndex(statement, "user_agent");
                        int cmdColumn = CursorUtils.columnIndex(statement, "cmd");
                        int resolveColumn = CursorUtils.columnIndex(statement, "resolve");
                        ArrayList arrayList = new ArrayList();
                        // step advances one row per call and returns false after the last; an
                        // empty result gives an empty list, never null.
                        while (statement.step()) {
                            long id = statement.getLong(generationColumn);
                            // The position column is read as a long and cast to int.
                            int bookmarkId = (int) statement.getLong(positionColumn);
                            String key = statement.getText(keyColumn);
                            String channelId = statement.getText(idColumn);
                            String title = statement.getText(nameColumn);
                            String url = statement.getText(urlColumn);
                            // Nullable columns are checked with isNull first so a SQL NULL becomes
                            // a Java null; generation, position, key, id, name and url are read
                            // without that check.
                            String iconUrl = statement.isNull(logoColumn) ? null : statement.getText(logoColumn);
                            String group = statement.isNull(groupTitleColumn) ? null : statement.getText(groupTitleColumn);
                            String epgId = statement.isNull(epgIdColumn) ? null : statement.getText(epgIdColumn);
                            String userAgent = statement.isNull(userAgentColumn) ? null : statement.getText(userAgentColumn);
                            String cmd = statement.isNull(cmdColumn) ? null : statement.getText(cmdColumn);
                            String changelog = statement.isNull(resolveColumn) ? null : statement.getText(resolveColumn);
                            // Constructor arguments follow the column lookup order above, with the
                            // resolve column's text last.
                            arrayList.add(new ChannelRow(id, bookmarkId, key, channelId, title, url, iconUrl, group, epgId, userAgent, cmd, changelog));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                case 1:
                    String q2 = (String) this.sql;
                    List list3 = (List) this.values;
                    SQLiteConnection database2 = (SQLiteConnection) value;
                    SQLiteStatement statement2 = database2.prepare(q2);
                    database2.getClass();
                    try {
                        statement2.bindLong(1, this.groupId);
                        int elemIndex2 = 2;
                        // Same numbering as case 0, but each element must be a String; a
                        // non-String element throws ClassCastException before any row is read.
                        for (Object elem : list3) {
                            int i = elemIndex2;
                            elemIndex2++;
                            // Each element is bound as text at the next index.
                            statement2.bindText(i, (String) elem);
                        }
                        int generationColumn2 = CursorUtils.columnIndex(statement2, "generation");
                        int positionColumn2 = CursorUtils.columnIndex(statement2, "position");
                        int keyColumn2 = CursorUtils.columnIndex(statement2, "key");
                        int idColumn2 = CursorUtils.columnIndex(statement2, "id");
                        int nameColumn2 = CursorUtils.columnIndex(statement2, "name");
                        int urlColumn2 = CursorUtils.columnIndex(statement2, "url");
                        int logoColumn2 = CursorUtils.columnIndex(statement2, "logo");
                        int groupTitleColumn2 = CursorUtils.columnIndex(statement2, "group_title");
                        int epgIdColumn2 = CursorUtils.columnIndex(statement2, "epg_id");
                        int userAgentColumn2 = CursorUtils.columnIndex(statement2, "user_agent");
                        int cmdColumn2 = CursorUtils.columnIndex(statement2, "cmd");
                        int resolveColumn2 = CursorUtils.columnIndex(statement2, "resolve");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement2.step()) {
                            long id2 = statement2.getLong(generationColumn2);
                            int bookmarkId2 = (int) statement2.getLong(positionColumn2);
                            String key2 = statement2.getText(keyColumn2);
                            String channelId2 = statement2.getText(idColumn2);
                            String title2 = statement2.getText(nameColumn2);
                            String url2 = statement2.getText(urlColumn2);
                            String iconUrl2 = statement2.isNull(logoColumn2) ? null : statement2.getText(logoColumn2);
                            String group2 = statement2.isNull(groupTitleColumn2) ? null : statement2.getText(groupTitleColumn2);
                            String epgId2 = statement2.isNull(epgIdColumn2) ? null : statement2.getText(epgIdColumn2);
                            String userAgent2 = statement2.isNull(userAgentColumn2) ? null : statement2.getText(userAgentColumn2);
                            String cmd2 = statement2.isNull(cmdColumn2) ? null : statement2.getText(cmdColumn2);
                            String changelog2 = statement2.isNull(resolveColumn2) ? null : statement2.getText(resolveColumn2);
                            arrayList2.add(new ChannelRow(id2, bookmarkId2, key2, channelId2, title2, url2, iconUrl2, group2, epgId2, userAgent2, cmd2, changelog2));
                        }
                        return arrayList2;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    String q3 = (String) this.sql;
                    List list4 = (List) this.values;
                    SQLiteConnection database3 = (SQLiteConnection) value;
                    SQLiteStatement statement3 = database3.prepare(q3);
                    database3.getClass();
                    // Stays false when the query returns no row.
                    boolean exists = false;
                    try {
                        statement3.bindLong(1, this.groupId);
                        int elemIndex3 = 2;
                        for (Object elem2 : list4) {
                            int i2 = elemIndex3;
                            elemIndex3++;
                            statement3.bindText(i2, (String) elem2);
                        }
                        // Only the first row is read. Its first column, as an integer, decides the
                        // result: 0 gives false and any other value, such as 3, gives true.
                        if (statement3.step()) {
                            exists = (int) statement3.getLong(0) != 0;
                        }
                        return Boolean.valueOf(exists);
                    } finally {
                        statement3.close();
                    }
                default:
                    ChannelPredicate predicate = (ChannelPredicate) this.sql;
                    ChannelFilter filter = (ChannelFilter) this.values;
                    long optionsKey = this.groupId;
                    // In the scoring case the argument to invoke is the channel, not a connection.
                    ChannelInfo channel = (ChannelInfo) value;
                    channel.getClass();
                    // The predicate maps the channel and key to StreamOptions; a null result or an
                    // empty primaryText makes invoke return null instead of a score.
                    StreamOptions streamOptions = (StreamOptions) predicate.resolve(channel, optionsKey);
                    if (streamOptions != null && streamOptions.primaryText.length() != 0) {
                        double score;
                        // The score starts at 5 when the filter accepts the channel and at 1
                        // otherwise. It adds 2 for non-empty secondaryText and 1 for non-empty
                        // entries, and is returned as a boxed Double. For example, an accepted
                        // channel with secondary text but no entries scores 5 + 2 = 7.0; the range
                        // is 1.0 to 8.0.
                        if (((Boolean) filter.test(channel)).booleanValue()) {
                            score = 5.0d;
                        } else {
                            score = 1.0d;
                        }
                        if (streamOptions.secondaryText.length() > 0) {
                            score += 2.0d;
                        }
                        return !streamOptions.entries.isEmpty() ? score + 1.0d : score;
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow declares RuntimeException as its return type so this can be written as a
            // throw, but it never returns, and the caught throwable propagates as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs here and checked
        // exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
