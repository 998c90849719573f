/*
 * Exposes PageFetcher's fetch(page) under the internal suspend extension name fetchPage.
 */
package unnamed

internal suspend fun PageFetcher.fetchPage(page: Int) = fetch(page)
