package app.fenrivan.tv.stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import okhttp3.OkHttpClient;

import unnamed.HostOverrides;


/**
 * Stand-in switchboard: starts the provider stand-in and the maker API stand-in on free loopback
 * ports and tells how the app should reach them. The hosts the code names (the maker's
 * https://api.media-service.example, https://www.streaming.example, https://downloads.example and
 * the licence server's api.orbitplayer.example; the example provider.example, server.example and
 * portal.example) are mapped to the two servers by one setting, the system property lumen.hosts
 * ("host=http://127.0.0.1:port,..."), which {@link #install} sets; the app's defaults stay as the
 * code gives them. Tests that build an OkHttp client themselves can use {@link #httpClient}, whose
 * interceptor applies the same map. Run main for a manual session; it prints the addresses.
 */
public final class StubHosts implements AutoCloseable {
    public static final String PROPERTY = HostOverrides.PROPERTY;
    public static final String[] MAKER_HOSTS = {
        "api.media-service.example", "www.streaming.example", "downloads.example", "api.orbitplayer.example",
    };
    public static final String[] PROVIDER_HOSTS = {"provider.example", "server.example", "portal.example"};

    public final ProviderStub provider;
    public final MakerApiStub api;

    private StubHosts(ProviderStub provider, MakerApiStub api) {
        this.provider = provider;
        this.api = api;
    }

    /** Starts both servers with the data folders under stubs/ (or -Dlumen.stubs.dir). */
    public static StubHosts start() throws IOException {
        Path stubs = stubsFolder();
        ProviderStub provider = ProviderStub.start(stubs.resolve("provider-data"), 0);
        try {
            return new StubHosts(provider, MakerApiStub.start(stubs.resolve("maker-data"), 0));
        } catch (IOException | RuntimeException e) {
            provider.stop();
            throw e;
        }
    }

    /** stubs/ of this repository: -Dlumen.stubs.dir, else the nearest one up from the working dir. */
    public static Path stubsFolder() {
        String set = System.getProperty("lumen.stubs.dir");
        if (set != null && !set.isEmpty()) {
            return Paths.get(set).toAbsolutePath();
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isDirectory(dir.resolve("stubs").resolve("provider-data"))) {
                return dir.resolve("stubs");
            }
        }
        throw new IllegalStateException("no stubs/provider-data above " + Paths.get("").toAbsolutePath());
    }

    /** Each host the code names, to the local base URL that answers for it. */
    public Map<String, String> hosts() {
        Map<String, String> map = new LinkedHashMap<>();
        for (String host : MAKER_HOSTS) {
            map.put(host, api.baseUrl());
        }
        for (String host : PROVIDER_HOSTS) {
            map.put(host, provider.baseUrl());
        }
        return map;
    }

    /** The value of lumen.hosts: host=base pairs joined by commas. */
    public String setting() {
        StringJoiner joiner = new StringJoiner(",");
        for (Map.Entry<String, String> e : hosts().entrySet()) {
            joiner.add(e.getKey() + "=" + e.getValue());
        }
        return joiner.toString();
    }

    /** Sets lumen.hosts for this JVM (the app under Robolectric runs in it). */
    public StubHosts install() {
        System.setProperty(PROPERTY, setting());
        return this;
    }

    /** A client for tests that construct the app's ApiClient or RemoteFetcher themselves: the app's own
     * redirecting client, after install(). */
    public OkHttpClient httpClient() {
        install();
        return HostOverrides.client();
    }

    @Override
    public void close() {
        provider.stop();
        api.stop();
        if (setting().equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
    }

    public static void main(String[] args) throws Exception {
        StubHosts hosts = start().install();
        System.out.println("provider: " + hosts.provider.baseUrl()
                + "  (Xtream: user alice, password tulip42; M3U: /playlist.m3u; Stalker MAC 00:1A:79:12:34:56)");
        System.out.println("maker API: " + hosts.api.baseUrl());
        System.out.println("-D" + PROPERTY + "=" + hosts.setting());
        Thread.currentThread().join();
    }
}
