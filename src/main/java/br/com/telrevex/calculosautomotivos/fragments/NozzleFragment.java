/*
 * Computes a fuel-injector figure from two numeric text fields and four spinners. The selected
 * spinner positions choose fixed factors, and spntipo switches mode between two inverse formulas
 * and changes the txtpotencia hint to match. The result goes into lblvalor, and layout_result is
 * shown only once FormUtils reports no invalid fields. Tapping the button or touching the main
 * layout hides the soft keyboard.
 */
package br.com.telrevex.calculosautomotivos.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.telrevex.calculosautomotivos.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import util.FormUtils;

public class NozzleFragment extends Fragment implements View.OnTouchListener
{
    /**
     * Root view inflated in onCreateView; findComponents looks up every widget from it, so it must
     * be set first.
     */
    View view;

    Button btncalcular;
    TextInputLayout txtinjetores;
    TextInputLayout txtpotencia;
    TextView lblvalor;
    /**
     * Each spinner is filled from a string array resource; calculate only uses their selected
     * positions.
     */
    Spinner spncomb,spntipo,spnmotor,spncapacidade;
    /**
     * The adapters use the platform simple_spinner_dropdown_item layout for each row.
     */
    ArrayAdapter<String> arrayAdapterCombustivel,arrayAdapterTipo,arrayAdapterMotor,arrayAdapterCapacidade;
    LinearLayout layout_result;

    ArrayList<TextInputLayout> fieldsVector;

    // 0: flow from power, 1: power from flow
    int mode=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_bicos, container, false);
        getActivity().setTitle(R.string.opt_bicos);
        findComponents();
        setButtonCalcular();
        return view;
    }



    /**
     * Wires every widget, fills the spinners and attaches the mode listener; it depends on view
     * already being inflated.
     */
    private void findComponents()
    {
        txtinjetores = view.findViewById(R.id.bicos_txtinjetores);
        txtpotencia = view.findViewById(R.id.bicos_txtpotencia);
        lblvalor = view.findViewById(R.id.bicos_lblvalor);
        btncalcular = view.findViewById(R.id.btncalcular);
        layout_result = view.findViewById(R.id.layout_result);

        spntipo = view.findViewById(R.id.torque_spntipo);
        arrayAdapterTipo = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.array_bicos_calculo_tipo));
        spntipo.setAdapter(arrayAdapterTipo);
        spntipo.setPrompt(getString(R.string.bicos_calculo_tipo));

        spncomb =  view.findViewById(R.id.bicos_spncomb);
        arrayAdapterCombustivel = new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.array_bicos_combustivel));
        spncomb.setAdapter(arrayAdapterCombustivel);
        spncomb.setPrompt(getString(R.string.bicos_combustivel));
        spnmotor = view.findViewById(R.id.bicos_spnmotor);
        arrayAdapterMotor = new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.array_bicos_motor));
        spnmotor.setAdapter(arrayAdapterMotor);
        spnmotor.setPrompt(getString(R.string.bicos_tipo_motor));
        spncapacidade = view.findViewById(R.id.bicos_spncapacidade);
        arrayAdapterCapacidade = new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.array_bicos_capac));
        spncapacidade.setAdapter(arrayAdapterCapacidade);
        spncapacidade.setPrompt(getString(R.string.bicos_capacidade));

        spntipo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Position 0 selects mode 0 and the potencia hint; any other position selects mode
                // 1 and the vazao hint.
                if(position==0)
                {
                    mode=0;
                    txtpotencia.setHint(getString(R.string.bicos_potencia));
                }
                else
                {
                    mode=1;
                    txtpotencia.setHint(getString(R.string.bicos_vazao));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Touches on mainlayout go to onTouch below, which hides the keyboard.
        view.findViewById(R.id.mainlayout).setOnTouchListener(NozzleFragment.this);

    }


    private void setButtonCalcular()
    {
        btncalcular.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                calculate();
                FormUtils.hideKeyboard(getActivity());

            }
        });
    }

    /**
     * Parses the two fields, turns the spinner positions into factors and applies the formula
     * chosen by mode; it shows nothing when validation fails.
     */
    private void calculate()
    {
        fieldsVector = new ArrayList<>();
        fieldsVector.add(txtpotencia);
        fieldsVector.add(txtinjetores);

        if( ! FormUtils.hasInvalidFields(fieldsVector,getActivity()))
        {
            // Double.valueOf throws NumberFormatException for non-numeric text; parsing only
            // starts after hasInvalidFields returns false.
            double potencia=Double.valueOf(txtpotencia.getEditText().getText().toString());
            double numinjetores= Double.valueOf(txtinjetores.getEditText().getText().toString());
            // Factors start at 0, so a spinner position without a case below leaves its factor at
            // 0.
            double fator_combustivel = 0,fator_capacidade = 0,fator_motor = 0,resultado=0;

            // Positions 0, 1 and 2 give 1.4, 1.0 and 2.1; the capacity and motor switches below
            // map positions the same way.
            switch(spncomb.getSelectedItemPosition())
            {
                case 0:
                    fator_combustivel=1.4;break;
                case 1:
                    fator_combustivel=1.0;break;
                case 2:
                    fator_combustivel=2.1;break;
            }

            switch(spncapacidade.getSelectedItemPosition())
            {
                case 0:
                    fator_capacidade=0.8;break;
                case 1:
                    fator_capacidade=0.9;break;
                case 2:
                    fator_capacidade=1;break;
            }

            switch(spnmotor.getSelectedItemPosition())
            {
                case 0:
                    fator_motor=0.5;break;
                case 1:
                    fator_motor=0.6;break;
            }

            switch(mode)
            {
                case 0:
                    // Example: potencia 200, motor 0.5, fuel 1.4, 4 injectors, capacity 0.8 gives
                    // 140 / 3.2 = 43.75, rounded up to 44.
                    resultado = ((potencia*fator_motor)*fator_combustivel)/(numinjetores*fator_capacidade);
                    resultado = Math.ceil(resultado);
                    // Continuing the example, 44 * 10.5 = 462, and the ceiling keeps 462.
                    double ccmin=resultado*10.5;
                    ccmin=Math.ceil(ccmin);
                    // String.valueOf on a double prints a decimal part, so the label reads 462.0
                    // and 44.0.
                    lblvalor.setText(getString(R.string.bicos_ccmin)+" "+String.valueOf(ccmin) + "\n"+getString(R.string.bicos_lbhr)+" "+String.valueOf(resultado));
                    break;
                case 1:
                    // Inverse of mode 0 rounded down: 4 * 0.8 * 44 / (0.5 * 1.4) = 140.8 / 0.7 ≈
                    // 201.14, shown as 201.0.
                    resultado = Math.floor((numinjetores*fator_capacidade*potencia)/(fator_motor*fator_combustivel));
                    lblvalor.setText(getString(R.string.bicos_potencia)+" "+String.valueOf(resultado));break;
            }


            // Once shown after a successful calculation, layout_result stays visible; this code
            // never hides it again.
            layout_result.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only calls through to the superclass and adds no behaviour.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Returning false leaves the touch unconsumed, so the layout still receives it after the
     * keyboard is hidden.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        FormUtils.hideKeyboard(getActivity());
        return false;
    }
}
