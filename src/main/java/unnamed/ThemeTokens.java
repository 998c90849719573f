/*
 * Holds shared UI constants and a set of static helpers that the rest of the program calls
 * directly. writePreferences and readPreferences turn a DataStore Preferences map into its
 * protobuf form and back. The user-agent helpers build filtered app and browser User-Agent
 * strings, which withCatalogueHeaders and withStreamHeaders attach to OkHttp clients through an
 * interceptor. The ChannelPrefs helpers decide which channel groups are kept, by exact name or by
 * search pattern, and in what order; each edit returns a ChannelPrefs.copy and leaves its argument
 * unchanged. The card builders turn VOD items, channels with their programmes, and watch-history
 * entries into ContentCardData, with buildHomeCard dispatching to buildSeriesItem, buildCard and
 * buildProgressCard.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import okhttp3.OkHttpClient;

/**
 * A holder for constants and static helpers; its instances differ only in their type byte and
 * answer density, size, layout direction and equivalence with fixed values.
 */
public final class ThemeTokens implements CoroutineContext.Key, Sized, SnapshotMutationPolicy, Keyed {
   /**
    * Type 0 instance; like every ThemeTokens instance here it carries nothing but its type byte.
    */
   public static final ThemeTokens Empty = new ThemeTokens((byte)0);
   /** The shared companion marker of ThemeDefaults and GraphicsLayerImpl; it carries no data. */
   public static final ThemeTokens DEFAULT = new ThemeTokens((byte)1);
   /** The never-equal mutation policy under the name MirroredPainter uses (DEFAULT). */
   public static final ThemeTokens INSTANCE = DEFAULT;
   /**
    * Bias pairs run from -1 (start or top) through 0 (center) to 1 (end or bottom), with the
    * horizontal bias given first and the vertical second.
    */
   public static final BiasAlignment TopStart = new BiasAlignment(-1.0F, -1.0F);
   public static final BiasAlignment TopCenter = new BiasAlignment(0.0F, -1.0F);
   public static final BiasAlignment TopEnd = new BiasAlignment(1.0F, -1.0F);
   public static final BiasAlignment CenterStart = new BiasAlignment(-1.0F, 0.0F);
   public static final BiasAlignment Center = new BiasAlignment(0.0F, 0.0F);
   public static final BiasAlignment CenterEnd = new BiasAlignment(1.0F, 0.0F);
   public static final BiasAlignment BottomStart = new BiasAlignment(-1.0F, 1.0F);
   public static final BiasAlignment BottomCenter = new BiasAlignment(0.0F, 1.0F);
   public static final BiasAlignment BottomEnd = new BiasAlignment(1.0F, 1.0F);
   /**
    * Single-axis vertical biases: -1 top, 0 center, 1 bottom.
    */
   public static final BiasAlignment.Vertical BiasStart = new BiasAlignment.Vertical(-1.0F);
   public static final BiasAlignment.Vertical BiasCenter = new BiasAlignment.Vertical(0.0F);
   public static final BiasAlignment.Vertical BiasEnd = new BiasAlignment.Vertical(1.0F);
   /**
    * Single-axis horizontal biases, built as BiasAlignment.Horizontal: -1 start, 0 center, 1 end.
    */
   public static final BiasAlignment.Horizontal VerticalBiasStart = new BiasAlignment.Horizontal(-1.0F);
   public static final BiasAlignment.Horizontal VerticalBiasCenter = new BiasAlignment.Horizontal(0.0F);
   public static final BiasAlignment.Horizontal VerticalBiasEnd = new BiasAlignment.Horizontal(1.0F);
   // The player UI's (PlayerUiKt's) node setters and alignments.
   public static final NodeSetter setPolicy = LayoutDefaults.setPolicy;
   /**
    * Like setPolicy above, these are the same objects as in LayoutDefaults, so any alias of them
    * shares identity with the originals.
    */
   public static final NodeSetter setLocals = LayoutDefaults.setLocals;
   public static final NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
   public static final NodeSetter setModifier = LayoutDefaults.setModifier;
   /** The same setters under the names the channel banner's box uses. */
   /** A box's content alignment where none is given (top start). */
   public static final androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
   public static final NodeSetter painterLocal = setPolicy;
   public static final NodeSetter localsLocal = setLocals;
   public static final NodeSetter hashLocal = setKeyHash;
   public static final NodeSetter modifierLocal = setModifier;
   /** The node setters under the brand header's names; iconTint aligns its box, ROW_ALIGNMENT its row. */
   public static final NodeSetter LOCAL_PAINTER = setPolicy;
   public static final NodeSetter LOCAL_LOCALS = setLocals;
   public static final NodeSetter LOCAL_HASH = setKeyHash;
   public static final NodeSetter LOCAL_MODIFIER = setModifier;
   public static final androidx.compose.ui.Alignment iconTint = androidx.compose.ui.Alignment.Companion.getTopStart();
   public static final androidx.compose.ui.Alignment.Vertical ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterVertically();
   /**
    * Further aliases of the same four setters; they are reference-equal to setPolicy, setLocals
    * and setKeyHash.
    */
   public static final NodeSetter setMeasurePolicy = setPolicy;
   public static final NodeSetter setLocalMap = setLocals;
   public static final NodeSetter setCompositeKeyHash = setKeyHash;
   /**
    * Alignments taken from the Compose companion rather than built here, for rows and columns that
    * use the library's own instances.
    */
   public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
   public static final androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
   public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
   /**
    * Box alignments that wrap the bias constants above; CENTER is the very same object as center.
    */
   public static final BoxAlign topStart = new BoxAlign(TopStart);
   public static final BoxAlign topEnd = new BoxAlign(TopEnd);
   public static final BoxAlign center = new BoxAlign(Center);
   public static final BoxAlign CENTER = center;
   public static final BoxAlign centerStart = new BoxAlign(CenterStart);
   public static final BoxAlign centerEnd = new BoxAlign(CenterEnd);
   public static final BoxAlign bottomCenter = new BoxAlign(BottomCenter);
   /**
    * Row alignments wrap vertical biases and column alignments wrap horizontal ones, mirroring the
    * axis each layout places its children on.
    */
   public static final RowAlign rowTop = new RowAlign(BiasStart);
   public static final RowAlign rowCenter = new RowAlign(BiasCenter);
   public static final ColumnAlign columnStart = new ColumnAlign(VerticalBiasStart);
   /**
    * Instances keyed by type byte, mixed with objects of other classes built from the same byte
    * values; within this class only toString reads the byte, and only to recognize 27.
    */
   public static final ThemeTokens TypeTwo = new ThemeTokens((byte)2);
   public static final ComposeDiagnostics TypeNine = new ComposeDiagnostics((byte)9);
   public static final ThemeTokens TypeFour = new ThemeTokens((byte)4);
   public static final StaticProvider TypeTwentySeven = new StaticProvider((byte)27);
   public static final ByteSwitch TypeThirteen = new ByteSwitch((byte)13);
   public static final ByteSwitch TypeFourteen = new ByteSwitch((byte)14);
   public static final ByteSwitch TypeFifteen = new ByteSwitch((byte)15);
   public static final ByteSwitch TypeSixteen = new ByteSwitch((byte)16);
   public static final ByteVariant TypeTwentySevenAlt = new ByteVariant((byte)27);
   public static final ThemeTokens TypeFive = new ThemeTokens((byte)5);
   /** The key coroutines find an exception handler under (JobFailureLogger's key). */
   public static final CoroutineContext.Key exceptionHandlerKey = kotlinx.coroutines.CoroutineExceptionHandler.Key;
   /**
    * Integer mode values 0, 1 and 2, wrapped for callers that need ModeInt objects.
    */
   public static final ModeInt ModeZero = new ModeInt(0);
   public static final ModeInt ModeOne = new ModeInt(1);
   public static final ModeInt ModeTwo = new ModeInt(2);
   public static final ThemeTokens TypeSeven = new ThemeTokens((byte)7);
   public static final ThemeTokens TypeEight = new ThemeTokens((byte)8);
   public static final ThemeTokens TypeNineAlt = new ThemeTokens((byte)9);
   public static final ThemeTokens TypeTen = new ThemeTokens((byte)10);
   public static final ThemeTokens TypeEleven = new ThemeTokens((byte)11);
   public static final ThemeTokens TypeTwelve = new ThemeTokens((byte)12);
   /**
    * The fixed layout direction that getLayoutDirection returns for every instance.
    */
   public static final LayoutDirection DefaultDirection = LayoutDirection.Ltr;
   /**
    * Density with both density and font scale set to 1, so one dp and one sp each equal one pixel;
    * getDensity returns it.
    */
   public static final Density UnitSize = DensityKt.Density(1.0F, 1.0F);
   public static final ThemeTokens TypeThirteenAlt = new ThemeTokens((byte)13);
   public static final ThemeTokens TypeFourteenAlt = new ThemeTokens((byte)14);
   public static final ThemeTokens TypeFifteenAlt = new ThemeTokens((byte)15);
   /**
    * A rectangle whose four edges are all NaN; any comparison against these edges is false.
    */
   public static final Rect NanBounds = new Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final ThemeTokens TypeSeventeen = new ThemeTokens((byte)17);
   public static final ThemeTokens TypeEighteen = new ThemeTokens((byte)18);
   public static final ThemeTokens TypeNineteen = new ThemeTokens((byte)19);
   public static final ThemeTokens TypeTwenty = new ThemeTokens((byte)20);
   public static final ThemeTokens TypeTwentyTwo = new ThemeTokens((byte)22);
   public static final ThemeTokens TypeTwentyThree = new ThemeTokens((byte)23);
   public static final ThemeTokens TypeTwentyFour = new ThemeTokens((byte)24);
   public static final ThemeTokens TypeTwentyFive = new ThemeTokens((byte)25);
   public static final ThemeTokens TypeTwentySix = new ThemeTokens((byte)26);
   public static final ThemeTokens TypeTwentySevenB = new ThemeTokens((byte)27);
   /** The never-equal policy (type 27) under the name the state restorer reads it by. */
   public static final ThemeTokens defaultPolicy = TypeTwentySevenB;
   public static final ThemeTokens TypeTwentyEight = new ThemeTokens((byte)28);
   /**
    * Read by toString, which names type 27 as the never-equal policy; every other type falls back
    * to the default Object string.
    */
   public final byte type;

