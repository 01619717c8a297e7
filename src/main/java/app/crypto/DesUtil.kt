package app.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES for the IM custom-message payload: MsgResponseWrapper.myvalue is the Base64 text of the
 * DES (ECB, PKCS5 padding) encrypted MsgResponse JSON. The key is shared with the server.
 */
object DesUtil {

    private const val TRANSFORMATION = "DES/ECB/PKCS5Padding"

    /** The key shared with the server (8 bytes used). */
    @JvmStatic
    var key: String = "hbimkey1"

    private fun cipher(mode: Int): Cipher {
        val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray(Charsets.UTF_8)))
        return Cipher.getInstance(TRANSFORMATION).apply { init(mode, secretKey) }
    }

    /** Decrypts a payload; an empty or missing one gives "". */
    @JvmStatic
    fun decryptDES(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        val bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP))
        return String(bytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun decrypt(value: String?): String = decryptDES(value)

    /** The server's direction: encrypts a MsgResponse JSON into a myvalue payload. */
    @JvmStatic
    fun encryptDES(value: String): String {
        val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
