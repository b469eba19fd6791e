// Stand-in for the Android Support Library's android.support.v4.app.FragmentActivity (com.android.support:support-fragment,
// not on Maven Central): Glide 3.7's Glide.with(...) overloads name it and RequestManagerRetriever tests contexts against it.
package android.support.v4.app;

/**
 * It lacks getSupportFragmentManager, unlike the support library's class.
 */
public class FragmentActivity extends android.app.Activity {
}
