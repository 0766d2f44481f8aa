package b.k.a;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** androidx.fragment.app.Fragment under the name that the shrunk build gave it. */
public class d_2 extends Fragment
{
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return null;
    }

    public void b(Bundle savedInstanceState)
    {
    }

    public void e(Bundle outState)
    {
    }

    public void U()
    {
    }

    public Context r()
    {
        return getContext();
    }

    public Resources B()
    {
        return getResources();
    }

    public String a(int resId)
    {
        return getString(resId);
    }

    public void m(Bundle args)
    {
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        e(outState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        U();
    }
}
