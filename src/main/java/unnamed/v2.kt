/*
 * Makes a KeyGenParameterSpec builder request StrongBox backing and returns the same builder.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec

object v2 {
    // API 28 and later only.
    @JvmStatic
    fun m(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec.Builder = builder.setIsStrongBoxBacked(true)
}