   /**
    * Stores only the type byte; nothing else about an instance depends on its constructor.
    */
   public ThemeTokens(byte type) {
      this.type = type;
   }

   /**
    * Converts each map entry into a protobuf Value picked by the runtime type of its value, then
    * writes the whole PreferenceMap to sink. Booleans, floats, doubles, ints, longs, strings,
    * string sets and byte arrays are supported; any other value type stops the method through
    * Requirements.fail before anything is written.
    */
   public static void writePreferences(Object preferences, OutputStream sink) throws IOException {
      Map map = ((Preferences)preferences).asMap();
      PreferencesProto.PreferenceMap.Builder mapBuilder = PreferencesProto.PreferenceMap.newBuilder();

      for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
         Preferences.Key key = (Preferences.Key)entry.getKey();
         Object value = entry.getValue();
         String name = key.getName();
         PreferencesProto.Value proto;
         // The order of the instanceof checks matters only for readability, since the boxed types
         // are disjoint; a Float is never taken as a Double.
         if (value instanceof Boolean) {
            PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
            boolean booleanValue = (Boolean)value;
            builder.setBoolean(booleanValue);
            proto = builder.build();
         } else if (value instanceof Float) {
            PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
            float floatValue = ((Number)value).floatValue();
            builder.setFloat(floatValue);
            proto = builder.build();
         } else if (value instanceof Double) {
            PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
            double doubleValue = ((Number)value).doubleValue();
            builder.setDouble(doubleValue);
            proto = builder.build();
         } else if (value instanceof Integer) {
            PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
            int intValue = ((Number)value).intValue();
            builder.setInteger(intValue);
            proto = builder.build();
         } else if (value instanceof Long) {
            PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
            long longValue = ((Number)value).longValue();
            builder.setLong(longValue);
            proto = builder.build();
         } else if (value instanceof String) {
            PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
            String stringValue = (String)value;
            builder.setString(stringValue);
            proto = builder.build();
         } else if (value instanceof Set) {
            PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
            PreferencesProto.StringSet.Builder setBuilder = PreferencesProto.StringSet.newBuilder();
            setBuilder.addAllStrings((Iterable)((Set)value));
            builder.setStringSet(setBuilder.build());
            proto = builder.build();
         } else {
            // The unsupported-type message names the value's class. Reaching this branch with a
            // null value would throw from getClass instead.
            if (!(value instanceof byte[])) {
               Requirements.fail("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
               return;
            }

            PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
            byte[] bytes = (byte[])value;
            // The byte array is copied into a ByteString, so later changes to the caller's array
            // do not affect what is written.
            ByteString block = ByteString.copyFrom(bytes, 0, bytes.length);
            builder.setBytes(block);
            proto = builder.build();
         }

         // A later entry with the same name would replace the earlier one.
         mapBuilder.putPreferences(name, proto);
      }

      // Built only after every entry is converted, so a failing entry leaves sink untouched.
      MessageLite message = mapBuilder.build();
      int serializedSize = message.getSerializedSize();
      // The write buffer is the serialized size, capped at 4096: a 120-byte map uses a 120-byte
      // buffer, and a 10000-byte map is written through a 4096-byte buffer in several chunks.
      int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
      CodedOutputStream writer = CodedOutputStream.newInstance(sink, bufferSize);
      message.writeTo(writer);
      // Flushing is required because CodedOutputStream holds buffered bytes until flushed; without
      // it a small map could never reach sink.
      writer.flush();
   }

   /**
    * Returns both User-Agent strings. The app agent embeds the Android version after dropping
    * control and non-ASCII characters and the three characters ';', '(' and ')', which would break
    * the parenthesized comment; an empty result falls back to "14".
    */
   public static UserAgentHeaders buildUserAgent(String androidVersion, String model) {
      List defaults = GroupKeys.INSTANCE.getDefaultCandidates();
      String version = androidVersion == null ? "" : androidVersion;
      StringBuilder builder = new StringBuilder();
      int length = version.length();

      for (int i = 0; i < length; i++) {
         char c = version.charAt(i);
         // Keeps printable ASCII from space (32) up to '~' (126). Example: "13 (beta)" becomes "13
         // beta" and then stays "13 beta" after trimming.
         if (32 <= c && c < 127 && c != ';' && c != '(' && c != ')') {
            builder.append(c);
         }
      }

      String sanitized = StringUtils.trim(builder.toString()).toString();
      // A null or fully filtered version still yields a well-formed agent, because the empty check
      // picks the fallback version.
      String appAgent = "TiviMate/5.3.2 (Linux; Android " + (sanitized.length() == 0 ? "14" : sanitized) + ")";
      String browserAgent = buildBrowserAgent(androidVersion, model);
      return new UserAgentHeaders(appAgent, browserAgent);
   }

