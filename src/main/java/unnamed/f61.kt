package unnamed

// One catalogue entry as loaded by key and time.
interface f61
