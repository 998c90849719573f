/*
 * Holds the search screen's UI state in a MutableStateFlow that is exposed read-only as uiState.
 * It also keeps the recent queries, continue-watching items and favourites that feed the
 * suggestion sections. State changes in setQuery and rebuildSections use a compare-and-set retry
 * loop, so a concurrent update is not lost. Typing updates the query and restarts a single search
 * coroutine; recordQuery saves the query list on the repository's scope; rebuildSections turns the
 * three lists into up to three sections of at most 12 entries each.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewModel extends ServiceScope {
    /**
     * The running search; setQuery cancels it before launching the next one, so this field always
     * refers to the job for the latest query.
     */
    public Job searchJob;
    public final RecentSearchRepository repository;
    public final Section settings;
    public final MutableStateFlow state;
    public final DerivedState stateFlow;
    public final StateFlow uiState;
    public List recentQueries;
    public List continueItems;
    public List favouriteItems;

    public SearchViewModel(RecentSearchRepository recentSearchRepository, Section section) {
        this.repository = recentSearchRepository;
        this.settings = section;
        List list = EmptyList.INSTANCE;
        SearchResults searchResults = new SearchResults("", true, 0, list);
        SearchSections searchSections = new SearchSections(null, null, null);
        SearchFilter searchFilter = SearchFilter.ALL;
        // Initial state: empty query, empty results, filter ALL and no sections.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new SearchUiState("", searchResults, searchFilter, searchSections));
        this.state = mutableStateFlow;
        this.uiState = FlowKt.asStateFlow(mutableStateFlow);
        this.recentQueries = list;
        this.continueItems = list;
        this.favouriteItems = list;
        CoroutineScope contextScope = this.scope;
        StateMapper stateMapper = new StateMapper(this, (byte) 13);
        this.stateFlow = new DerivedState(contextScope, stateMapper);
        // Launched once, at construction, on the view model's own scope.
        ComposableHelpersKt.startCoroutineDefault(contextScope, null, null, new RecordingStore(this, null, (byte) 6), 3);
    }

    public final void recordQuery() {
        List recentQueries = this.recentQueries;
        MutableStateFlow mutableStateFlow = this.state;
        String query = ((SearchUiState) mutableStateFlow.getValue()).results.query;
        // When the current results are idle, null is pushed in place of the query.
        List list = RecentQueries.push(((SearchUiState) mutableStateFlow.getValue()).results.isIdle ? null : query, recentQueries);
        // An unchanged list skips both the field update and the save, so recording the same state
        // twice writes only once.
        if (list.equals(this.recentQueries)) {
            return;
        }
        this.recentQueries = list;
        SaveQueriesTask saveQueriesTask = new SaveQueriesTask(this, list, null, (byte) 5);
        // The save is launched on the repository owner's scope, not on this view model's scope.
        ComposableHelpersKt.startCoroutineDefault(this.repository.owner.scope, null, null, new RepositoryTask(saveQueriesTask, null, (byte) 0), 3);
    }

    public final void rebuildSections() {
        List recent;
        List resumable;
        List favourites;
        MutableStateFlow mutableStateFlow;
        Object value;
        // The whole computation is repeated if another update changed the state between the read
        // and the compare-and-set.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            int i = SearchSectionDefaults.value;
            List recentQueries = this.recentQueries;
            List continueItems = this.continueItems;
            List favouriteItems = this.favouriteItems;
            recentQueries.getClass();
            continueItems.getClass();
            favouriteItems.getClass();
            // Blank queries are dropped before the cap is applied, e.g. 15 queries with 2 blank
            // keep the first 12 of the 13 remaining.
            ArrayList nonBlank = new ArrayList();
            for (Object element : recentQueries) {
                if (!StringUtils.isBlank((String) element)) {
                    nonBlank.add(element);
                }
            }
            // Each section is built only from a non-empty list; an empty list leaves that slot
            // null, so the screen can show anywhere from zero to three sections.
            recent = CollectionUtils.take(nonBlank, 12);
            resumable = CollectionUtils.take(continueItems, 12);
            favourites = CollectionUtils.take(favouriteItems, 12);
        } while (!mutableStateFlow.compareAndSet(value, SearchUiState.copy((SearchUiState) value, null, null, null, new SearchSections(!recent.isEmpty() ? new SearchSection("recent", PluralRules.formatPattern("Recent searches", null), SectionType.QUERY, recent) : null, !resumable.isEmpty() ? new SearchSection("continue", PluralRules.formatPattern("Continue watching", null), SectionType.RESUME, resumable) : null, !favourites.isEmpty() ? new SearchSection("favourites", ValueHelpers.concatTwo("\u2605  ", PluralRules.formatPattern("Favourites", null)), SectionType.ITEM, favourites) : null), 7)));
    }

    /** The search field's typed text (the screen's "type" callback). */
    public final void type(String str) {
        setQuery(str);
    }

    public final void setQuery(String str) {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Retries until the new query is written into the current state without overwriting a
        // concurrent change.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SearchUiState.copy((SearchUiState) value, str, null, null, null, 14)));
        // The previous job is cancelled before the new one starts, so only the newest query's job
        // is held in searchJob.
        Job deferred = this.searchJob;
        if (deferred != null) {
            deferred.cancel(null);
        }
        SearchQueryTask searchQueryTask = new SearchQueryTask(this, str, null, (byte) 8);
        this.searchJob = ComposableHelpersKt.startCoroutineDefault(this.scope, null, null, searchQueryTask, 3);
    }
}
