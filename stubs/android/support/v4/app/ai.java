package android.support.v4.app;

/**
 * Stand-in for the support library's fragment transaction: hands on to the framework's.
 */
public class ai {
    final android.app.FragmentTransaction transaction;

    ai(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces whatever the container holds with the fragment. */
    public ai a(int containerId, n fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
