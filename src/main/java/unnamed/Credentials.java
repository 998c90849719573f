/*
 * Value class holding a host, a username and a password, with equality and hashing over all three
 * fields.
 */
package unnamed;

public final class Credentials {
        public final String host;

        public final String username;

        public final String password;

        public Credentials(String host, String username, String password) {
            super();
            this.host = host;
            this.username = username;
            this.password = password;
        }

        /**
         * Two instances are equal when host, username and password each compare equal through
         * Equality.areEqual, checked in that order.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Credentials)) {
                return false;
            } else {
                Credentials credentials = (Credentials) other;
                if (!Equality.areEqual(this.host, credentials.host)) {
                    return false;
                } else if (!Equality.areEqual(this.username, credentials.username)) {
                    return false;
                } else {
                    return Equality.areEqual(this.password, credentials.password);
                }
            }
        }

        @Override
        public final int hashCode() {
            // hashCode is called directly on host and on password, so both must be non-null here;
            // all three fields feed the result.
            return this.password.hashCode() + ResourceUtils.combineHashString(this.host.hashCode() * 31, 31, this.username);
        }

        @Override
        public final String toString() {
            // Renders as Fields(host=…, username=…, password=…).
            return ValueHelpers.finishBuilder(
                    ValueHelpers.startBuilder("Fields(host=", this.host, ", username=", this.username, ", password="),
                    this.password, ")");
        }
    }
