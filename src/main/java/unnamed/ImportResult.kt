package unnamed

/** Outcome of one XMLTV import: programmes read, and the 99th-percentile programme length (null when none was kept). */
data class ImportResult(val programmeCount: Int, val p99: Long?)
