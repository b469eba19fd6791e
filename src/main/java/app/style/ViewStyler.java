// Stand-in for the hidden strings' decoding step (XorCipher's), which the first commit lacks: returns a fixed placeholder.
package app.style;

public class ViewStyler {

    public static byte[] decode(String str, int flags) {
        return new byte[0];
    }

    public static byte[] encode(byte[] input, int flags) {
        return new byte[0];
    }
}
