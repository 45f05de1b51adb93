/*
 * Turns Base64 text or raw cipher bytes back into UTF-8 text using a key string. It returns an
 * empty string on any failure instead of throwing, so "" covers both a failure and an empty
 * plaintext.
 */
package com.ft.plugin.network

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB/PKCS5Padding whose AES-128 key is the MD5 digest of the key string. Text that does not
 * decrypt with the key gives "".
 */
object SecretUtils {

    /** data is the Base64 text of the cipher bytes. */
    fun decryptForNewSDK(data: String, key: String): String {
        return try {
            // Base64.decode throws IllegalArgumentException on malformed text, and only that
            // exception is caught here. Decryption failures are already turned into "" inside
            // pkgDecrypt.
            pkgDecrypt(Base64.decode(data, Base64.DEFAULT), key)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    fun pkgDecrypt(bytes: ByteArray, key: String): String {
        return try {
            // MD5 always yields 16 bytes, so the key is AES-128 whatever the string's length. For
            // example, "channel-key" (11 bytes) still becomes a 16-byte key.
            val aesKey = MessageDigest.getInstance("MD5").digest(key.toByteArray(StandardCharsets.UTF_8))
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"))
            // doFinal throws when the input length is not a multiple of 16 or the padding is bad,
            // as with a wrong key. The catch below turns that into "".
            String(cipher.doFinal(bytes), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }
}
