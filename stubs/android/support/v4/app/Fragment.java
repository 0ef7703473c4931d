package android.support.v4.app;

/**
 * Stand-in for the support library's fragment: its subclasses override onCreateView itself.
 */
public class Fragment extends n {
}
