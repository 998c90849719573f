package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * Lists of catalogue positions kept as small files in [dir], one per key (named by the key's
 * SHA-256). The system may clear the folder at any time, so a missing or broken file reads as
 * null and a failed write is dropped.
 */
class FileCache(private val dir: File) {
    fun readPositions(key: String): IntArray? {
        val file = fileFor(key)
        if (!file.isFile) return null
        return try {
            DataInputStream(file.inputStream().buffered()).use { input ->
                val size = input.readInt()
                if (size < 0 || size.toLong() * 4 > file.length()) return null
                IntArray(size) { input.readInt() }
            }
        } catch (e: IOException) {
            null
        }
    }

    fun writePositions(key: String, positions: IntArray) {
        val bytes = ByteArrayOutputStream(4 + positions.size * 4)
        DataOutputStream(bytes).use { output ->
            output.writeInt(positions.size)
            for (position in positions) output.writeInt(position)
        }
        try {
            dir.mkdirs()
            val file = fileFor(key)
            // Written beside the target and renamed, so a reader never sees half a list.
            val temp = File(dir, file.name + ".tmp")
            temp.writeBytes(bytes.toByteArray())
            if (!temp.renameTo(file)) {
                temp.delete()
            }
        } catch (e: IOException) {
        }
    }

    private fun fileFor(key: String): File {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        return File(dir, digest.joinToString("") { "%02x".format(it) })
    }
}
