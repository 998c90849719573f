package unnamed

/** The guide rows fetched so far, by page number (twelve rows a page). */
class PageIndex : HashMap<Int, List<GuideRow>>()
