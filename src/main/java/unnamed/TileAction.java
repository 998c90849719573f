package unnamed;

/** What selecting a channel tile does beyond playing it: PAGE opens the channel's page. */
public enum TileAction {
    PAGE;
}
