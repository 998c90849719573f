package unnamed

import kotlin.coroutines.Continuation

/**
 * The suspend lambda of the grab-bags (SuspendBlock, CoroutineLambda): create takes the completion
 * first and the body is resumeState, which gets the raw result (a value, or a failure that
 * Results.throwOnFailure rethrows).
 */
abstract class CompletionFirstLambda(arity: Int, completion: Continuation<Any?>?) : CompletionFirstBase(arity, completion) {
    abstract fun resumeState(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return resumeState(if (failure != null) Results.failure(failure) else result.getOrNull())
    }

    /** Runs the body directly with [result] (Unit for a fresh start). */
    @JvmName("invokeSuspendDirect")
    fun invokeSuspend(result: Any?): Any? = resumeState(result)
}
