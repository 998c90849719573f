package unnamed;

/**
 * Applies a rendered catch-up part (LinkResolver.render) to a stream URL: a full URL replaces
 * it, a part starting with '?' or '&' joins its query, anything else is appended as it is.
 */
public final class LinkParams {
    private LinkParams() {
    }

    public static String apply(String url, String param) {
        if (param == null || param.length() == 0) {
            return url;
        }
        if (param.startsWith("http://") || param.startsWith("https://")) {
            return param;
        }
        if (param.startsWith("?") || param.startsWith("&")) {
            String query = param.substring(1);
            if (query.length() == 0) {
                return url;
            }
            return url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
        }
        return url + param;
    }
}
