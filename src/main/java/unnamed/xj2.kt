package unnamed

/**
 * Which parts of the player overlay show (xj2): a the controls, b the channel banner, c the
 * channel list, d the quick panel.
 */
data class xj2(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Boolean) {
    companion object {
        /**
         * A copy of [base] where each part whose bit in [keep] is clear is set: a to [controls],
         * b to [banner], c and d (the list and the quick panel) to true.
         */
        @JvmStatic
        fun a(base: xj2, controls: Boolean, banner: Boolean, keep: Int): xj2 = xj2(
            if (keep and 1 != 0) base.a else controls,
            if (keep and 2 != 0) base.b else banner,
            if (keep and 4 != 0) base.c else true,
            if (keep and 8 != 0) base.d else true,
        )
    }
}
