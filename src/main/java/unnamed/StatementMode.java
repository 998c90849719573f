package unnamed;

/**
 * The transaction statements a connection runs without compiling them, in the order DbStatement's
 * step switches on: end a transaction as successful, end it without marking it successful, begin
 * exclusive, begin immediate (non-exclusive), begin deferred (read only).
 */
public enum StatementMode {
    COMMIT,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED
}
