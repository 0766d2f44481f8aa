/*
 * Shows the road speed reached in each gear at a given engine speed. It works from tyre size, gear
 * ratios, differential ratio and rpm, which the caller passes as string arguments. It writes one
 * line per gear whose ratio is filled in and returns the inflated TextView itself as the
 * fragment's view.
 */
package br.com.telrevex.calculosautomotivos.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.telrevex.calculosautomotivos.R;

public class GearboxResultFragment extends Fragment
{
    TextView lblresultado;

    /**
     * Parallel arrays: gear key i and label i belong to the same gear, so both need the same
     * length and order.
     */
    String[] gearKeys = {"pri", "seg", "ter", "qua", "qui", "sex"};
    int[] gearNames = {R.string.cambio_primeira, R.string.cambio_segunda, R.string.cambio_terceira,
            R.string.cambio_quarta, R.string.cambio_quinta, R.string.cambio_sexta};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        lblresultado = (TextView) inflater.inflate(R.layout.fragment_cambio_resultado, container, false);
        getActivity().setTitle(R.string.opt_cambio);
        // The arguments need lar, alt, aro, dif and rot as numeric strings and all six gear keys
        // present; a bad number throws NumberFormatException.
        Bundle params = getArguments();
        double largura = Double.valueOf(params.getString("lar"));
        double altura = Double.valueOf(params.getString("alt"));
        double aro = Double.valueOf(params.getString("aro"));
        double diferencial = Double.valueOf(params.getString("dif"));
        double rotacao = Double.valueOf(params.getString("rot"));

        // tyre diameter in mm
        double diametro = aro * 25.4 + 2 * largura * altura / 100;

        // Diameter example, 195/60 R15: 15 x 25.4 = 381 mm of rim, plus 2 x 195 x 60 / 100 = 234
        // mm of sidewall, gives 615 mm.
        StringBuilder resultado = new StringBuilder();
        for(int i = 0; i < gearKeys.length; i++)
        {
            String marcha = params.getString(gearKeys[i]);
            // An empty ratio means the gear is not used, so it gets no line at all.
            if(marcha.isEmpty())
            {
                continue;
            }
            // Engine rpm over gear x differential gives wheel rpm. Times the circumference in
            // metres that gives m/min, then x 60 / 1000 gives km/h: 6000 / (3.5 x 4) = 428.6 rpm,
            // x 1.932 m = 828 m/min, which is 49.7 km/h.
            double velocidade = rotacao / (Double.valueOf(marcha) * diferencial) * Math.PI * diametro / 1000 * 60 / 1000;
            resultado.append(getString(gearNames[i])).append(": ").append(String.format("%.1f km/h", velocidade)).append("\n");
        }
        // trim drops the newline after the last gear; with no gear filled in, the label is empty.
        lblresultado.setText(resultado.toString().trim());
        return lblresultado;
    }
}
