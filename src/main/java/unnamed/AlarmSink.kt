package unnamed

import okhttp3.OkHttpClient

/** Supplies the HTTP client that a download runs on (for the app, HostOverrides.client()). */
fun interface AlarmSink {
    fun client(): OkHttpClient
}
