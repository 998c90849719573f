package unnamed

import java.net.URLEncoder

/** Formats a query parameter pair as "name=value", both URL-encoded (spaces as %20). */
class QueryParamFormatter(@Suppress("unused") private val kind: Byte) : (Pair<*, *>) -> CharSequence {
    override fun invoke(param: Pair<*, *>): CharSequence =
        encode(param.first.toString()) + "=" + encode(param.second.toString())

    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")
}
