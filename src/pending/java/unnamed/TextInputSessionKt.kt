/*
 * Runs a text input session through the node's host when the node is attached and nothing is
 * stored under SESSION_KEY. An unattached node only logs a failure, and awaitSession is typed
 * Nothing, so it never completes normally.
 */
package unnamed

val SESSION_KEY: CodeTable = CodeTable(KeyFactory(6.toByte()), 1.toByte())

suspend fun establishSession(ae: TextInputModifier, aa: Function2<Any?, Any?, Any?>) {
    if (!ae.node.isAttached) {
        Logger3.fail("establishTextInputSession called from an unattached node")
        return
    }
    val x = b8.v0(ae)
    val dg = b8.u0(ae).slots as androidx.compose.runtime.CompositionLocalMap
    if (LocalLookup.read(dg, SESSION_KEY) == null) {
        awaitSession(x, aa)
        return
    }
    UnreachableHandler.trigger()
}

suspend fun awaitSession(x: TextInputHost, dk: Function2<Any?, Any?, Any?>): Nothing {
    (x as AnimatedView).runSession(dk)
}
