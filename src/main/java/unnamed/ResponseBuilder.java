package unnamed;

import okhttp3.Response;

/**
 * OkHttp's Response.Builder under its used name.
 */
public class ResponseBuilder extends Response.Builder {
}
