package unnamed

// Holds the services for a kind-3 helper.
class qg(@JvmField val a: zi)
