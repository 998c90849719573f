package unnamed;

/** OkHttp's shared names. */
public final class Util {
    /** The prefix of OkHttp's thread and task names ("OkHttp"). */
    public static final String THREAD_NAME_PREFIX = okhttp3.internal._UtilJvmKt.okHttpName;

    private Util() {
    }
}
