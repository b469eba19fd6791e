// Stand-in for the Android Support Library's android.support.v4.app.Fragment (com.android.support:support-fragment,
// not on Maven Central): Glide 3.7's Glide.with(...) overloads name it, so javac and Glide's RequestManagerRetriever need the class.
package android.support.v4.app;

/**
 * This is empty, unlike the support library's Fragment.
 */
public class Fragment {
}
