// Stand-in for the type of the support library's Fragment (android.support.v4.app), which ARouter
// 1.5.2 was built against: its annotation processor looks the type up for every @Route class, and its
// navigation checks a fragment route's instance against it. An Android build with Jetifier rewrites
// both to androidx.fragment.app.Fragment; this app has no support library, and no class extends this.
package android.support.v4.app;

public class Fragment {
}
