package unnamed;

/** The text of a padded label that ComposeLambdaFunction kind 1 draws in TextStyles.label. */
public final class ThemeTokensHolder {
    public final String label;

    public ThemeTokensHolder(String label) {
        this.label = label;
    }
}
