package unnamed

/** A backup text that reads as a Lumen backup, parsed. */
class ImportAccepted(@JvmField val backup: ParsedBackup)

/** A backup text that does not: the first check it failed ("not_json", "unsupported_version"...). */
class ImportRejected(@JvmField val code: String)
