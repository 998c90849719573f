package app.fenrivan.tv.stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in helper: reads the provider stand-in's data folder (stubs/provider-data, one TSV file a
 * table, '#' lines are comments, the first other line names the columns) and computes the
 * programme schedule around the current time. The files are read again on every request, so a run
 * may change them while the server is up.
 */
public final class ProviderData {
    public static final long MINUTE = 60_000L;
    public static final long DAY = 24 * 60 * MINUTE;

    private final Path folder;

    public ProviderData(Path folder) {
        this.folder = folder;
    }

    public Path folder() {
        return folder;
    }

    /** The rows of one table, each keyed by column name; values are trimmed. */
    public List<Map<String, String>> table(String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        List<String> lines;
        try {
            lines = Files.readAllLines(folder.resolve(name + ".tsv"), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("provider data: cannot read " + name + ".tsv in " + folder, e);
        }
        String[] header = null;
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            if (header == null) {
                header = cells;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i].trim(), i < cells.length ? cells[i].trim() : "");
            }
            rows.add(row);
        }
        return rows;
    }

    public List<Map<String, String>> rows(String table, String column, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            if (value == null || value.equals(row.get(column))) {
                out.add(row);
            }
        }
        return out;
    }

    public Map<String, String> row(String table, String column, String value) {
        List<Map<String, String>> found = rows(table, column, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The Xtream account with this username, or null. */
    public Map<String, String> xtreamAccount(String username) {
        for (Map<String, String> row : table("accounts")) {
            if ("xtream".equals(row.get("kind")) && row.get("name").equals(username)) {
                return row;
            }
        }
        return null;
    }

    /** Whether the portal knows this MAC (case-insensitive). */
    public boolean knowsMac(String mac) {
        for (Map<String, String> row : table("accounts")) {
            if ("stalker".equals(row.get("kind")) && row.get("name").equalsIgnoreCase(mac == null ? "" : mac.trim())) {
                return true;
            }
        }
        return false;
    }

    public String categoryName(String kind, String id) {
        for (Map<String, String> row : table("categories")) {
            if (row.get("kind").equals(kind) && row.get("id").equals(id)) {
                return row.get("name");
            }
        }
        return "";
    }

    /** One laid-out programme. Times are epoch milliseconds. */
    public static final class Programme {
        public final String channel;
        public final long start;
        public final long stop;
        public final String title;
        public final String category;
        public final String description;

        Programme(String channel, long start, long stop, String title, String category, String description) {
            this.channel = channel;
            this.start = start;
            this.stop = stop;
            this.title = title;
            this.category = category;
            this.description = description;
        }
    }

    /**
     * Lays each channel's cycle back to back from midnight UTC of the first day of its catch-up
     * window (at least one day back) to seven days after now.
     */
    public List<Programme> programmes(long now, String onlyTvgId) {
        Map<String, Integer> catchup = new LinkedHashMap<>();
        for (Map<String, String> channel : table("channels")) {
            catchup.put(channel.get("tvg_id"), intOf(channel.get("catchup_days"), 0));
        }
        Map<String, List<Map<String, String>>> cycles = new LinkedHashMap<>();
        for (Map<String, String> row : table("programmes")) {
            cycles.computeIfAbsent(row.get("tvg_id"), k -> new ArrayList<>()).add(row);
        }
        List<Programme> out = new ArrayList<>();
        long end = now + 7 * DAY;
        for (Map.Entry<String, List<Map<String, String>>> cycle : cycles.entrySet()) {
            String tvgId = cycle.getKey();
            if (onlyTvgId != null && !onlyTvgId.equals(tvgId)) {
                continue;
            }
            int back = Math.max(1, catchup.getOrDefault(tvgId, 0));
            long t = (now / DAY - back) * DAY;
            int guard = 0;
            while (t < end && guard++ < 100_000) {
                for (Map<String, String> slot : cycle.getValue()) {
                    long length = Math.max(1, intOf(slot.get("minutes"), 30)) * MINUTE;
                    out.add(new Programme(tvgId, t, t + length, slot.get("title"), slot.get("category"), slot.get("description")));
                    t += length;
                }
            }
        }
        return out;
    }

    public static int intOf(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static double doubleOf(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
