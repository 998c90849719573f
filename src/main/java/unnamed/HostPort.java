package unnamed;

/** A URL authority split by UrlUtils.parseHost: the lower-case host and the port text, "" when none. */
public record HostPort(String host, String port) {
}
