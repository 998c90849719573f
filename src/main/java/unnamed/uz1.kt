package unnamed

import coil3.size.Size

// A hardware-bitmap policy with one fixed answer on every thread.
class uz1(private val allow: Boolean) : er1 {
    override fun a(size: Size): Boolean = allow

    override fun c(): Boolean = allow
}
