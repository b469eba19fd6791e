package app.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XorCipherTest {

    @Test
    public void decryptsTheLiteralsOfTheCode() {
        // SparkHandler's log label and MyKeyBoardView's key labels (shared/decoded-strings.txt)
        assertEquals("Message: EVENT_CHECK_NETWORK_DONE",
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVucC50dn07f3dhYnxrL21wLXwg"));
        assertEquals("A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z,1,2,3,4,5,6,7,8,9,0",
                XorCipher.decrypt("JE0gTSYVJ098TnAeJB15Hy8dfxovHX4ZeB93SH0YMh40TTBNNhU3T2xOYB40HWkfPx1vGlUdABkGHw1IBxhUHlJNWk1cFVM="));
    }

    @Test
    public void encryptThenDecryptGivesTheTextBack() {
        String text = "★ Canal 1 — çã";
        assertEquals(text, XorCipher.decrypt(XorCipher.encrypt(text)));
    }
}
