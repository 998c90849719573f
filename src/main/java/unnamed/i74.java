package unnamed;

/**
 * A prepared SQLite statement as the database layer's pooled connections hand it out (the shape of
 * androidx.sqlite's SQLiteStatement): a binds a double at an index, e a long, c a null, i a text;
 * f clears the bindings; j reads a text column; L steps to the next row. No code in the project
 * calls z, so only its shape is known.
 */
public interface i74 extends AutoCloseable {
    void a(double value, int index);

    void e(int index, long value);

    void c(int index);

    void i(String value, int index);

    void f();

    int getColumnCount();

    String getColumnName(int index);

    double getDouble(int index);

    long getLong(int index);

    String j(int index);

    boolean L();

    boolean isNull(int index);

    boolean z();

    void reset();

    @Override
    void close();
}
