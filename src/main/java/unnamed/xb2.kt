package unnamed

// The owner a kind-15 helper is created for.
interface xb2
