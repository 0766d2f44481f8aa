/*
 * Builds the home screen as a vertical RecyclerView of eight MenuOption entries, each of which
 * replaces the content of mainframe with its matching fragment when tapped. The navigationView and
 * drawerHelper come from the hosting MainActivity, so the fragment only works inside that
 * activity. onCreateView calls createOptions, setupRecyclerView and setupItemClicks in that order,
 * because the adapter is built from the options list and the click listener is set on that
 * adapter. Each entry's index in createOptions is the case number that setupItemClicks switches
 * on.
 */
package br.com.telrevex.calculosautomotivos.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.telrevex.calculosautomotivos.MainActivity;
import br.com.telrevex.calculosautomotivos.R;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import util.DividerDecoration;
import util.DrawerHelper;
import util.MenuOption;
import util.MenuOptionAdapter;

public class MenuFragment extends Fragment
{

    View rootView;
    /**
     * Both the layout manager and the adapter are created in setupRecyclerView.
     */
    RecyclerView.LayoutManager layoutManager;
    RecyclerView optionsList;
    NavigationView navigationView;
    RecyclerView.Adapter optionsAdapter;
    List<MenuOption> options;
    /**
     * Taken from MainActivity and notified through onOptionSelected after each menu choice.
     */
    DrawerHelper drawerHelper;

    /**
     * List order defines the adapter positions 0 to 7, so adding or reordering an entry needs the
     * matching case in setupItemClicks changed as well.
     */
    private void createOptions()
    {
        options = new ArrayList<>();
        options.add(new MenuOption(getContext(), R.string.opt_bicos, R.drawable.img_bico));
        options.add(new MenuOption(getContext(), R.string.opt_cambio, R.drawable.img_driving_gear_controls));
        options.add(new MenuOption(getContext(), R.string.opt_rl, R.drawable.img_bicycle_sprockets));
        options.add(new MenuOption(getContext(), R.string.opt_rodas, R.drawable.img_cart_wheel));
        options.add(new MenuOption(getContext(),R.string.opt_taxa,R.drawable.img_taxa));
        options.add(new MenuOption(getContext(),R.string.opt_torque,R.drawable.img_car_speedometer));
        options.add(new MenuOption(getContext(), R.string.opt_vmp, R.drawable.img_pistons_cross));
        options.add(new MenuOption(getContext(), R.string.opt_config, R.drawable.img_config));

    }

    private void setupRecyclerView()
    {
        this.optionsList = rootView.findViewById(R.id.main_lista);

        // Lets the RecyclerView skip re-measuring itself when adapter contents change; the options
        // list is not modified after creation in this code.
        optionsList.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        optionsList.setLayoutManager(layoutManager);

        // Held as a plain RecyclerView.Adapter, so setupItemClicks casts it back to
        // MenuOptionAdapter to attach the listener.
        optionsAdapter = new MenuOptionAdapter(this.options, rootView.getContext());

        DividerDecoration dividerItemDecoration = new DividerDecoration(rootView.getContext(), R.color.colorDivider, 7);
        optionsList.addItemDecoration(dividerItemDecoration);

        optionsList.setAdapter(optionsAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Casting getActivity() throws ClassCastException if this fragment is hosted by any
        // activity other than MainActivity.
        navigationView = ((MainActivity) getActivity()).navigationView;
        drawerHelper = ((MainActivity) getActivity()).drawerHelper;
        getActivity().setTitle(R.string.app_name);
        createOptions();
        setupRecyclerView();
        setupItemClicks();
        return rootView;
    }

    /**
     * Must run after setupRecyclerView, since optionsAdapter is null until that method creates it.
     */
    public void setupItemClicks()
    {
        ((MenuOptionAdapter) optionsAdapter).setOnItemClickListener(new MenuOptionAdapter.OnItemClickListener()
        {

            @Override
            public void onItemClick(int position, View v)
            {

                // A transaction is begun on every tap, including positions that have no case.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                // For example, tapping the third entry gives position 2, so RlFragment replaces
                // mainframe and the rl drawer item is checked.
                switch(position)
                {
                    case 0:
                        transaction.replace(R.id.mainframe, new NozzleFragment());
                        transaction.addToBackStack("pilha");
                        // Tells the drawer helper a choice was made and marks the matching drawer
                        // item, keeping the drawer in step with the list.
                        drawerHelper.onOptionSelected();
                        navigationView.setCheckedItem(R.id.bicos);
                        break;
                    case 1:
                        transaction.replace(R.id.mainframe, new GearboxFragment());
                        transaction.addToBackStack("pilha");
                        drawerHelper.onOptionSelected();
                        navigationView.setCheckedItem(R.id.cambio);
                        break;
                    case 2:
                        transaction.replace(R.id.mainframe, new RlFragment());
                        transaction.addToBackStack("pilha");
                        drawerHelper.onOptionSelected();
                        navigationView.setCheckedItem(R.id.rl);
                        break;
                    case 3:
                        transaction.replace(R.id.mainframe, new WheelsFragment());
                        transaction.addToBackStack("pilha");
                        drawerHelper.onOptionSelected();
                        navigationView.setCheckedItem(R.id.rodas);
                        break;
                    case 4:
                        transaction.replace(R.id.mainframe, new RateFragment());
                        transaction.addToBackStack("pilha");
                        drawerHelper.onOptionSelected();
                        navigationView.setCheckedItem(R.id.taxa);
                        break;
                    case 5:
                        transaction.replace(R.id.mainframe, new TorqueFragment());
                        transaction.addToBackStack("pilha");
                        drawerHelper.onOptionSelected();
                        navigationView.setCheckedItem(R.id.torque);
                        break;
                    case 6:
                        transaction.replace(R.id.mainframe, new VmpFragment());
                        transaction.addToBackStack("pilha");
                        drawerHelper.onOptionSelected();
                        navigationView.setCheckedItem(R.id.vmp);
                        break;
                    case 7:
                        transaction.replace(R.id.mainframe, new SettingsFragment());
                        transaction.addToBackStack("pilha");
                        drawerHelper.onOptionSelected();
                        navigationView.setCheckedItem(R.id.configuracoes);
                        break;
                    // Returning here skips commit, so the begun transaction is dropped and the
                    // screen stays as it is.
                    default:
                        return;
                }
                // One commit serves every case that queued a replacement above.
                transaction.commit();

            }
        });
    }


}
