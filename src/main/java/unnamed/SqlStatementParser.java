package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class SqlStatementParser
implements AutoCloseable {
    public final DatabaseConnection connection;

    public SqlStatementParser(DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        this.connection = databaseConnection;
    }

    public final SqlStatement prepareStatement(String string) {
        string.getClass();
        DatabaseConnection databaseConnection = this.connection;
        boolean journalMode = false;
        // A closed connection fails with error code 21 before any parsing is done.
        if (!databaseConnection.isOpen()) {
            LifecycleScopes.throwError(21, "connection is closed");
            throw null;
        }
        String string2 = StringUtils.trim(string).toString().toUpperCase(Locale.ROOT);
        int limit = string2.length() - 2;
        int start = -1;
        // find the first keyword, skipping whitespace, "--" line comments and "/* */" block comments
        if (limit >= 0) {
            int n = 0;
            scan:
            while (n < limit) {
                char c = string2.charAt(n);
                if (Intrinsics.t(c, 32) > 0) {
                    if (c != '-') {
                        if (c == '/') {
                            int n2 = n + 1;
                            if (string2.charAt(n2) == '*') {
                                int n3;
                                do {
                                    ++n2;
                                    n2 = StringUtils.indexOf(string2, '*', n2, 4);
                                    if (n2 < 0) {
                                        break scan;
                                    }
                                    n3 = n2 + 1;
                                } while (n3 < limit && string2.charAt(n3) != '/');
                                n = n2 + 2;
                                continue;
                            }
                        }
                        start = n;
                        break;
                    }
                    // A single '-' not followed by another '-' counts as the start of the keyword.
                    if (string2.charAt(n + 1) != '-') {
                        start = n;
                        break;
                    }
                    n += 2;
                    // A line comment skips ahead to its newline, and the ++n below steps past it.
                    // With no newline, the rest of the text is comment and no keyword is found.
                    n = StringUtils.indexOf(string2, '\n', n, 4);
                    if (n < 0) {
                        break;
                    }
                }
                ++n;
            }
        }
        String string3;
        if (start >= 0 && start <= string2.length()) {
            // Keeps at most three characters. For example, "-- note\n select 1" trims and
            // uppercases to "-- NOTE\n SELECT 1", and the scan yields "SEL".
            string3 = string2.substring(start, Math.min(start + 3, string2.length()));
        } else {
            string3 = null;
        }
        if (string3 == null) {
            return new ExecuteStatement(databaseConnection, string);
        }
        TransactionMode transactionMode;
        switch (string3.hashCode()) {
            case 65636: {
                if (!string3.equals("BEG")) {
                    transactionMode = null;
                    break;
                }
                // EXCLUSIVE is checked first, then IMMEDIATE, and anything else is deferred. The
                // search covers the whole statement text, not only the BEGIN clause.
                if (StringUtils.contains(string2, "EXCLUSIVE", false)) {
                    transactionMode = TransactionMode.BEGIN_EXCLUSIVE;
                    break;
                }
                if (StringUtils.contains(string2, "IMMEDIATE", false)) {
                    transactionMode = TransactionMode.BEGIN_IMMEDIATE;
                    break;
                }
                transactionMode = TransactionMode.BEGIN_DEFERRED;
                break;
            }
            case 66913: {
                // COMMIT maps to the same END mode as END.
                if (string3.equals("COM")) {
                    transactionMode = TransactionMode.END;
                    break;
                }
                transactionMode = null;
                break;
            }
            case 68795: {
                if (!string3.equals("END")) {
                    transactionMode = null;
                    break;
                }
                transactionMode = TransactionMode.END;
                break;
            }
            case 81327: {
                // "ROLLBACK ... TO" names a savepoint rather than ending the transaction, so it
                // gets no mode and falls through to a plain execute.
                if (string3.equals("ROL") && !StringUtils.contains(string2, " TO ", false)) {
                    transactionMode = TransactionMode.ROLLBACK;
                    break;
                }
                transactionMode = null;
                break;
            }
            default: {
                transactionMode = null;
                break;
            }
        }
        if (transactionMode != null) {
            return new ExecuteStatement(databaseConnection, string, transactionMode);
        }
        if (string3.equals("PRA")) {
            String string4 = string2.toLowerCase(Locale.ROOT);
            string4.getClass();
            if (StringUtils.contains(StringUtils.substringAfter(string4, "journal_mode", ""), "=", false)) {
                journalMode = true;
            }
        }
        if (journalMode) {
            return new ExecuteStatement(databaseConnection, string, new QueryStatement(databaseConnection, string));
        }
        int hashCode = string3.hashCode();
        if (hashCode != 79487 ? (hashCode != 81978 ? hashCode == 85954 && string3.equals("WIT") : string3.equals("SEL")) : string3.equals("PRA")) {
            return new QueryStatement(databaseConnection, string);
        }
        return new ExecuteStatement(databaseConnection, string);
    }

    @Override
    public final void close() throws IOException {
        this.connection.close();
    }
}
