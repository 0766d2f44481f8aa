package b.k.a;

import androidx.fragment.app.FragmentManager;

/** androidx.fragment.app.FragmentManager under the name that the shrunk build gave it. */
public class i
{
    FragmentManager manager;

    public i(FragmentManager manager)
    {
        this.manager = manager;
    }

    public n a()
    {
        return new n(manager.beginTransaction());
    }
}