   /**
    * Maps only the channel's id, url, name, logo, group, EPG id and catch-up fields into an
    * Interval, passing null for every other field; the trailing int is passed through to the
    * Interval constructor unchanged.
    */
   public static Interval toMediaItem(ChannelInfo channel) {
      return new Interval(
         channel.getId(),
         channel.getUrl(),
         channel.getName(),
         null,
         channel.getLogo(),
         channel.getGroup(),
         channel.getEpgId(),
         channel.getCatchupMode(),
         channel.getCatchupSource(),
         channel.getCatchupDays(),
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         -1016
      );
   }

   /**
    * Builds a desktop-style browser agent whose platform comment lists "Android <version>" and the
    * model, each filtered by sanitizeAgentPart. Example: version "14" and model "ABC-1" give
    * "Mozilla/5.0 (Linux; Android 14; ABC-1) AppleWebKit/…".
    */
   public static String buildBrowserAgent(String androidVersion, String model) {
      String version = sanitizeAgentPart(androidVersion);
      // The version part is never empty, since it falls back to "14"; only the model can be empty.
      Iterable parts = ArrayUtils.toList(new String[]{"Android " + (version.length() == 0 ? "14" : version), sanitizeAgentPart(model)});
      ArrayList nonEmpty = new ArrayList();

      // Dropping empty parts keeps a missing model from leaving a dangling "; " before the closing
      // parenthesis.
      for (Object part : parts) {
         if (((String)part).length() > 0) {
            nonEmpty.add(part);
         }
      }

      return GeneralUtils.concat(
         "Mozilla/5.0 (Linux; ",
         CollectionUtils.join(nonEmpty, "; ", null, null, null, 62),
         ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
      );
   }

   /** The browser User-Agent for this device (buildBrowserAgent), under the name StaticProvider uses. */
   public static String format(String androidVersion, String model) {
      return buildBrowserAgent(androidVersion, model);
   }

   /** Both User-Agent strings for this device (buildUserAgent), under the name StaticProvider uses. */
   public static UserAgentHeaders describe(String androidVersion, String model) {
      return buildUserAgent(androidVersion, model);
   }

   /**
    * Shares buildUserAgent's character filter: characters outside 32..126, and ';', '(' and ')',
    * are removed, then the result is trimmed; null becomes the empty string.
    */
   public static String sanitizeAgentPart(String part) {
      if (part == null) {
         part = "";
      }

      StringBuilder builder = new StringBuilder();
      int length = part.length();

      for (int i = 0; i < length; i++) {
         char c = part.charAt(i);
         if (32 <= c && c < 127 && c != ';' && c != '(' && c != ')') {
            builder.append(c);
         }
      }

      return StringUtils.trim(builder.toString()).toString();
   }

