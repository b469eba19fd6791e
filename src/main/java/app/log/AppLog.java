package app.log;

import app.player.XorCipher;

/**
 * StringBuilder helpers of the log lines (outlined by the obfuscator); "enc" arguments are XorCipher literals.
 */
public class AppLog {

    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newBuilder(String s) {
        return start(s);
    }

    public static StringBuilder builder(String s) {
        return start(s);
    }

    public static StringBuilder begin(String s) {
        return start(s);
    }

    public static StringBuilder appendWithNumber(String enc1, StringBuilder sb, int n, String enc2) {
        return sb.append(XorCipher.decrypt(enc1)).append(n).append(XorCipher.decrypt(enc2));
    }

    public static StringBuilder appendLabeled(String enc1, StringBuilder sb, int n, String enc2) {
        return appendWithNumber(enc1, sb, n, enc2);
    }

    public static StringBuilder appendValue(StringBuilder sb, Object value, String enc) {
        return sb.append(value).append(XorCipher.decrypt(enc));
    }

    public static StringBuilder appendNumber(StringBuilder sb, Object value, String enc) {
        return appendValue(sb, value, enc);
    }

    public static StringBuilder append(StringBuilder sb, Object value, String enc) {
        return appendValue(sb, value, enc);
    }

    public static StringBuilder appendValueAndLabel(StringBuilder sb, Object value, String enc) {
        return appendValue(sb, value, enc);
    }

    public static String join(String enc, StringBuilder sb, String s) {
        return sb.append(XorCipher.decrypt(enc)).append(s).toString();
    }

    public static String appendLabelAndValue(String enc, StringBuilder sb, String s) {
        return join(enc, sb, s);
    }

    public static String appendMessage(String enc, StringBuilder sb, String s) {
        return join(enc, sb, s);
    }
}
