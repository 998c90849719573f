package unnamed;

/** Work the browse view model keeps for its screen to finish later (its restoreState). */
public interface BackgroundJob {
}
