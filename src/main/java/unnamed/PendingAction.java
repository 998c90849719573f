/*
 * Bundles many small UI, paging and rebuild callbacks into one class: each instance carries a kind
 * byte and three untyped slots, and invoke casts the slots to the types that kind expects, then
 * runs that branch. The same instance serves as a Callback and, through get, as a ValueSupplier3.
 * The constructors differ only in which argument lands in which slot, so a caller must pair each
 * kind with objects of the matching types, or the casts in invoke throw ClassCastException. Most
 * branches return Unit, but kinds 1 and 7 return a Boolean and kind 9 a PageSlice.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.compose.foundation.text.selection.Selection;

public final class PendingAction implements Callback, ValueSupplier3 {
    /**
     * Picks the branch in invoke; values 0 to 15 each have their own case, and any other value
     * falls to the dialog-confirm default.
     */
    public final byte kind;
    /**
     * The three slots hold whatever objects the chosen kind casts them to, so one slot means a
     * different type in each case.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 6, the rebuild branch; the token argument is not stored.
     */
    public PendingAction(NodeBuilder builder, BuildScope scope, GroupState group, BuildToken token) {
        kind = 6;
        this.first = builder;
        this.second = scope;
        this.third = group;
    }

    /** invoke under the supplier's name, as the home screen calls its actions. */
    @Override
    public final Object get() {
        // Yields exactly what invoke returns: a Boolean for kinds 1 and 7, a PageSlice for 9, and
        // Unit or null otherwise.
        return invoke();
    }

    @Override
    public final Object invoke() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Function0 onReselect = (Function0) first;
                    BrowseViewModel browse = (BrowseViewModel) second;
                    ContentCategory current = ((BrowseState) ((MutableState) third).getValue()).section;
                    ContentCategory home = ContentCategory.HOME;
                    // Choosing home while home is already the current section runs onReselect
                    // instead of reopening it; any other current section switches to home.
                    if (current == home) {
                        onReselect.invoke();
                    } else {
                        // The finally block pairs endSection with beginSection even if openSection
                        // throws, so trace sections stay balanced on this thread.
                        Trace.beginSection(TraceLabel.of("Browse.openSection"));
                        try {
                            browse.openSection(home);
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FlagHolder holder = (FlagHolder) first;
                    State firstFlag = (MutableState) third;
                    State secondFlag = (MutableState) second;
                    // Short-circuit OR: a later flag is read only while the earlier ones are
                    // false, and the result is true if any of the three is set.
                    return ((Boolean) holder.flag.getValue()).booleanValue()
                            || ((Boolean) firstFlag.getValue()).booleanValue()
                            || ((Boolean) secondFlag.getValue()).booleanValue();
                }
            case 2:
                {
                    BrowseViewModel browse = (BrowseViewModel) second;
                    LazyListState list = (LazyListState) first;
                    CoroutineScope scope = (CoroutineScope) third;
                    Job job = browse.getPreviewJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    browse.selection.setValue(null);
                    // Launches a ListTask only when the first item is at the top of the viewport
                    // but partly scrolled, e.g. index 0 with offset 40; index 0 with offset 0, or
                    // any later index, launches nothing.
                    if (list.getFirstVisibleItemIndex() == 0 && list.getFirstVisibleItemScrollOffset() > 0) {
                        Coroutines.launch(scope, null, null, new ListTask(list, null, (byte) 1), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BrowseViewModel browse = (BrowseViewModel) second;
                    // The home screen hands its ProfileSwitcher, whose events take the request.
                    NavigationEvents events = first instanceof ProfileSwitcher ? ((ProfileSwitcher) first).events : (NavigationEvents) first;
                    State state = (MutableState) third;
                    // Focus returns to index 0 before the request for the current section is
                    // emitted with an empty second argument and a null third.
                    browse.setFocusIndex(0);
                    ContentCategory section = ((BrowseState) state.getValue()).section;
                    events.requests.tryEmit(new SectionRequest(section, "", null));
                    return Unit.INSTANCE;
                }
            // Cases 4 and 5 differ only in which ValueOps function takes the row out of the
            // curation preferences before they go to the callback: a kept group (4) or a kept pattern (5).
            case 4:
                {
                    ((Function1) first).invoke(ValueOps.applyFirst((ChannelPrefs) second, ((TitleRow) third).title));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((Function1) first).invoke(ValueOps.applySecond((ChannelPrefs) second, ((PatternRow) third).pattern));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // runs the rebuild with the given scope and group, restoring the previous state afterwards
                    NodeBuilder builder = (NodeBuilder) first;
                    BuildScope scope = (BuildScope) second;
                    GroupState group = (GroupState) third;
                    // Every piece of state changed below is captured first and restored in nested
                    // finally blocks, innermost first, so even if rebuild throws, the context and
                    // builder get back their previous scope, group, offsets, pending changes and
                    // active flag.
                    BuildContext context = builder.context;
                    BuildScope previousScope = context.scope;
                    try {
                        context.scope = scope;
                        GroupState previousGroup = builder.group;
                        int[] previousOffsets = builder.offsets;
                        PendingChanges previousPending = builder.pending;
                        // Offsets and pending changes are cleared so the rebuild starts with none
                        // carried over from the outer build.
                        builder.offsets = null;
                        builder.pending = null;
                        try {
                            builder.group = group;
                            boolean wasActive = context.active;
                            try {
                                // The rebuild runs with the context marked inactive, and the
                                // previous flag is put back right after.
                                context.active = false;
                                builder.rebuild(null, null);
                            } finally {
                                context.active = wasActive;
                            }
                        } finally {
                            builder.group = previousGroup;
                            builder.offsets = previousOffsets;
                            builder.pending = previousPending;
                        }
                    } finally {
                        context.scope = previousScope;
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    FlagSet flags = (FlagSet) first;
                    Selection target = (Selection) second;
                    State state = (MutableState) third;
                    boolean matches = false;
                    // Yields true only when the flag set contains 7 and the stored selection
                    // equals the target; in every other case it yields false.
                    if (flags.contains(7)) {
                        if (Equality.areEqual((Selection) state.getValue(), target)) {
                            matches = true;
                        }
                    }
                    return matches;
                }
            case 8:
                {
                    NodeAttacher attacher = (NodeAttacher) first;
                    NodeRef ref = (NodeRef) second;
                    NodeKey key = (NodeKey) third;
                    NodeOwner owner = (NodeOwner) ref.owner;
                    KeyedMap children = owner.children;
                    // The owner's child map is created on first use, so an owner has no map until
                    // a key is first attached.
                    if (children == null) {
                        children = new KeyedMap();
                        owner.children = children;
                    }
                    Object child = children.get(key);
                    // A key already present reuses its child, and a new key gets a fresh ChildNode
                    // for the same owner, so each key maps to exactly one child.
                    if (child == null) {
                        child = new ChildNode(owner);
                        children.set(key, child);
                    }
                    ChildNode node = (ChildNode) child;
                    // detached is cleared before attach, so a child reused after being detached is
                    // handed over as attached again.
                    node.detached = false;
                    attacher.attach(node, key);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Anchor anchor = (Anchor) first;
                    Pager pager = (Pager) second;
                    PageSource source = (PageSource) third;
                    // With an anchor, the pager moves by the gap between the anchor's offset and
                    // its current offset, e.g. an anchor at 30 with offset 10 moves it by 20; a
                    // null anchor leaves the position unchanged.
                    if (anchor != null) {
                        pager.moveTo(pager.offsetOf(anchor) - pager.offset);
                    }
                    // Entries are collected from the current offset, and the last one's key
                    // decides which pages the source supplies after it.
                    List loaded = Pager.collect(pager, null, pager.offset, null);
                    PageEntry last = (PageEntry) CollectionsKt.lastOrNull(loaded);
                    Integer key;
                    if (last != null) {
                        key = last.key;
                    } else {
                        key = null;
                    }
                    List following = source.pagesAfter(key);
                    // The first following page is replaced by a PageEntry at the same position,
                    // with null in its second slot and the last loaded key, e.g. last key 7 and a
                    // head at position 12 give PageEntry(12, null, 7); with no key or no following
                    // pages, the list is used unchanged.
                    if (key != null && !following.isEmpty()) {
                        PageEntry head = (PageEntry) CollectionsKt.first(following);
                        List rest = CollectionsKt.drop(following, 1);
                        int position = head.position;
                        following = CollectionsKt.plus((Collection) CollectionsKt.listOf(new PageEntry(position, null, key)), (Iterable) rest);
                    }
                    List combined = CollectionsKt.plus((Collection) loaded, (Iterable) following);
                    // The slice holds the loaded pages followed by the following pages, plus
                    // whether the source reports more.
                    boolean hasMore = source.hasMore();
                    return new PageSlice(combined, hasMore);
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    PanelState panel = (PanelState) second;
                    PanelTarget target = (PanelTarget) third;
                    // Only launches a ScopedTask for the panel and target; the work runs later in
                    // the given scope.
                    Coroutines.launch(scope, null, null, new ScopedTask(panel, target, null, (byte) 9), 3);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    TextOption option = (TextOption) first;
                    Function1 onSelected = (Function1) second;
                    MutableState state = (MutableState) third;
                    String text = option.text;
                    // The state takes the option text before the callback runs, so the callback
                    // already sees the new value in state.
                    state.setValue(text);
                    onSelected.invoke(text);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    AddressFix saved = (AddressFix) first;
                    MutableState form = (MutableState) third;
                    MutableState error = (MutableState) second;
                    PortalFormState value = (PortalFormState) form.getValue();
                    PortalTab type = value.tab;
                    PortalFields fields = value.fields;
                    String url = saved.fixed;
                    // the mask marks the fields that keep their current values
                    int mask;
                    String serverUrl;
                    // An M3U form gets the fixed address in the url argument of the copy, with
                    // null for the server; any other tab gets it as serverUrl, with url null, each
                    // under its own mask.
                    if (type == PortalTab.M3U) {
                        mask = 62;
                        serverUrl = null;
                    } else {
                        mask = 59;
                        serverUrl = url;
                        url = null;
                    }
                    form.setValue(PortalFormState.copy(value, null, PortalFields.copy(fields, url, null, serverUrl, null, null, null, mask), 1));
                    // Any shown error is cleared once the form has been updated.
                    error.setValue(null);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    PortalTab type = (PortalTab) first;
                    MutableState form = (MutableState) third;
                    MutableState error = (MutableState) second;
                    // Only the tab changes; the fields are kept, and the error is cleared.
                    form.setValue(PortalFormState.copy((PortalFormState) form.getValue(), type, null, 2));
                    error.setValue(null);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Function1 onSubmit = (Function1) first;
                    State form = (MutableState) third;
                    MutableState error = (MutableState) second;
                    // Builds a ValidSource or an InvalidSource according to the tab ordinal, then
                    // either submits the source or shows the message, so nothing is submitted when
                    // validation fails.
                    PortalFormState value = (PortalFormState) form.getValue();
                    PortalFields fields = value.fields;
                    String playlistUrl = fields.playlistUrl;
                    String name = fields.epgUrl;
                    String serverUrl = fields.serverUrl;
                    int ordinal = value.tab.ordinal();
                    Object result;
                    // Ordinal 0 checks a playlist URL, 1 server credentials, and 2 a portal URL
                    // with a MAC; any other ordinal ends in WhenBranches.noMatch, and null is
                    // returned.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenBranches.noMatch();
                                return null;
                            }
                            String mac = fields.macAddress;
                            // Values are trimmed before matching and again when stored, so
                            // surrounding spaces neither fail the pattern nor reach the source.
                            if (!SourceValidator.URL_PATTERN.matches(StringsKt.trim(serverUrl).toString())) {
                                String message = Localizer.localize("Portal URL must start with http:// or https://", null);
                                result = new InvalidSource(message);
                            } else if (!SourceValidator.MAC_PATTERN.matches(StringsKt.trim(mac).toString())) {
                                String message = Localizer.localize("MAC must look like 00:1A:79:XX:XX:XX", null);
                                result = new InvalidSource(message);
                            } else {
                                String portalUrl = StringsKt.trim(serverUrl).toString();
                                // Uppercasing with Locale.ROOT converts the MAC's letters the same
                                // way under any device locale, such as a Turkish one.
                                String macAddress = StringsKt.trim(mac).toString().toUpperCase(Locale.ROOT);
                                EmptySource portal = new EmptySource(portalUrl, macAddress, null);
                                result = new ValidSource(portal);
                            }
                        } else {
                            String username = fields.username;
                            String password = fields.password;
                            String server = StringsKt.trim(serverUrl).toString();
                            String user = StringsKt.trim(username).toString();
                            String pass = StringsKt.trim(password).toString();
                            XtreamCredentials credentials = new XtreamCredentials(server, user, pass);
                            // If the server field parses as an account, its url becomes the
                            // server, and its username and password fill only the fields left
                            // empty, e.g. an empty user with a parsed user abc yields abc;
                            // otherwise a parseable URL is reduced to XtreamUrls.baseUrl when that
                            // is non-null, and an empty server is passed as null.
                            Message2 parsed = XtreamUrls.parseAccount(server);
                            if (parsed != null) {
                                String parsedServer = parsed.url;
                                String resolvedUser = user.length() == 0 ? parsed.username : user;
                                String resolvedPass = pass.length() == 0 ? parsed.password : pass;
                                credentials = new XtreamCredentials(parsedServer, resolvedUser, resolvedPass);
                            } else {
                                ParsedUrl url = UrlUtils.parseUrl(server.length() == 0 ? null : server);
                                if (url != null) {
                                    String base = XtreamUrls.baseUrl(url);
                                    if (base != null) {
                                        credentials = new XtreamCredentials(base, user, pass);
                                    }
                                }
                            }
                            // Checks run on the resolved credentials, so values taken from a
                            // parsed account count toward the required username and password.
                            if (!SourceValidator.URL_PATTERN.matches(StringsKt.trim(credentials.server).toString())) {
                                String message = Localizer.localize("Server must start with http:// or https://", null);
                                result = new InvalidSource(message);
                            } else if (credentials.username.length() == 0 || credentials.password.length() == 0) {
                                String message = Localizer.localize("Username and password are required", null);
                                result = new InvalidSource(message);
                            } else {
                                // The trimmed epgUrl field becomes the label, and a blank value
                                // gives a null label.
                                String trimmedName = StringsKt.trim(name).toString();
                                String label = trimmedName.length() == 0 ? null : trimmedName;
                                Message2 account = new Message2(credentials.server, credentials.username, credentials.password, label, null, null);
                                result = new ValidSource(account);
                            }
                        }
                    } else if (!SourceValidator.URL_PATTERN.matches(StringsKt.trim(playlistUrl).toString())) {
                        String message = Localizer.localize("Playlist URL must start with http:// or https://", null);
                        result = new InvalidSource(message);
                    } else {
                        String url = StringsKt.trim(playlistUrl).toString();
                        String trimmedName = StringsKt.trim(name).toString();
                        String label = trimmedName.length() == 0 ? null : trimmedName;
                        M3uPlaylist playlist = new M3uPlaylist(url, label, null);
                        result = new ValidSource(playlist);
                    }
                    // Any result other than these two types reaches noMatch, and null is returned.
                    if (result instanceof ValidSource) {
                        onSubmit.invoke(((ValidSource) result).source);
                    } else {
                        if (!(result instanceof InvalidSource)) {
                            WhenBranches.noMatch();
                            return null;
                        }
                        error.setValue(((InvalidSource) result).message);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Message2 account = (Message2) first;
                    MutableState form = (MutableState) third;
                    MutableState error = (MutableState) second;
                    PortalFormState value = (PortalFormState) form.getValue();
                    // The account's url, username and password are copied into the fields, and the
                    // tab is forced to Xtream, with the mask governing which other fields keep
                    // their values.
                    PortalFields fields = PortalFields.copy(value.fields, null, null, account.url, account.username, account.password, null, 35);
                    form.setValue(new PortalFormState(PortalTab.XTREAM, fields));
                    error.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DialogState dialog = (DialogState) first;
                    Function1 onConfirm = (Function1) second;
                    State selected = (MutableState) third;
                    // The dialog is hidden before onConfirm receives the selected item's value.
                    dialog.setVisible(false);
                    onConfirm.invoke(((SelectedItem) selected.getValue()).value);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The view model always goes into the second slot, where cases 0, 2 and 3 cast it.
     */
    public PendingAction(BrowseViewModel browse, Object first, Object third, byte kind) {
        this.kind = kind;
        this.second = browse;
        this.first = first;
        this.third = third;
    }

    /**
     * Parameters arrive as first, third, second, so the third argument fills the third slot; this
     * matches the form cases, where the form state is third and the error state is second.
     */
    public PendingAction(Object first, MutableState third, MutableState second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public PendingAction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
