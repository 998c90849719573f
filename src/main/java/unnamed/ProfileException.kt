package unnamed

/** A refused profile change; code says why (profile_name_required, profile_limit_reached...). */
class ProfileException(@JvmField val code: String) : RuntimeException(code)
