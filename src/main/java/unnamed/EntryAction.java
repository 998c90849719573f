package unnamed;

/**
 * What a list screen does when one of its entries is selected (DPAD_CENTER).
 */
public interface EntryAction {
    void onEntry(String entry);
}
