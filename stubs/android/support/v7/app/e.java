/*
 * Stand-in for the obfuscated support library's activity base class, not the library itself.
 * f() stands for the support fragment manager: f().a().a(id, fragment).a() begins a fragment
 * transaction, adds the fragment to the view with that id and commits it, all through the
 * platform's FragmentManager.
 */
package android.support.v7.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

public class e extends Activity {

    public Manager f() {
        return new Manager();
    }

    public class Manager {
        public Transaction a() {
            return new Transaction(getFragmentManager().beginTransaction());
        }
    }

    public static class Transaction {
        private final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        public Transaction a(int containerViewId, Fragment fragment) {
            transaction.add(containerViewId, fragment);
            return this;
        }

        public int a() {
            return transaction.commit();
        }
    }
}
