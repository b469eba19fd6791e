package a.a;

import app.player.XorCipher;

// Decodes the literals of rp.
public class rp128 {
    public static String u(String s) {
        return XorCipher.decrypt(s);
    }
}
