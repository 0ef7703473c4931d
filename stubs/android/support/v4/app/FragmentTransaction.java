package android.support.v4.app;

/**
 * Stand-in for the support library's fragment transaction, with its back stack.
 */
public class FragmentTransaction extends ai {

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        super(transaction);
    }

    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }
}
