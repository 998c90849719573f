package unnamed

// A target that a kind-22 helper serves.
interface sa3