   /**
    * A group is active when it is listed in keptGroups, or when a kept pattern matches it and it
    * is not listed in unkeptGroups; null or empty names are never active.
    */
   public static boolean isActive(ChannelPrefs prefs, String group) {
      if (!(group == null || group.length() == 0)) {
         // An explicit keep takes priority over everything else, including an unkeep of the same
         // name.
         if (prefs.keptGroups.contains(group)) {
            return true;
         }

         // unkeptGroups only blocks pattern matches. Example: with pattern "sport", "UK Sport" is
         // active until it is added to unkeptGroups.
         if (matchesAnyFilter(prefs, group) && !prefs.unkeptGroups.contains(group)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Flips a group's active state: an inactive group is added through withIgnored, and an active
    * one is taken out through removeNames. A null or empty name returns prefs unchanged.
    */
   public static ChannelPrefs toggleName(ChannelPrefs prefs, String group) {
      if (!(group == null || group.length() == 0)) {
         // The branch follows isActive, so a group that is active only through a pattern goes to
         // removeNames, which records it in unkeptGroups.
         if (!isActive(prefs, group)) {
            return withIgnored(prefs, Collections.singletonList(group));
         }

         return removeNames(prefs, Collections.singletonList(group));
      }

      return prefs;
   }

   /**
    * Removes a kept pattern, comparing in normalized search form, and clears the state that
    * depended on it. When the normalized pattern is empty or matches no stored pattern, the same
    * prefs object is returned.
    */
   public static ChannelPrefs removeName(ChannelPrefs prefs, String pattern) {
      ChannelPrefs result = prefs;
      List patterns = prefs.keptPatterns;
      String normalized = SearchText.normalizeForSearch(pattern);
      // An empty normalized pattern would be contained in every group name, so it is refused
      // before any group is touched.
      if (normalized.length() != 0 && (patterns == null || !patterns.isEmpty())) {
         Iterator iterator = patterns.iterator();

         // First pass only checks that some stored pattern normalizes to the same text; without a
         // match nothing is copied.
         do {
            if (!iterator.hasNext()) {
               return result;
            }
         } while (!SearchText.normalizeForSearch((String)iterator.next()).equals(normalized));

         // Every stored pattern that normalizes equal is dropped, so duplicates that differ only
         // before normalization all go at once.
         ArrayList remainingPatterns = new ArrayList();
         Iterator patternIterator = patterns.iterator();

         while (patternIterator.hasNext()) {
            Object candidate = patternIterator.next();
            if (!SearchText.normalizeForSearch((String)candidate).equals(normalized)) {
               remainingPatterns.add(candidate);
            }
         }

         // The intermediate copy carries the reduced pattern list, so that the unkept check below
         // runs against the patterns that remain.
         ChannelPrefs updated = ChannelPrefs.copy(prefs, null, null, null, remainingPatterns, null, null, 223);
         Iterable keptGroups = prefs.keptGroups;
         ArrayList remainingGroups = new ArrayList();

         // Kept groups whose normalized name contains the removed pattern are also dropped, which
         // also removes groups that were kept by name if they contain it.
         for (Object group : keptGroups) {
            if (!StringUtils.containsText(SearchText.normalizeForSearch((String)group), normalized, false)) {
               remainingGroups.add(group);
            }
         }

         Iterable unkeptGroups = prefs.unkeptGroups;
         ArrayList remainingUnkept = new ArrayList();

         // An unkept entry is kept only while some remaining pattern still matches it; entries
         // that no pattern reaches would have no effect, so they are discarded.
         for (Object group : unkeptGroups) {
            if (matchesAnyFilter(updated, (String)group)) {
               remainingUnkept.add(group);
            }
         }

         // Applies the new kept groups and unkept groups on top of the copy that already has the
         // reduced pattern list.
         result = ChannelPrefs.copy(updated, null, null, remainingGroups, null, remainingUnkept, null, 175);
      }

      return result;
   }

   /**
    * True when the normalized group name contains any non-empty normalized kept pattern. No
    * patterns, or a null or empty group, give false.
    */
   public static boolean matchesAnyFilter(ChannelPrefs prefs, String group) {
      if (prefs.keptPatterns.isEmpty()) {
         return false;
      } else if (group == null || group.length() == 0) {
         return false;
      } else {
         group = SearchText.normalizeForSearch(group);
         List patterns = prefs.keptPatterns;
         if (patterns != null && patterns.isEmpty()) {
            return false;
         } else {
            Iterator iterator = patterns.iterator();

            while (iterator.hasNext()) {
               String normalizedPattern = SearchText.normalizeForSearch((String)iterator.next());
               // Patterns that normalize to empty are skipped; otherwise such a pattern would
               // match every group.
               if (normalizedPattern.length() > 0 && StringUtils.containsText(group, normalizedPattern, false)) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   /**
    * Only a curation value equal to "keep" selects keep mode; a null prefs, a null curation or any
    * other value yields "hide".
    */
   public static String visibility(ChannelPrefs prefs) {
      if (Equality.equal(prefs != null ? prefs.curation : null, "keep")) {
         return "keep";
      }
      return "hide";
   }

   /**
    * Moves group by offset places within the full group order and returns a copy with the new
    * groupOrder. Groups missing from the saved order are appended in the order the groups argument
    * lists them, so the first move also saves the complete order.
    */
   public static ChannelPrefs moveItem(ChannelPrefs prefs, String group, int offset, List groups) {
      List order = prefs.groupOrder;
      List ordered;
      // With no saved order, the order the groups argument lists them is taken as the starting
      // order.
      if (order.isEmpty()) {
         ordered = new ArrayList(groups);
      } else {
         // The hash set makes the membership test constant-time for each candidate group.
         HashSet orderedSet = CollectionUtils.toHashSet(order);
         ArrayList missing = new ArrayList();
         Iterator iterator = groups.iterator();

         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!orderedSet.contains((String)candidate)) {
               missing.add(candidate);
            }
         }

         List combined = CollectionsKt.plus((Collection)order, (Iterable)missing);
         ordered = new ArrayList(combined);
      }

      // A group absent from both the saved order and groups cannot be moved, and prefs is returned
      // unchanged.
      int index = ordered.indexOf(group);
      if (index >= 0) {
         // Clamps the target into the list. Example: saved order [A, B], groups [A, B, C], group
         // C, offset -1 gives [A, B, C], index 2, target max(0, min(2, 1)) = 1, so the result is
         // [A, C, B]; an offset of +5 on C clamps to 2 and changes nothing.
         int target = Math.max(0, Math.min(ordered.size() - 1, offset + index));
         if (target != index) {
            // Removing first and inserting at the target index keeps the list size unchanged.
            ordered.add(target, ordered.remove(index));
            return ChannelPrefs.copy(prefs, null, null, null, null, null, ordered, 127);
         }
      }

      return prefs;
   }

   /**
    * Marks names as kept: adds them to keptGroups and removes them from unkeptGroups. Empty names
    * are ignored, and if none remain, prefs is returned as is.
    */
   public static ChannelPrefs withIgnored(ChannelPrefs prefs, List names) {
      ArrayList candidates = new ArrayList(names);
      ArrayList filtered = new ArrayList();
      int size = candidates.size();
      int i = 0;

      // Works on a copy of names, so the caller's list is only read.
      while (i < size) {
         Object candidate = candidates.get(i);
         i++;
         if (((String)candidate).length() > 0) {
            filtered.add(candidate);
         }
      }

      if (filtered.isEmpty()) {
         return prefs;
      } else {
         Set ignored = CollectionUtils.toSet(filtered);
         // Appending and then passing through a LinkedHashSet keeps the existing order, adds new
         // names at the end, and drops duplicates. Example: kept [A, B] plus [B, C] gives [A, B,
         // C].
         List keptGroups = CollectionsKt.toList(
            new LinkedHashSet(CollectionsKt.plus((Collection)prefs.keptGroups, (Iterable)filtered))
         );
         Iterable unkeptGroups = prefs.unkeptGroups;
         ArrayList remainingUnkept = new ArrayList();

         // The kept name and an unkeep of the same name would otherwise both stay stored; removing
         // the unkeep keeps the two lists disjoint for these names.
         for (Object group : unkeptGroups) {
            if (!ignored.contains((String)group)) {
               remainingUnkept.add(group);
            }
         }

         return ChannelPrefs.copy(prefs, null, null, keptGroups, null, remainingUnkept, null, 175);
      }
   }

   /**
    * Un-keeps names: drops them from keptGroups and, for names a kept pattern still matches, adds
    * them to unkeptGroups so the pattern no longer activates them. Empty names are skipped; no
    * remaining names means prefs is returned unchanged.
    */
   public static ChannelPrefs removeNames(ChannelPrefs prefs, List names) {
      ArrayList candidates = new ArrayList(names);
      ArrayList filtered = new ArrayList();
      int size = candidates.size();
      int i = 0;

      while (i < size) {
         Object candidate = candidates.get(i);
         i++;
         if (((String)candidate).length() > 0) {
            filtered.add(candidate);
         }
      }

      // A LinkedHashSet removes duplicate names while keeping their first-seen order for the
      // unkept list.
      LinkedHashSet removed = new LinkedHashSet(filtered);
      if (removed.isEmpty()) {
         return prefs;
      } else {
         // Only pattern-matched names need an unkeep entry; a name kept solely by exact match
         // becomes inactive just by leaving keptGroups.
         ArrayList matched = new ArrayList();
         Iterator iterator = removed.iterator();

         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (matchesAnyFilter(prefs, (String)candidate)) {
               matched.add(candidate);
            }
         }

         Iterable keptGroups = prefs.keptGroups;
         ArrayList remainingGroups = new ArrayList();

         for (Object group : keptGroups) {
            if (!removed.contains((String)group)) {
               remainingGroups.add(group);
            }
         }

         // The unkept list is merged in the same order-preserving, duplicate-free way as
         // withIgnored's keep list.
         return ChannelPrefs.copy(
            prefs, null, null, remainingGroups, null, CollectionsKt.toList(new LinkedHashSet(CollectionsKt.plus((Collection)prefs.unkeptGroups, (Iterable)matched))), null, 175
         );
      }
   }

   /**
    * Counts the active curation entries of the current mode. Example: in keep mode with 2 kept
    * channels, 3 kept groups and 1 pattern, the count is 6; in hide mode only hidden channels and
    * groups are counted.
    */
   public static int countVisible(ChannelPrefs prefs) {
      if (visibility(prefs).equals("keep")) {
         return prefs.keptChannels.size() + prefs.keptGroups.size() + prefs.keptPatterns.size();
      } else {
         return prefs.hiddenChannels.size() + prefs.hiddenGroups.size();
      }
   }

   /**
    * Picks the matcher by whether any kept patterns exist: with none, a SetMatcher over the
    * kept-group names suffices; with patterns, a MapMatcher gets prefs and an empty HashMap to
    * fill.
    */
   public static pj1 createMatcher(ChannelPrefs prefs) {
      HashSet keptGroups = CollectionUtils.toHashSet(prefs.keptGroups);
      if (prefs.keptPatterns.isEmpty()) {
         return new SetMatcher(keptGroups, (byte)14);
      }

      // A fresh cache is made on each call, so a matcher never carries results from earlier prefs.
      HashMap cache = new HashMap();
      return new MapMatcher(cache, prefs, (byte)10);
   }

   /**
    * Returns a new client derived from client, with a catalogue-typed header interceptor and
    * timeouts of 8 s to connect and 45 s to read; the client passed in is left as it was.
    */
   public static OkHttpClient withCatalogueHeaders(OkHttpClient client, UserAgentHeaders headers) {
      ConfigStore config = ConfigStore.INSTANCE;
      OkHttpClient.Builder builder = client.newBuilder();
      // Inserting at index 0 runs this interceptor ahead of any application interceptors already
      // on the builder.
      builder.interceptors().add(0, new Interceptor2(headers, EventType.CATALOGUE, config));
      TimeUnit unit = TimeUnit.MILLISECONDS;
      builder.connectTimeout(Duration.ofMillis(8000L));
      builder.readTimeout(Duration.ofMillis(45000L));
      return builder.build();
   }

   /**
    * Same as withCatalogueHeaders but tagged for streams, with a shorter 20 s read timeout;
    * connecting still gets 8 s.
    */
   public static OkHttpClient withStreamHeaders(OkHttpClient client, UserAgentHeaders headers) {
      ConfigStore config = ConfigStore.INSTANCE;
      OkHttpClient.Builder builder = client.newBuilder();
      builder.interceptors().add(0, new Interceptor2(headers, EventType.STREAM, config));
      TimeUnit unit = TimeUnit.MILLISECONDS;
      builder.connectTimeout(Duration.ofMillis(8000L));
      builder.readTimeout(Duration.ofMillis(20000L));
      return builder.build();
   }

   /**
    * Parses a PreferenceMap from stream and rebuilds typed Preferences keys from each entry's
    * value case. A malformed message, a null case, or a value that is not set raises
    * CorruptionException; every throwable leaves through sneakyThrow unchanged.
    */
   public static Preferences readPreferences(FileInputStream stream) {
      try {
         PreferencesProto.PreferenceMap proto;
         try {
            proto = PreferencesProto.PreferenceMap.parseFrom(stream);
         } catch (InvalidProtocolBufferException exception) {
            // Wrapping the parse failure in CorruptionException gives callers one exception type
            // for unreadable preference files, with the protobuf error kept as its cause.
            throw new CorruptionException("Unable to parse preferences proto.", exception);
         }

         // Adding an empty pair array leaves the new MutablePreferences empty; entries are filled
         // in only by the loop below.
         Preferences.Pair[] pairs = new Preferences.Pair[0];
         MutablePreferences preferences = new MutablePreferences();
         Preferences.Pair[] pairsCopy = Arrays.copyOf(pairs, 0);
         preferences.putAll(pairsCopy);

         // Each stored name becomes a key of the type its value case implies. Example: a DOUBLE
         // value has ordinal 6, which the table maps to 3, so it is read through getDouble under a
         // double key.
         Map map = proto.getPreferencesMap();

         for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            String key = (String)entry.getKey();
            PreferencesProto.Value value = (PreferencesProto.Value)entry.getValue();
            PreferencesProto.Value.ValueCase valueCase = value.getValueCase();
            // A null value case is mapped to -1 before the table lookup, so it reaches the "Value
            // case is null" branch.
            switch (valueCase == null ? -1 : ValueCaseMappings.cases[valueCase.ordinal()]) {
               case -1:
                  throw new CorruptionException("Value case is null.", null);
               case 1:
                  preferences.set(PreferencesKeys.booleanKey(key), value.getBoolean());
                  continue;
               case 2:
                  preferences.set(PreferencesKeys.floatKey(key), value.getFloat());
                  continue;
               case 3:
                  preferences.set(PreferencesKeys.doubleKey(key), value.getDouble());
                  continue;
               case 4:
                  preferences.set(PreferencesKeys.intKey(key), value.getInteger());
                  continue;
               case 5:
                  preferences.set(PreferencesKeys.longKey(key), value.getLong());
                  continue;
               case 6:
                  preferences.set(PreferencesKeys.stringKey(key), value.getString());
                  continue;
               // Stored string lists become a Set, so repeated strings collapse into one element.
               case 7: {
                  Preferences.Key storageKey = PreferencesKeys.stringSetKey(key);
                  List strings = value.getStringSet().getStringsList();
                  preferences.set(storageKey, CollectionUtils.toSet(strings));
                  continue;
               }
               case 8: {
                  Preferences.Key storageKey = PreferencesKeys.byteArrayKey(key);
                  ByteString block = value.getBytes();
                  int size = block.size();
                  byte[] bytes;
                  // Empty blocks share Internal.EMPTY_BYTE_ARRAY, so stored byte arrays must not
                  // be modified in place.
                  if (size == 0) {
                     bytes = Internal.EMPTY_BYTE_ARRAY;
                  } else {
                     bytes = new byte[size];
                     block.copyTo(bytes, 0);
                  }

                  preferences.set(storageKey, bytes);
                  continue;
               }
               case 9:
                  // A stored entry without a value is treated as corruption rather than skipped.
                  throw new CorruptionException("Value not set.", null);
               default:
                  WhenBranches.noMatch();
                  return null;
            }
         }

         // The result is built from a copy of the map, so later changes to the working
         // MutablePreferences do not reach it.
         Map values = preferences.asMap();
         LinkedHashMap copy = new LinkedHashMap(values);
         return new MutablePreferences(copy, true);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Delegates to withStreamHeaders; the returned client has the same interceptor and timeouts.
    */
   public static OkHttpClient withStreamHeadersFor(OkHttpClient client, UserAgentHeaders headers) {
      return withStreamHeaders(client, headers);
   }

   /**
    * Builds the display data for a VOD item, or null when the item is null or its title is empty.
    * tokens is not read.
    */
   public static ContentData buildSeriesCard(ThemeTokens tokens, VodItem vodItem) {
      if (vodItem != null) {
         ItemKind kind = vodItem.kind;
         Integer year = vodItem.year;
         if (vodItem.title.length() != 0) {
            ArrayList badges = new ArrayList();
            // A year of 0 is treated as missing and gets no badge.
            if (year != null && year.intValue() != 0) {
               badges.add(new Badge("year", String.valueOf(year.intValue()), false));
            }

            // A zero duration is treated as unknown; otherwise the seconds are converted to
            // milliseconds for the formatter, so 5400 s is passed as 5,400,000. The runtime badge
            // is added only when the formatter returns text.
            Number duration = vodItem.duration;
            if (duration != null) {
               if (duration.doubleValue() == 0.0) {
                  duration = null;
               }

               if (duration != null) {
                  double seconds = duration.doubleValue();
                  Regex state = TimeFormatter.p_WHITESPACE;
                  String runtime = TimeFormatter.formatDuration(seconds * 1000.0);
                  if (runtime != null) {
                     badges.add(new Badge("runtime", runtime, false));
                  }
               }
            }

            ArrayList details = new ArrayList();
            // Genre and group are trimmed, with null becoming the empty string, so whitespace-only
            // values count as missing.
            String genres = vodItem.genre != null ? StringUtils.trim(vodItem.genre).toString() : null;
            if (genres == null) {
               genres = "";
            }

            String category = vodItem.group != null ? StringUtils.trim(vodItem.group).toString() : null;
            if (category == null) {
               category = "";
            }

            // Exactly one detail line at most: the genre wins, and the group is used only when the
            // genre is empty.
            if (genres.length() > 0) {
               details.add(genres);
            } else if (category.length() > 0) {
               details.add(category);
            }

            int episodeCount = vodItem.episodes.size();
            ItemKind series = ItemKind.SERIES;
            // Series items read "Series" and "Episodes"; every other kind reads "Film" and
            // "Watch".
            String eyebrow = Localizer.localize(kind == series ? "Series" : "Film", null);
            String action = Localizer.localize(kind == series ? "Episodes" : "Watch", null);
            // With no episodes the count text is empty; otherwise the plural form is chosen from
            // the count, e.g. 1 gives the "{n} episode" form and 12 the "{n} episodes" form.
            String episodes = episodeCount > 0
               ? PluralRules.formatPlural(Integer.valueOf(episodeCount), "{n} episode", "{n} episodes", null)
               : "";
            String poster = vodItem.poster;
            // Empty poster and backdrop URLs become null, and a blank trailer does too, so the
            // card sees a single "absent" value for each.
            String posterUrl = poster != null ? (poster.length() == 0 ? null : poster) : null;
            String title = vodItem.title;
            String description = vodItem.plot != null ? StringUtils.trim(vodItem.plot).toString() : null;
            String descriptionText = description == null ? "" : description;
            String backdrop = vodItem.backdrop;
            String backdropUrl = backdrop != null ? (backdrop.length() == 0 ? null : backdrop) : null;
            TextPattern textState = TextChecks.PATTERN;
            String trailer = vodItem.trailer;
            String trailerUrl = trailer != null && !StringUtils.isBlank(trailer) ? trailer : null;
            // The numeric argument 0.0 sets a zero progress for VOD cards, since no playback
            // position is known here.
            return new ContentData(
               false, eyebrow, action, MarkerType.POSTER, null, episodes, posterUrl, title, descriptionText, badges, details, 0.0, null, null, null,
               backdropUrl, trailerUrl
            );
         }
      }

      return null;
   }

   /**
    * Density with scale 1, shared by all instances.
    */
   @Override
   public Density getDensity() {
      return UnitSize;
   }

   @Override
   public long getSize() {
      return 9205357640488583168L;
   }

   /**
    * Never reports two values as equivalent, so with this policy every write counts as a change;
    * toString names type 27 for this reason.
    */
   @Override
   public boolean equivalent(Object first, Object second) {
      return false;
   }

   /**
    * Always left-to-right, independent of type.
    */
   @Override
   public LayoutDirection getLayoutDirection() {
      return DefaultDirection;
   }

   /**
    * Wraps buildSeriesCard's data in a card. Series keep their VodItem for episode browsing; other
    * kinds get a card only when SeriesMapper2 can turn the item into a playable Interval.
    * Otherwise the result is null.
    */
   public ContentCardData buildSeriesItem(VodItem vodItem) {
      if (vodItem != null) {
         ContentData data = buildSeriesCard(this, vodItem);
         if (data != null) {
            // Series cards carry no Interval, because playback goes through their episodes rather
            // than the series item itself.
            if (vodItem.kind == ItemKind.SERIES) {
               return new ContentCardData(data, null, vodItem, 48);
            }

            TextPattern state = SeriesMapper2.PATTERN;
            Interval interval = SeriesMapper2.toInterval(vodItem, null);
            if (interval != null) {
               return new ContentCardData(data, interval, null, 60);
            }
         }
      }

      return null;
   }

   /**
    * Builds a home-screen card for a history entry or a library entry (VOD or channel), then adds
    * a star-rating badge, adds a format badge unless one exists, and applies the request's
    * eyebrow. Any other item type, or an entry without a source, reaches WhenBranches.noMatch and
    * returns null.
    */
   public ContentCardData buildHomeCard(Item item, HomeRequest request) {
      Integer zero = 0;
      pj1 qualityLookup = (pj1)request.qualityLookup;
      long nowMillis = request.nowMillis;
      pj1 seriesLookup = (pj1)request.seriesLookup;
      pj1 programmeLookup = (pj1)request.programmeLookup;
      ContentCategory category = ContentCategory.HOME;
      // Options for buildProgressCard, carrying the request's time and lookups; only the history
      // branch uses them.
      PlaybackOptions options = new PlaybackOptions(
         category, null, null, null, null, null, null, null, 0, nowMillis, qualityLookup, seriesLookup, programmeLookup, 4094
      );
      ContentCardData card;
      String format;
      Double rating;
      // Only VOD entries set a rating; channel and history branches leave it null, so only VOD
      // cards get a star badge.
      if (!(item instanceof HistoryItem)) {
         if (!(item instanceof EntryItem)) {
            WhenBranches.noMatch();
            return null;
         }

         MediaItem source = ((EntryItem)item).entry;
         if (source == null) {
            WhenBranches.noMatch();
            return null;
         }

         if (source instanceof VodItem) {
            VodItem vodItem = (VodItem)source;
            rating = vodItem.rating;
            TextPattern state = SeriesMapper2.PATTERN;
            Interval interval = SeriesMapper2.toInterval(vodItem, null);
            if (interval != null) {
               ItemUtils utils = ItemUtils.instance;
               String displayName = ItemUtils.getDisplayName(interval);
               if (displayName != null) {
                  List defaults = FormatUtils.defaults;
                  // The quality lookup is keyed by the display name of the item's Interval;
                  // without an Interval or a name, no format badge is offered.
                  format = FormatUtils.describe((VideoQualityInfo)qualityLookup.invoke(displayName));
               } else {
                  format = null;
               }
            } else {
               format = null;
            }

            // Films without a playable Interval make buildSeriesItem return null; the fallback
            // still gives them a card that carries the VodItem, so every titled VOD entry is
            // shown.
            card = buildSeriesItem(vodItem);
            if (card == null) {
               ContentData data = buildSeriesCard(this, vodItem);
               if (data == null) {
                  card = null;
               } else {
                  card = new ContentCardData(data, null, vodItem, 48);
               }
            }
         } else {
            if (!(source instanceof ChannelInfo)) {
               WhenBranches.noMatch();
               return null;
            }

            ChannelInfo channel = (ChannelInfo)source;
            // Channels are wrapped in an Interval so they share buildCard with other playable
            // items.
            Interval interval = toMediaItem(channel);
            ItemUtils utils = ItemUtils.instance;
            String displayName = ItemUtils.getDisplayName(interval);
            if (displayName != null) {
               List defaults = FormatUtils.defaults;
               format = FormatUtils.describe((VideoQualityInfo)qualityLookup.invoke(displayName));
            } else {
               format = null;
            }

            // When the request has a selected time, the programme airing then is shown on its own,
            // with no next programme; otherwise the lookup by EPG id gives the current and next
            // pair.
            Long selectedTime = (Long)request.selectedTime;
            if (selectedTime != null) {
               Programme programme = (Programme)((dk1)request.programmeAtTime).invoke(source, selectedTime);
               card = buildCard(interval, programme != null ? new Pair(programme, null) : null, null, request.nowMillis, null);
               if (card == null) {
                  card = null;
                  rating = null;
               } else {
                  // The content is re-copied only when a programme was found; a programme-less
                  // card is left as buildCard made it.
                  if (programme != null) {
                     card = ContentCardData.copy(card, ContentData.copy(card.content, null, null, null, 483326), null, null, 62);
                  }

                  rating = null;
               }
            } else {
               card = buildCard(interval, (Pair)programmeLookup.invoke(channel.getEpgId()), null, request.nowMillis, null);
               rating = null;
            }
         }
      } else {
         // History entries reuse buildProgressCard; they get no format badge from this method,
         // since their own format badge is added there.
         HistoryItem entry = (HistoryItem)item;
         card = buildProgressCard(entry.media, options);
         if (card != null) {
            // Entries marked playing get the localized "Watch again" text written into their
            // content.
            if (entry.playing) {
               card = ContentCardData.copy(
                  card, ContentData.copy(card.content, null, Localizer.localize("Watch again", null), null, 466927), null, null, 62
               );
            }

            format = null;
         } else {
            card = null;
            format = null;
         }

         rating = null;
      }

      if (card != null) {
         ContentData data = card.content;
         if (data != null) {
            List badges = data.tags;
            String stars;
            // Accepts only finite ratings above zero and caps them at 10, formatted to one decimal
            // with Locale.ROOT so the decimal point never depends on the device locale. Example:
            // 8.46 gives "★ 8.5", 12 gives "★ 10.0", and 0 or NaN give no badge.
            if (rating != null) {
               double ratingValue = rating.doubleValue();
               if (!(Math.abs(ratingValue) <= Double.MAX_VALUE) || !(ratingValue > 0.0)) {
                  rating = null;
               }

               if (rating != null) {
                  Object[] args = new Object[1];
                  double value = rating;
                  Locale locale = Locale.ROOT;
                  args[0] = Math.min(value, 10.0);
                  stars = "\u2605 ".concat(String.format(locale, "%.1f", Arrays.copyOf(args, 1)));
               } else {
                  stars = null;
               }
            } else {
               stars = null;
            }

            List ratingBadges;
            if (stars != null) {
               ratingBadges = Collections.singletonList(new Badge("stars", stars, true));
            } else {
               ratingBadges = null;
            }

            // Empty lists stand in for absent rating and format badges, so the merge below is a
            // plain concatenation.
            List formatBadges = CollectionsKt.emptyList();
            if (ratingBadges == null) {
               ratingBadges = formatBadges;
            }

            List newFormatBadges;
            // A new format badge is added only when the card holds no badge of kind "format" yet,
            // so a card never shows two.
            if (format != null) {
               hasFormat: {
                  if (badges == null || !badges.isEmpty()) {
                     Iterator iterator = badges.iterator();

                     do {
                        if (!iterator.hasNext()) {
                           break hasFormat;
                        }
                     } while (!Equality.equal(((Badge)iterator.next()).kind, "format"));

                     // the card already shows a format badge
                     format = null;
                  }
               }

               if (format != null) {
                  newFormatBadges = Collections.singletonList(new Badge("format", format, false));
               } else {
                  newFormatBadges = null;
               }
            } else {
               newFormatBadges = null;
            }

            if (newFormatBadges != null) {
               formatBadges = newFormatBadges;
            }

            // Badge order is rating first, then the card's own badges, then the format badge; with
            // nothing to add, the original list is reused.
            List merged = !ratingBadges.isEmpty() || !formatBadges.isEmpty()
               ? CollectionsKt.plus(CollectionsKt.plus((Collection)ratingBadges, (Iterable)badges), (Iterable)formatBadges)
               : badges;
            // A non-null request eyebrow replaces the card's badge text; otherwise the existing
            // one is kept.
            String eyebrow = (String)request.eyebrow;
            return ContentCardData.copy(card, ContentData.copy(data, eyebrow == null ? data.badge : eyebrow, null, merged, 522231), zero, zero, 14);
         }
      }

      return null;
   }

   /**
    * Builds a resume card for a history entry. Live entries with a current programme get a
    * channel-style card from buildCard, labelled "Continue watching"; all other entries, including
    * live ones without a programme, get a progress card from their saved position. A null item or
    * an empty key gives null.
    */
   public static ContentCardData buildProgressCard(MediaItem2 item, PlaybackOptions playbackOptions) {
      if (item != null) {
         String type = item.kind;
         String id = item.key;
         if (id.length() != 0) {
            ItemUtils utils = ItemUtils.instance;
            Interval interval = Interval.copy(
               ItemUtils.toRawItem(item), null, item.name, null, null, null, null, null, null, null, null, null, null, null, null, null, -3
            );
            // The programme pair is looked up by the entry's EPG id; without a current programme,
            // a live entry falls through to the progress card below.
            if (Equality.equal(type, "live")) {
               Pair programmes = (Pair)playbackOptions.decoder.invoke(item.epgId);
               if ((programmes != null ? programmes.getFirst() : null) != null) {
                  // playbackOptions.timeoutMillis is passed as buildCard's nowMillis, and so
                  // drives the minutes-remaining and progress numbers.
                  ContentCardData card = buildCard(
                     interval, programmes, null, playbackOptions.timeoutMillis, Localizer.localize("Continue watching", null)
                  );
                  if (card != null) {
                     return ContentCardData.copy(card, ContentData.copy(card.content, null, null, null, 524285), null, null, 62);
                  }

                  return null;
               }
            }

            Regex state = TimeFormatter.p_WHITESPACE;
            // Quality is looked up by the item key and becomes a format badge when FormatUtils can
            // describe it.
            VideoQualityInfo quality = (VideoQualityInfo)playbackOptions.loader.invoke(id);
            double position = item.position;
            String category = item.category;
            String genre = item.genre;
            Double duration = item.duration;
            ContentData data;
            if (id.length() == 0) {
               data = null;
            } else {
               boolean live = Equality.equal(type, "live");
               ArrayList badges = new ArrayList();
               Number year = item.year;
               if (year != null) {
                  int yearValue = year.intValue();
                  if (yearValue != 0) {
                     badges.add(new Badge("year", String.valueOf(yearValue), false));
                  }
               }

               if (duration != null) {
                  Number nonZeroDuration;
                  if (duration.doubleValue() == 0.0) {
                     nonZeroDuration = null;
                  } else {
                     nonZeroDuration = duration;
                  }

                  if (nonZeroDuration != null) {
                     String runtime = TimeFormatter.formatDuration(nonZeroDuration.doubleValue() * 1000.0);
                     if (runtime != null) {
                        badges.add(new Badge("runtime", runtime, false));
                     }
                  }
               }

               String formatLabel = FormatUtils.describe(quality);
               if (formatLabel != null) {
                  badges.add(new Badge("format", formatLabel, false));
               }

               ArrayList details = new ArrayList();
               if (genre != null && genre.length() != 0) {
                  details.add(genre);
               } else if (category != null && category.length() != 0) {
                  details.add(category);
               }

               Integer minutesLeft;
               // Remaining minutes are derived from seconds. Example: duration 3600 and position
               // 1500 give round(2100 / 60) = 35; a position past the end is clamped to 0. A
               // missing or zero duration gives no count, so no "min remaining" text and no resume
               // hint.
               if (duration != null && duration.doubleValue() != 0.0) {
                  minutesLeft = (int)Math.max(0L, Math.round((duration.doubleValue() - position) / 60.0));
               } else {
                  minutesLeft = null;
               }

               double progress;
               // Progress is position over duration, clamped to 0..1; 1500 of 3600 gives about
               // 0.42.
               if (duration != null && duration > 0.0) {
                  progress = Math.min(1.0, Math.max(0.0, position / duration.doubleValue()));
               } else {
                  progress = 0.0;
               }

               // Live entries never have an episode title; for others, a null episode title makes
               // the title fall back to the item name.
               String episodeTitle;
               if (live) {
                  episodeTitle = null;
               } else {
                  episodeTitle = DelayUtils.episodeTitle(item);
               }

               String eyebrow = live ? Localizer.localize("Continue watching", null) : Localizer.localize("Resume", null);
               // Non-live action: "Resume" only if playback has started and at least one rounded
               // minute is left. Example: 3590 of 3600 s rounds to 0 minutes, so the action is
               // "Watch".
               String action = live
                  ? Localizer.localize("Watch live", null)
                  : progress > 0.0 && (minutesLeft != null ? minutesLeft.intValue() : 0) > 0
                     ? Localizer.localize("Resume", null)
                     : Localizer.localize("Watch", null);
               MarkerType marker = live ? MarkerType.MARK : MarkerType.POSTER;
               String title;
               if (episodeTitle == null) {
                  String fallbackTitle = item.name;
                  title = fallbackTitle == null ? "" : fallbackTitle;
               } else {
                  title = episodeTitle;
               }

               String poster = item.poster;
               String posterUrl = poster != null ? (poster.length() == 0 ? null : poster) : null;
               String name = item.name;
               String description = item.plot;
               String descriptionText = description == null ? "" : description;
               // The resume hint is shown only for non-live items with a known remaining time.
               String hint = !live && minutesLeft != null ? Localizer.localize("Resume where you left off", null) : null;
               String remaining;
               if (minutesLeft != null) {
                  Map args = Collections.singletonMap("n", minutesLeft.intValue());
                  remaining = Localizer.localize("{n} min remaining", args);
               } else {
                  remaining = null;
               }

               String backdrop = item.backdrop;
               String backdropUrl = backdrop != null ? (backdrop.length() == 0 ? null : backdrop) : null;
               String trailerUrl;
               String trailer;
               // Live entries never carry a trailer; an empty trailer is treated as missing.
               if (!live && (trailer = item.trailer) != null) {
                  trailerUrl = trailer.length() == 0 ? null : trailer;
               } else {
                  trailerUrl = null;
               }

               data = new ContentData(
                  live, true, episodeTitle, eyebrow, action, marker, null, title, posterUrl, name, descriptionText, badges, details, progress, hint,
                  remaining, null, backdropUrl, trailerUrl
               );
            }

            if (data != null) {
               // Series entries also get their VodItem from fallbackLoader, so the card can open
               // the series; for other types this is null.
               VodItem series = Equality.equal(type, "series") ? (VodItem)playbackOptions.fallbackLoader.invoke(item) : null;
               return new ContentCardData(data, interval, series, 56);
            }
         }
      }

      return null;
   }

   /**
    * Builds a channel card from an Interval and an optional pair of current and next programmes. A
    * null item gives null. Without a current programme the card shows the channel name, the
    * "Watch" action, its group as detail, and no time range, remaining time or live flag.
    */
   public static ContentCardData buildCard(Interval item, Pair programmes, Integer channelNumber, long nowMillis, String eyebrow) {
      if (item == null) {
         return null;
      }

      String id = item.id;
      String name = item.name;
      String streamUrl = item.url;
      String logoUrl = item.logo;
      String group = item.group;
      String epgId = item.epgId;
      new ChannelInfo(id, name, streamUrl, logoUrl, group, epgId, null, null, null, null, null, null);
      Regex state = TimeFormatter.p_WHITESPACE;
      ZoneId zone = ZoneId.systemDefault();
      Programme current;
      if (programmes != null) {
         current = (Programme)programmes.getFirst();
      } else {
         current = null;
      }

      // A programme title replaces the channel name only when it is non-empty after trimming.
      String title = name;
      if (current != null && current.getTitle() != null) {
         String trimmedTitle = StringUtils.trim(current.getTitle()).toString();
         if (trimmedTitle.length() != 0) {
            title = trimmedTitle;
         }
      }

      ArrayList badges = new ArrayList();
      String rating = current != null ? current.getRating() : null;
      if (rating != null && rating.length() != 0) {
         badges.add(new Badge("rating", current.getRating(), true));
      }

      if (current != null) {
         // The stop minus start difference is passed to formatDuration as is; the runtime badge is
         // added only when it returns text.
         String runtime = TimeFormatter.formatDuration((double)(current.getStop() - current.getStart()));
         if (runtime != null) {
            badges.add(new Badge("runtime", runtime, false));
         }
      }

      ArrayList details = new ArrayList();
      // Programme categories are joined with " · " into one detail line; the channel group is used
      // only when there are no categories.
      Collection categories = current != null ? current.getCategories() : null;
      if (categories != null && !categories.isEmpty()) {
         details.add(CollectionUtils.join(current.getCategories(), " \u00b7 ", null, null, null, 62));
      } else if (group != null && group.length() != 0) {
         details.add(group);
      }

      String startTime = current != null ? TimeFormatter.formatTime(current.getStart(), zone) : null;
      String endTime = current != null ? TimeFormatter.formatTime(current.getStop(), zone) : null;
      long endMillis;
      Number minutesLeft;
      // Minutes left run to the programme stop. Example: a stop 22 min 20 s after nowMillis gives
      // 1,340,000 / 60000 ≈ 22.3, rounded to 22; a stop in the past gives 0, and a stop of 0 gives
      // no count.
      if (current != null && (endMillis = current.getStop()) != 0L) {
         minutesLeft = (int)Math.max(0L, Math.round((endMillis - nowMillis) / 60000.0));
      } else {
         minutesLeft = null;
      }

      boolean live = current != null;
      String action = Localizer.localize(current != null ? "Watch live" : "Watch", null);
      String logo = logoUrl != null ? (logoUrl.length() == 0 ? null : logoUrl) : null;
      String description;
      String programmeDescription;
      if (current != null && (programmeDescription = current.getDescription()) != null) {
         description = StringUtils.trim(programmeDescription).toString();
      } else {
         description = null;
      }

      String descriptionText = description == null ? "" : description;
      double progress = TimeFormatter.computeProgress(current, nowMillis);
      // The time range needs both formatted times, joined by a spaced em dash; otherwise it is
      // null.
      String timeRange = startTime != null && endTime != null ? GeneralUtils.concat(startTime, " \u2014 ", endTime) : null;
      String remaining;
      if (minutesLeft != null) {
         Map args = Collections.singletonMap("n", minutesLeft.intValue());
         remaining = Localizer.localize("{n} min remaining", args);
      } else {
         remaining = null;
      }

      Programme next;
      String nextTitle;
      String trimmedNext;
      String upNext;
      // The next programme's title is trimmed, and an empty result becomes null, so a blank title
      // never shows as the up-next text.
      if (programmes != null && (next = (Programme)programmes.getSecond()) != null && (nextTitle = next.getTitle()) != null
         && (trimmedNext = StringUtils.trim(nextTitle).toString()) != null) {
         upNext = trimmedNext.length() == 0 ? null : trimmedNext;
      } else {
         upNext = null;
      }

      MarkerType marker = MarkerType.MARK;
      ContentData data = new ContentData(
         live, null, action, marker, channelNumber, name, logo, title, descriptionText, badges, details, progress, timeRange, remaining, upNext, null, null
      );
      // A non-null eyebrow is applied with a copy; without one the data is used as built.
      ContentData result = eyebrow != null ? ContentData.copy(data, eyebrow, null, null, 524279) : data;
      return new ContentCardData(result, item, null, 60);
   }

   /**
    * Returns the first entry whose kind equals type, compared with Equality.equal, or null when
    * there is none.
    */
   public static final MediaItem2 findItem(PlaybackOptions options, String type) {
      Iterator iterator = options.entries.iterator();

      while (iterator.hasNext()) {
         MediaItem2 entry = (MediaItem2)iterator.next();
         if (Equality.equal(entry.kind, type)) {
            return entry;
         }
      }

      return null;
   }

   @Override
   public String toString() {
      // Type 27 is the instance whose equivalent never matches, and it reports itself as
      // NeverEqualPolicy; other types use Object's default string.
      switch (this.type) {
         case 27:
            return "NeverEqualPolicy";
         default:
            return super.toString();
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   /**
    * readPreferences' branch for each PreferencesProto.Value.ValueCase, by ordinal: BOOLEAN 1,
    * FLOAT 2, INTEGER 4, LONG 5, STRING 6, STRING_SET 7, DOUBLE 3, BYTES 8, VALUE_NOT_SET 9.
    */
   static final class ValueCaseMappings {
      /**
       * Indexed by ValueCase ordinal; an ordinal past the last index would throw
       * ArrayIndexOutOfBoundsException before reaching readPreferences' default branch.
       */
      static final int[] cases = {1, 2, 4, 5, 6, 7, 3, 8, 9};
   }

   /**
    * T is erased, so the cast is unchecked and the original throwable is thrown as is. The
    * declared RuntimeException return lets callers write "throw sneakyThrow(t)", so the compiler
    * knows the call ends that path.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
