/*
 * Two suspending ActionHandler extensions that forward to execute and load.
 */
package unnamed

suspend fun ActionHandler.runInvoked(): Any? {
    return execute()
}

suspend fun ActionHandler.runSource(): Any? {
    return load()
}
