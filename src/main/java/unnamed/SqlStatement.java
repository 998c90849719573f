/*
 * Every method passes straight through to the wrapped androidx.sqlite statement, so binding,
 * stepping, reading and closing follow that statement's own rules. This class adds only the
 * argument orders the callers use, which is why doubles can be bound either index-first or
 * value-first.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * An androidx.sqlite statement under the name the callers use, with their forms: getString for
 * getText, and bindString taking the value before the index.
 */
public final class SqlStatement implements SQLiteStatement, Cursor3 {
    /**
     * This is the only state. Every call goes to this statement, so close() here closes it for
     * anyone else holding the same statement too.
     */
    private final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public String getString(int index) {
        return statement.getText(index);
    }

    public void bindString(String value, int index) {
        statement.bindText(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    /**
     * This value-first overload has the same effect as bindDouble(index, value); the arguments are
     * swapped back before binding.
     */
    @Override
    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }

    /** Runs the statement once, for statements that return no rows. */
    @Override
    public void execute() {
        // The boolean from step is dropped, so a statement that does return rows only advances to
        // its first row here.
        statement.step();
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    /**
     * Returns true while a row is ready for the get methods, and false once the statement is done.
     */
    @Override
    public boolean step() {
        return statement.step();
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
