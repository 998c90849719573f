package unnamed;

/**
 * What an ad group keeps for each of its ads beside its media item; AdGroup only stores and
 * compares these, one per ad.
 */
public interface AdMedia {
}
