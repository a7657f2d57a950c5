/*
 * Decrypts RSA ciphertext in three steps. The Base64 PKCS#8 key text becomes a PrivateKey, the
 * Base64 payload is decoded, and an RSA cipher with PKCS#1 v1.5 padding decrypts it in a single
 * doFinal call.
 */
package garnofen.core.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

internal object SecurityUtil {
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding"

    private fun getPrivateKey(rawPrivateKey: String): PrivateKey {
        // Bad Base64 throws IllegalArgumentException and a malformed key spec throws
        // InvalidKeySpecException, and decrypt lets both propagate to its caller.
        val keyBytes = Base64.decode(rawPrivateKey, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
        return keyFactory.generatePrivate(keySpec)
    }

    /**
     * Decrypts Base64-encoded data with a Base64-encoded PKCS#8 RSA private key.
     */
    fun decrypt(
        rawEncodedData: String,
        rawEncodedKey: String
    ): String {
        val privateKey = getPrivateKey(rawEncodedKey)
        val data = Base64.decode(rawEncodedData, Base64.DEFAULT)
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        // doFinal throws if the data is longer than the key's modulus or if the padding does not
        // verify.
        val decryptedData = cipher.doFinal(data)
        // String(bytes) decodes with the platform default charset, which is UTF-8 on Android.
        return String(decryptedData)
    }
}
