package unnamed

// The type tag handed with a value to a q30 callback.
interface t74
