package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json

/** kotlinx.serialization's SerialDescriptor under its obfuscated name (Kotlin callers). */
typealias bf4 = SerialDescriptor

/** The Json instance a decoding path belongs to (PathPointer kind 1); unverified, no caller builds one yet. */
typealias v52 = Json

/** SerialDescriptor.kind under its obfuscated name. */
fun SerialDescriptor.c(): SerialKind = kind

/** SerialDescriptor.getElementName under its obfuscated name. */
fun SerialDescriptor.e(index: Int): String = getElementName(index)

/** The structure kinds under their obfuscated names: c is LIST. */
object ut4 {
    @JvmField
    val c: SerialKind = StructureKind.LIST
}

/** The deep-recursion scope the JSON tree reader's element reader runs in (ElementReader). */
typealias tr0 = DeepRecursiveScope<Unit, kotlinx.serialization.json.JsonElement>
