/*
 * Runs one SQL statement for the connection in one of two forms, fixed by kind at construction.
 * Kind 0 compiles the SQL into an Android SQLiteStatement held in a wrapper and executes it. Kind
 * 1 holds a StatementMode and turns step into a transaction command on the connection. Neither
 * form yields rows: step always returns false, every column read fails with "no row", and
 * getColumnCount reports 0. Binds, reads, column queries and kind 0 steps check the closed flag
 * kept by the base program first.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.Lazy;

public final class DbStatement extends SqliteProgram {
   /**
    * 0 for a compiled statement, 1 for a transaction command; every method switches on it to
    * decide how delegate is cast.
    */
   public final byte kind;
   /**
    * A SqliteStatementWrapper when kind is 0, a StatementMode when kind is 1.
    */
   public final Object delegate;

   public DbStatement(SqliteDb connection, String sql) {
      super(connection, sql);
      this.kind = (byte)0;
      SQLiteDatabase db = connection.db;
      // Compiling here makes malformed SQL fail when the statement is built, since
      // compileStatement throws for it, rather than at the first step.
      this.delegate = new SqliteStatementWrapper(Objects.requireNonNull(db.compileStatement(sql)));
   }

   public DbStatement(SqliteDb connection, String sql, StatementMode statementMode) {
      super(connection, sql);
      this.kind = (byte)1;
      this.delegate = statementMode;
   }

   @Override
   public void close() throws IOException {
      switch (this.kind) {
         case 0:
            ((SqliteStatementWrapper)this.delegate).close();
            this.closed = true;
            return;
         default:
            // A transaction command owns no native statement, so closing only sets the flag.
            this.closed = true;
      }
   }

   @Override
   public void clearBindings() {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            ((SqliteStatementWrapper)this.delegate).clearBindings();
            return;
         default:
            super.clearBindings();
      }
   }

   @Override
   public boolean step() {
      try {
         switch (this.kind) {
            case 0:
               this.throwIfClosed();
               ((SqliteStatementWrapper)this.delegate).statement.execute();
               return false;
            default:
               SqliteDb connection = this.connection;
               // Ordinal 0 calls setTransactionSuccessful on the database before the connection's
               // endTransaction, and 1 calls endTransaction without it; 2 to 4 begin a transaction
               // in different ways.
               switch (((StatementMode)this.delegate).ordinal()) {
                  case 0:
                     connection.db.setTransactionSuccessful();
                     connection.endTransaction();
                     break;
                  case 1:
                     connection.endTransaction();
                     break;
                  case 2:
                     connection.beginTransaction();
                     break;
                  case 3:
                     connection.db.beginTransactionNonExclusive();
                     break;
                  case 4: {
                     Integer zero = 0;
                     SQLiteDatabase db = connection.db;
                     Lazy lazySecond = SqliteDb.lazySecond;
                     // Both reflective lookups must yield a Method; if either is null the code
                     // falls through to the plain begin below.
                     if ((Method)lazySecond.getValue() != null) {
                        Lazy lazyFirst = SqliteDb.lazyFirst;
                        if ((Method)lazyFirst.getValue() != null) {
                           Method beginMethod = (Method)lazySecond.getValue();
                           Method sessionMethod = (Method)lazyFirst.getValue();
                           // the first method is called on the database, the second on the object it returns
                           Object session = sessionMethod.invoke(db, (Object[])null);
                           if (session != null) {
                              // Returns at once once the session has begun the transaction,
                              // skipping the break and the fallback.
                              beginMethod.invoke(session, zero, null, zero, null);
                              return false;
                           }
                           // A null session counts as an error rather than a reason to fall back
                           // to the plain begin.
                           Errors.throwIllegalState("Required value was null.");
                           return false;
                        }
                     }
                     // the reflective methods are unavailable: begin a regular transaction
                     connection.beginTransaction();
                     break;
                  }
                  default:
                     // Reached only for a StatementMode ordinal above 4.
                     Errors.throwNoWhenBranchMatched();
               }
               return false;
         }
      } catch (Throwable thrown) {
         // Method.invoke wraps a failure of the reflected method in InvocationTargetException, and
         // the caller receives it in that wrapper, unchecked.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void bindLong(int i, long j) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            ((SqliteStatementWrapper)this.delegate).bindLong(i, j);
            return;
         default:
            this.throwIfClosed();
            // A transaction command takes no parameters, so every index is out of range; 25 is
            // passed along as the error code. The throw null that follows only marks the branch as
            // ending.
            Utils.throwError("column index out of range", 25);
            throw null;
      }
   }

   @Override
   public void bindText(String str, int i) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            ((SqliteStatementWrapper)this.delegate).bindString(str, i);
            return;
         default:
            this.throwIfClosed();
            Utils.throwError("column index out of range", 25);
            throw null;
      }
   }

   @Override
   public void bindDouble(double d, int i) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            ((SqliteStatementWrapper)this.delegate).bindDouble(d, i);
            return;
         default:
            this.throwIfClosed();
            Utils.throwError("column index out of range", 25);
            throw null;
      }
   }

   @Override
   public void bindNull(int i) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            ((SqliteStatementWrapper)this.delegate).bindNull(i);
            return;
         default:
            this.throwIfClosed();
            Utils.throwError("column index out of range", 25);
            throw null;
      }
   }

   @Override
   public boolean isNull(int i) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            // Both kinds fail every column read, because step never leaves a row in place.
            Utils.throwError("no row", 21);
            throw null;
         default:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
      }
   }

   @Override
   public double getDouble(int i) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
         default:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
      }
   }

   @Override
   public long getLong(int i) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
         default:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
      }
   }

   @Override
   public String getText(int i) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
         default:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
      }
   }

   @Override
   public int getColumnCount() {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            break;
         default:
            this.throwIfClosed();
            break;
      }
      // Zero columns for both kinds, once the closed check has passed.
      return 0;
   }

   @Override
   public String getColumnName(int i) {
      switch (this.kind) {
         case 0:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
         default:
            this.throwIfClosed();
            Utils.throwError("no row", 21);
            throw null;
      }
   }

   // Rethrows checked exceptions from the reflective calls without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
