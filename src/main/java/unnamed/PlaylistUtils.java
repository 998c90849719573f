/*
 * Helpers over a Playlist of keyed entries, one entry per source. sourceKey builds the key that
 * identifies a source. addOrUpdateSource uses that key to merge a source into its existing entry
 * or to append a new one. findSource and selectSource read and change which entry is active.
 * collectIconUrls, collectAllIconUrls and updateIcons match each entry's https source URLs against
 * a map of SchemeRecord values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlaylistUtils {
    public static final PlaylistUtils INSTANCE = new PlaylistUtils();
  public static final Regex WWW_PREFIX = new Regex("^www\\.");

  /**
   * Returns the source of the first entry whose key equals playlist.active, or null when no entry
   * matches or the list is empty.
   */
  public static Source2 findSource(Playlist playlist) {
    playlist.getClass();
    Object next;
    Iterator it = playlist.list.iterator();
    while (true) {
      if (!it.hasNext()) {
        next = null;
        break;
      }
      next = it.next();
      if (Objects2.areEqual(((PlaylistEntry) next).key, playlist.active)) {
        break;
      }
    }
    PlaylistEntry playlistEntry = (PlaylistEntry) next;
    if (playlistEntry != null) {
      return playlistEntry.source;
    }
    return null;
  }

  /**
   * Looks up the entry with the source's key. If one exists, the list is rebuilt with the new
   * source merged into that entry; otherwise a new entry named from str is appended. Both paths
   * return a new Playlist built from the key and the resulting list.
   */
  public static Playlist addOrUpdateSource(Playlist playlist, Source2 source, String str) {
    playlist.getClass();
    List list = playlist.list;
    String key = sourceKey(source);

    // An empty key comes from a source of unknown kind, and such a source cannot be stored.
    if (key.length() == 0) {
      throw new PlaylistException("playlist_unknown_source");
    }
    if (list == null || !list.isEmpty()) {
      Iterator it = list.iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        if (Objects2.areEqual(((PlaylistEntry) it.next()).key, key)) {
          // Key found: the whole list is rebuilt in order, and only the matching entry changes.
          List arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
          Iterator it2 = list.iterator();
          while (it2.hasNext()) {
            PlaylistEntry entry = (PlaylistEntry) it2.next();
            if (Objects2.areEqual(entry.key, key)) {
              Source2 source2 = entry.source;
              Source2 merged;
              // When old and new sources are of the same kind, a blank new epgUrl or null
              // connections falls back to the old entry's values, so re-adding a source without
              // them keeps what was stored. When the kinds differ, the new source replaces the old
              // one outright.
              if ((source2 instanceof Message2) && (source instanceof Message2)) {
                Message2 message2 = (Message2) source;
                String epgUrl = message2.getEpgUrl();
                Message2 message22 = (Message2) source2;
                String previousEpgUrl = message22.getEpgUrl();
                if (epgUrl == null || epgUrl.length() == 0) {
                  epgUrl = previousEpgUrl;
                }

                Integer connections = message2.getConnections();
                if (connections == null) {
                  connections = message22.getConnections();
                }

                // Url, username, password and output format always come from the new source; only
                // epgUrl and connections can be inherited.
                merged = message2.copy(message2.url, message2.username, message2.password, epgUrl, connections, message2.getOutputFormat());
              } else if ((source2 instanceof M3uPlaylist) && (source instanceof M3uPlaylist)) {
                M3uPlaylist m3uPlaylist = (M3uPlaylist) source;
                String epgUrl = m3uPlaylist.epgUrl;
                M3uPlaylist m3uPlaylist2 = (M3uPlaylist) source2;
                String previousEpgUrl = m3uPlaylist2.epgUrl;
                if (epgUrl == null || epgUrl.length() == 0) {
                  epgUrl = previousEpgUrl;
                }

                Integer connections = m3uPlaylist.connections;
                if (connections == null) {
                  connections = m3uPlaylist2.connections;
                }
                String url = m3uPlaylist.url;
                url.getClass();
                merged = new M3uPlaylist(url, epgUrl, connections);
              } else if ((source2 instanceof EmptySource) && (source instanceof EmptySource)) {
                Integer connections = ((EmptySource) source).getConnections();
                if (connections == null) {
                  connections = ((EmptySource) source2).getConnections();
                }

                String portal = ((EmptySource) source).getBaseUrl();
                String mac = ((EmptySource) source).getMac();
                portal.getClass();
                mac.getClass();
                // Portal and MAC are already equal here because both are part of the key, so only
                // connections can be inherited.
                merged = new EmptySource(portal, mac, connections);
              } else {
                merged = source;
              }

              entry = PlaylistEntry.copy(entry, merged, null, null, null, null, null, null, 507);
            }
            arrayList.add(entry);
          }
          return new Playlist(key, arrayList);
        }
      }
    }
        // The limit of 8 applies only when a new key would be added; updating an existing entry
        // succeeds even with 8 entries.
        if (list.size() >= 8) {
            throw new PlaylistException("playlist_limit_reached");
        }
        // A null or whitespace-only name falls back to defaultPlaylistName.
        String name = StringUtils.trim(str == null ? "" : str).toString();
        if (name.length() == 0) {
            name = defaultPlaylistName(source);
        }
        String entryName = name;
        return new Playlist(key, CollectionUtils.plus(list, new PlaylistEntry(key, entryName, source, null, null, null, null, null, null)));
    }

  public static String defaultPlaylistName(Source2 source) {
    String url;
    int kindOfAny = Source2.kindOf(source);
    if (kindOfAny == -1) {
      WhenBranches.noMatch();
      return null;
        }
        if (kindOfAny == 0) {
            url = ((M3uPlaylist) source).url;
        } else if (kindOfAny == 1) {
            url = ((Message2) source).url;
        } else if (kindOfAny != 2) {
            WhenBranches.noMatch();
            return null;
        } else {
            url = ((EmptySource) source).getBaseUrl();
        }
        JsUrl parsedUrl = Coroutines.parseUrl(url);
        String str = parsedUrl != null ? parsedUrl.hostname : null;
    if (str != null) {
      return WWW_PREFIX.replace(str, "");
    }
    if (source instanceof M3uPlaylist) {
      return Localizer.localize("Playlist", null);
    }
    return source.displayName();
  }

  /**
   * Gathers the source's url and EPG url (or the portal base url for the third kind) and trims
   * them. It keeps only those whose scheme is https, converted by toHttpUrl, and returns the map
   * entries found for them in candidate order. Returns null when map is null or empty, or when
   * nothing matched.
   */
  public static LinkedHashMap collectIconUrls(Source2 source, Map map) {
    List urlList;
    if (map == null || map.isEmpty()) {
      return null;
    }
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    int kindOfNullableSource = Source2.kindOf(source);
    if (kindOfNullableSource == -1) {
      urlList = EmptyList.INSTANCE;
    } else {
      Iterable candidates;
      if (kindOfNullableSource == 0) {
        candidates = CollectionsKt.listOf(new String[]{((M3uPlaylist) source).url, ((M3uPlaylist) source).epgUrl});
      } else if (kindOfNullableSource == 1) {
        candidates = CollectionsKt.listOf(new String[]{((Message2) source).url, ((Message2) source).getEpgUrl()});
      } else if (kindOfNullableSource != 2) {
        WhenBranches.noMatch();
        return null;
      } else {
        candidates = CollectionsKt.listOf(((EmptySource) source).getBaseUrl());
      }

                ArrayList arrayList = new ArrayList();
                for (String str : (Iterable<String>) candidates) {
                    // Null or empty candidates become the empty string and go through the same
                    // parse and scheme test.
                    String strTrimWhitespace = str == null || str.length() == 0 ? "" : StringUtils.trim(str).toString();
                    ParsedUrl parsedUrl = UrlUtils.parseUrl(strTrimWhitespace);
                    String httpsUrl;
                    if (Objects2.areEqual(parsedUrl != null ? parsedUrl.scheme : null, "https")) {
                        httpsUrl = UrlUtils.toHttpUrl(strTrimWhitespace);
          } else {
            httpsUrl = null;
          }

                    if (httpsUrl != null) {
                        arrayList.add(httpsUrl);
                    }
                }
                urlList = CollectionsKt.toList(arrayList);
    }

    Iterator it = urlList.iterator();
    while (it.hasNext()) {
      String str2 = (String) it.next();
      SchemeRecord resourceEntry = (SchemeRecord) map.get(str2);

      if (resourceEntry != null) {
        linkedHashMap.put(str2, resourceEntry);
      }
    }
    if (linkedHashMap.isEmpty()) {
      return null;
    }
    return linkedHashMap;
  }

  /**
   * Merges the icon maps of every entry, each first filtered to its own source's URLs; a null
   * playlist gives an empty map.
   */
  public static LinkedHashMap collectAllIconUrls(Playlist playlist) {
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    List list = playlist != null ? playlist.list : null;
    if (list == null) {
      list = EmptyList.INSTANCE;
    }
    Iterator it = list.iterator();
    while (it.hasNext()) {
      PlaylistEntry playlistEntry = (PlaylistEntry) it.next();
      LinkedHashMap linkedHashMapCollectIconUrls = collectIconUrls(playlistEntry.source, playlistEntry.plainHttp);
      if (linkedHashMapCollectIconUrls != null) {
        Iterator it2 = linkedHashMapCollectIconUrls.entrySet().iterator();
        while (it2.hasNext()) {
          Map.Entry entry = (Map.Entry) it2.next();
          String str = (String) entry.getKey();
          SchemeRecord resourceEntry = (SchemeRecord) entry.getValue();
          SchemeRecord resourceEntry2 = (SchemeRecord) linkedHashMap.get(str);
          // When two entries share a URL, the record with the larger probedAt wins; on a tie, the
          // earlier entry's record stays.
          if (resourceEntry2 == null || resourceEntry.probedAt > resourceEntry2.probedAt) {
            linkedHashMap.put(str, resourceEntry);
          }
        }
      }
    }
    return linkedHashMap;
  }

  /**
   * The playlist with the entry of key str as its active one; the same playlist instance when no
   * entry has key str.
   */
  public static Playlist selectSource(Playlist playlist, String str) {
    playlist.getClass();
    List list = playlist.list;
    if (list == null || !list.isEmpty()) {
      Iterator it = list.iterator();
      while (true) {
        if (it.hasNext()) {
          if (Objects2.areEqual(((PlaylistEntry) it.next()).key, str)) {
            playlist = Playlist.copy(playlist, str, null, 2);
            break;
          }
        } else {
          break;
        }
      }
    }
    return playlist;
  }

  /**
   * Builds a source's identity: "m3u:" plus the url; "xtream:" plus url and username joined by
   * ':'; or "stalker:" plus base url and MAC joined by ':'. An unknown kind gives the empty
   * string. addOrUpdateSource treats two sources with the same key as one entry.
   */
  public static String sourceKey(Source2 source) {
    int kindOfSource = Source2.kindOf(source);
    if (kindOfSource == -1) {
      return "";
    }
    if (kindOfSource == 0) {
      return "m3u:" + ((M3uPlaylist) source).url;
    }
    if (kindOfSource == 1) {
      Message2 message2 = (Message2) source;
      return "xtream:" + message2.url + ":" + message2.username;
    }
    if (kindOfSource != 2) {
      WhenBranches.noMatch();
      return null;
    }
    return "stalker:" + ((EmptySource) source).getBaseUrl() + ":" + ((EmptySource) source).getMac();
  }

  /**
   * Recomputes each entry's icon map from resolvedIcons and copies only the entries whose map
   * changed, treating a stored empty map like null. The original playlist instance is returned
   * when no entry changed.
   */
  public static Playlist updateIcons(Playlist playlist, Map resolvedIcons) {
    playlist.getClass();
    resolvedIcons.getClass();
    Iterable iterable = playlist.list;
    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
    Iterator it = iterable.iterator();
    boolean z = false;
    while (it.hasNext()) {
      PlaylistEntry playlistEntry = (PlaylistEntry) it.next();
      LinkedHashMap linkedHashMapCollectIconUrls = collectIconUrls(playlistEntry.source, resolvedIcons);
      Map map = playlistEntry.plainHttp;
      if (map == null || map.isEmpty()) {
        map = null;
      }
      if (!Objects2.areEqual(linkedHashMapCollectIconUrls, map)) {
        playlistEntry = PlaylistEntry.copy(playlistEntry, null, null, null, null, null, null, linkedHashMapCollectIconUrls, 255);
        z = true;
      }
      arrayList.add(playlistEntry);
    }
    return z ? Playlist.copy(playlist, null, arrayList, 1) : playlist;
  }
}
