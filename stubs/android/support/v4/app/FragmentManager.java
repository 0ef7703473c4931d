package android.support.v4.app;

/**
 * Stand-in for the support library's fragment manager: hands on to the framework's.
 */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** The number of entries on the back stack. */
    public int d() {
        return manager.getBackStackEntryCount();
    }
}
