/*
 * Hosts the calculator screens in the mainframe container and switches between them from a
 * navigation drawer. onCreate wraps the drawer layout in a DrawerHelper. It then installs a
 * listener that turns each drawer item id into a new fragment, swaps that fragment into the
 * container on the back stack and closes the drawer. Only on a first creation does it place the
 * menu fragment there, with no back-stack entry, so the menu sits beneath every screen opened
 * later.
 */
package br.com.telrevex.calculosautomotivos;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.telrevex.calculosautomotivos.fragments.GearboxFragment;
import br.com.telrevex.calculosautomotivos.fragments.MenuFragment;
import br.com.telrevex.calculosautomotivos.fragments.NozzleFragment;
import br.com.telrevex.calculosautomotivos.fragments.RateFragment;
import br.com.telrevex.calculosautomotivos.fragments.RlFragment;
import br.com.telrevex.calculosautomotivos.fragments.SettingsFragment;
import br.com.telrevex.calculosautomotivos.fragments.TorqueFragment;
import br.com.telrevex.calculosautomotivos.fragments.VmpFragment;
import br.com.telrevex.calculosautomotivos.fragments.WheelsFragment;

import com.google.android.material.navigation.NavigationView;

import util.DrawerHelper;

public class MainActivity extends AppCompatActivity
{
    /**
     * Public so that code outside the activity, such as the test, can read the drawer's menu.
     */
    public NavigationView navigationView;
    public DrawerHelper drawerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerHelper = new DrawerHelper(findViewById(R.id.drawer));
        navigationView = findViewById(R.id.navigation);
        // A null tint list makes the drawer show each icon in its own colours instead of one
        // shared tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(MenuItem item)
            {
                Fragment fragment;
                switch(item.getItemId())
                {
                    case R.id.bicos: fragment = new NozzleFragment(); break;
                    case R.id.cambio: fragment = new GearboxFragment(); break;
                    case R.id.rl: fragment = new RlFragment(); break;
                    case R.id.rodas: fragment = new WheelsFragment(); break;
                    case R.id.taxa: fragment = new RateFragment(); break;
                    case R.id.torque: fragment = new TorqueFragment(); break;
                    case R.id.vmp: fragment = new VmpFragment(); break;
                    // Any other item id ends here; the settings entry reaches its screen only this
                    // way.
                    default: fragment = new SettingsFragment();
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.mainframe, fragment);
                // The back-stack entry lets back undo this replace and return to the screen shown
                // before.
                transaction.addToBackStack("pilha");
                transaction.commit();
                drawerHelper.onOptionSelected();
                // Returning true lets the NavigationView show the tapped item as selected.
                return true;
            }
        });

        // On recreation the fragment manager restores the screen that was showing, and replacing
        // it here would drop that screen and its typed values.
        if(savedInstanceState == null)
        {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.mainframe, new MenuFragment());
            transaction.commit();
        }
    }
}
