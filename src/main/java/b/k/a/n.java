package b.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** androidx.fragment.app.FragmentTransaction under the name that the shrunk build gave it. */
public class n
{
    FragmentTransaction transaction;

    public n(FragmentTransaction transaction)
    {
        this.transaction = transaction;
    }

    public void a(int containerViewId, Fragment fragment)
    {
        transaction.replace(containerViewId, fragment);
    }

    public void a(String name)
    {
        transaction.addToBackStack(name);
    }

    public void a()
    {
        transaction.commit();
    }
}
