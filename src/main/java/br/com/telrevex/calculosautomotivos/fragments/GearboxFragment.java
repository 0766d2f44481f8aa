/*
 * Shows a form of eleven text fields and, when the calculate button is tapped and the checked
 * fields pass FormUtils validation, hands all eleven values as strings to GearboxResultFragment,
 * which then replaces this screen inside mainframe. The same eleven string keys name the values in
 * the saved instance state and in the result arguments. The keys written in onSaveInstanceState,
 * read in onActivityCreated and put in calculate must therefore stay identical. Tapping the button
 * or touching the main layout hides the soft keyboard.
 */
package br.com.telrevex.calculosautomotivos.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.telrevex.calculosautomotivos.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import util.FormUtils;

public class GearboxFragment extends Fragment implements View.OnTouchListener
{
    /**
     * Root view inflated in onCreateView; every widget field below is looked up from it.
     */
    View view;

    TextInputLayout txtlargura;
    TextInputLayout txtaltura;
    TextInputLayout txtaro;
    TextInputLayout txt1,txt2,txt3,txt4,txt5,txt6;
    TextInputLayout txtdiferencial;
    TextInputLayout txtrotacao;
    Button btcalc;
    /**
     * Rebuilt on each calculate call and holds only the fields that must pass the first
     * validation.
     */
    ArrayList<TextInputLayout> fieldsVector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_cambio,container,false);
        getActivity().setTitle(R.string.opt_cambio);

        btcalc =  view.findViewById(R.id.btncalcular);
        txtlargura = view.findViewById(R.id.cambio_txtlargura);
        txtaltura =  view.findViewById(R.id.cambio_txtaltura);
        txtaro =  view.findViewById(R.id.cambio_txtaro);
        txt1 = view.findViewById(R.id.cambio_txtprimeira);
        txt2 = view.findViewById(R.id.cambio_txtsegunda);
        txt3 = view.findViewById(R.id.cambio_txtterceira);
        txt4 = view.findViewById(R.id.cambio_txtquarta);
        txt5 = view.findViewById(R.id.cambio_txtquinta);
        txt6 = view.findViewById(R.id.cambio_txtsexta);
        txtdiferencial = view.findViewById(R.id.cambio_txtdiferencial);
        txtrotacao = view.findViewById(R.id.cambio_txtrotacao);
        // calculate runs before the keyboard is hidden, and the keyboard is hidden whether or not
        // validation passed.
        btcalc.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                calculate();
                FormUtils.hideKeyboard(getActivity());
            }
        });


        // The fragment itself listens to touches on mainlayout, so onTouch below handles taps
        // outside the inputs.
        view.findViewById(R.id.mainlayout).setOnTouchListener(GearboxFragment.this);

        return view;
    }


    /**
     * Runs after onCreateView, so the fields already exist; text is restored only when a saved
     * bundle is present, using the keys written in onSaveInstanceState.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        if(savedInstanceState!=null)
        {
            txtlargura.getEditText().setText(savedInstanceState.getString("lar"));
            txtaltura.getEditText().setText(savedInstanceState.getString("alt"));
            txtaro.getEditText().setText(savedInstanceState.getString("aro"));
            txt1.getEditText().setText(savedInstanceState.getString("pri"));
            txt2.getEditText().setText(savedInstanceState.getString("seg"));
            txt3.getEditText().setText(savedInstanceState.getString("ter"));
            txt4.getEditText().setText(savedInstanceState.getString("qua"));
            txt5.getEditText().setText(savedInstanceState.getString("qui"));
            txt6.getEditText().setText(savedInstanceState.getString("sex"));
            txtdiferencial.getEditText().setText(savedInstanceState.getString("dif"));
            txtrotacao.getEditText().setText(savedInstanceState.getString("rot"));

        }
    }

    /**
     * Stores the current text of all eleven fields so onActivityCreated can refill them when the
     * fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pri",txt1.getEditText().getText().toString());
        outState.putString("seg",txt2.getEditText().getText().toString());
        outState.putString("ter",txt3.getEditText().getText().toString());
        outState.putString("qua",txt4.getEditText().getText().toString());
        outState.putString("qui",txt5.getEditText().getText().toString());
        outState.putString("sex",txt6.getEditText().getText().toString());
        outState.putString("dif",txtdiferencial.getEditText().getText().toString());
        outState.putString("rot",txtrotacao.getEditText().getText().toString());
        outState.putString("lar",txtlargura.getEditText().getText().toString());
        outState.putString("alt",txtaltura.getEditText().getText().toString());
        outState.putString("aro",txtaro.getEditText().getText().toString());

    }

    /**
     * Validates the input and, on success, opens the result screen; it does nothing when
     * validation fails.
     */
    public void calculate()
    {
        // A new list on each call keeps repeated taps from adding the same fields again.
        fieldsVector = new ArrayList<>();

        fieldsVector.add(txtlargura);
        fieldsVector.add(txtaltura);
        fieldsVector.add(txtaro);
        // Of the six txt fields only txt1 joins the list; txt2 to txt6 are not checked here and
        // are forwarded with whatever text they hold.
        fieldsVector.add(txt1);

        fieldsVector.add(txtdiferencial);
        fieldsVector.add(txtrotacao);
        // Navigation continues only when hasInvalidFields returns false for the listed fields.
        if( !FormUtils.hasInvalidFields(fieldsVector,getActivity()))
        {

            // txtrotacao must also make FormUtils.isInvalid return false before the result screen
            // opens.
            if( !FormUtils.isInvalid(txtrotacao,getActivity()))
            {
                // Argument keys match the saved-state keys, so GearboxResultFragment reads values
                // under the same names.
                Bundle params = new Bundle();
                params.putString("pri",txt1.getEditText().getText().toString());
                params.putString("seg",txt2.getEditText().getText().toString());
                params.putString("ter",txt3.getEditText().getText().toString());
                params.putString("qua",txt4.getEditText().getText().toString());
                params.putString("qui",txt5.getEditText().getText().toString());
                params.putString("sex",txt6.getEditText().getText().toString());
                params.putString("dif",txtdiferencial.getEditText().getText().toString());
                params.putString("rot",txtrotacao.getEditText().getText().toString());
                params.putString("lar",txtlargura.getEditText().getText().toString());
                params.putString("alt",txtaltura.getEditText().getText().toString());
                params.putString("aro",txtaro.getEditText().getText().toString());



                // Replacing mainframe and adding to the back stack lets Back return from the
                // result screen to this form.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment resultFragment = new GearboxResultFragment();
                resultFragment.setArguments(params);
                transaction.replace(R.id.mainframe,resultFragment);
                transaction.addToBackStack("pilha");
                transaction.commit();


            }

        }
    }

    /**
     * Returning false leaves the touch event unconsumed, so the layout still handles it normally
     * after the keyboard is hidden.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        FormUtils.hideKeyboard(getActivity());
        return false;
    }
}
