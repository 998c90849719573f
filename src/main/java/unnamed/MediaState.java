package unnamed;

/**
 * What an HLS playlist parses to: a master playlist (MasterPlaylist), a playlist the recorder
 * cannot copy (HlsPlaylistMarker) or a media playlist (Media).
 */
public interface MediaState {
}
