// Stand-in for go.Seq, the gomobile runtime shipped inside the libtvcar AAR (served by no registry); the Libtvcar
// stand-in runs no Go code, so there is no Go runtime to hand the context to.
package go;

public abstract class Seq {
    public static void setContext(Object context) {
    }
}
