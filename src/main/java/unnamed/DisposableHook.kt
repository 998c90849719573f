package unnamed

import kotlinx.coroutines.DisposableHandle

/** A handle whose dispose undoes a registration; usable wherever a DisposableHandle is taken. */
interface DisposableHook : DisposableHandle
