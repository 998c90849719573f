package unnamed;

/**
 * Which logo hosts a card loads its art from: a host name with at least one dot or an IPv4
 * address (not "localhost" or an empty host); stripPattern removes a leading "www.".
 */
public final class HostRules {
    public static final TextPattern allowPattern = new TextPattern("(?:[A-Za-z0-9-]+\\.)+[A-Za-z0-9-]+");
    public static final TextPattern stripPattern = new TextPattern("^www\\.");

    private HostRules() {
    }
}
