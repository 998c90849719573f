package unnamed;

/** A BackgroundJob still waiting to be carried out: a focus restore to a tab, rail and card. */
public interface ActiveJob extends BackgroundJob {
}
