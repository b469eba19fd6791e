package a.a;

// The expected package name and app label of the login page's check (LoginFragment.hv), kept encoded.
public class rp {
    public static String rppack() {
        return "Bg4PTwhYGxUBTE5GEVRcVg==";
    }

    public static String rpname() {
        return "PRUQBAhc";
    }
}
