/*
 * Media3 loadable parser that buffers the whole response, decodes it as UTF-8 JSON and builds a
 * SteeringManifest. Any JSON error, and any VERSION other than 1, becomes a ParserException for a
 * malformed manifest.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an HLS content steering manifest (JSON: VERSION 1, TTL, RELOAD-URI, PATHWAY-PRIORITY).
 * kind 0 is that JSON form, the only one; a RELOAD-URI is resolved against the manifest's own URI.
 */
public final class SteeringParser implements ParsingLoadable.Parser<SteeringManifest> {
    public final int kind;

    public SteeringParser(int kind) {
        this.kind = kind;
    }

    @Override
    public SteeringManifest parse(Uri uri, InputStream inputStream) throws IOException {
        // The whole body is read first, in 4096-byte chunks, because JSONObject needs the complete
        // text.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = inputStream.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, read);
        }
        try {
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            // A missing VERSION counts as 1, so only an explicit other number, such as 2, is
            // refused.
            if (json.optInt("VERSION", 1) != 1) {
                throw ParserException.createForMalformedManifest("Unsupported steering manifest version", null);
            }
            // With a null fallback an absent key gives null, which later means no reload address.
            String reload = json.optString("RELOAD-URI", null);
            List<String> priority = new ArrayList<>();
            JSONArray pathways = json.optJSONArray("PATHWAY-PRIORITY");
            if (pathways != null) {
                for (int i = 0; i < pathways.length(); i++) {
                    priority.add(pathways.getString(i));
                }
            }
            return new SteeringManifest(json.optLong("TTL", 300L),
                    reload == null ? null : androidx.media3.common.util.UriUtil.resolveToUri(uri.toString(), reload), priority);
        } catch (JSONException e) {
            // The JSONException is kept as the cause of the ParserException.
            throw ParserException.createForMalformedManifest("Malformed steering manifest", e);
        }
    }
}
