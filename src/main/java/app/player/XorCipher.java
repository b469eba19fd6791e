package app.player;

import app.style.ViewStyler;

import java.io.UnsupportedEncodingException;

/**
 * Utility class for XOR-based string obfuscation.
 *
 * <p>
 * This class provides a lightweight obfuscation mechanism by XORing a string
 * with a repeating key. It is not cryptographically secure.
 * </p>
 */
public final class XorCipher {

    /**
     * The default XOR key used for simple obfuscation.
     */
    private static final String DEFAULT_KEY = "eabae9cc9b62c113f156d125539d24b2";

    /**
     * Decrypts an XOR-obfuscated, Base64-encoded string using the default key.
     *
     * @param encodedText Base64-encoded XOR ciphertext.
     * @return The original plaintext string.
     */
    public static String decrypt(String encodedText) {
        return decryptWithKey(encodedText, DEFAULT_KEY);
    }

    /**
     * Encrypts a plaintext string using XOR obfuscation and returns the result as
     * a Base64-encoded string using the default key.
     *
     * @param plainText Plaintext input string.
     * @return Base64-encoded XOR ciphertext.
     */
    public static String encrypt(String plainText) {
        return encryptWithKey(plainText, DEFAULT_KEY);
    }

    /**
     * Decrypts a Base64-encoded, XOR-obfuscated string using a custom key.
     *
     * @param encodedText Base64-encoded XOR ciphertext.
     * @param key         The XOR key.
     * @return The original plaintext string.
     */
    public static String decryptWithKey(String encodedText, String key) {
        try {
            // First decode from Base64
            byte[] cipherBytes = ViewStyler.decode(encodedText, 2);
            // XOR with key
            byte[] plainBytes = xorWithKey(cipherBytes, key);
            // Convert bytes to string
            return new String(plainBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Fallback to default charset if UTF-8 is not supported
            byte[] cipherBytes = ViewStyler.decode(encodedText, 2);
            byte[] plainBytes = xorWithKey(cipherBytes, key);
            return new String(plainBytes);
        }
    }

    /**
     * Encrypts a plaintext string using XOR obfuscation and returns the result as
     * a Base64-encoded string using a custom key.
     *
     * @param plainText Plaintext input string.
     * @param key       The XOR key.
     * @return Base64-encoded XOR ciphertext.
     */
    public static String encryptWithKey(String plainText, String key) {
        try {
            // Convert the plaintext to bytes
            byte[] plainBytes = plainText.getBytes("UTF-8");
            // XOR with key
            byte[] cipherBytes = xorWithKey(plainBytes, key);
            // Encode to Base64
            byte[] encodedBytes = ViewStyler.encode(cipherBytes, 2);
            return new String(encodedBytes);
        } catch (UnsupportedEncodingException e) {
            // Fallback to default charset if UTF-8 is not supported
            byte[] plainBytes = plainText.getBytes();
            byte[] cipherBytes = xorWithKey(plainBytes, key);
            byte[] encodedBytes = ViewStyler.encode(cipherBytes, 2);
            return new String(encodedBytes);
        }
    }

    /**
     * XORs the given byte array in place with a repeating key.
     *
     * @param data The input data bytes; modified in place.
     * @param key  The key string to use for XOR.
     * @return The same array, holding the result of the XOR operation.
     */
    public static byte[] xorWithKey(byte[] data, String key) {
        int dataLen = data.length;
        int keyLen = key.length();
        byte[] output = data;

        for (int i = 0, keyIndex = 0; i < dataLen; i++, keyIndex++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0; // Wrap around the key
            }
            output[i] = (byte) (data[i] ^ key.charAt(keyIndex));
        }
        return output;
    }
}
