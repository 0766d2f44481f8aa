/*
 * Helpers for the calculator forms: hide the soft keyboard, and check that TextInputLayout fields
 * hold numbers, setting an error text on bad fields and clearing it on good ones.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import br.com.telrevex.calculosautomotivos.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class FormUtils
{
    public static void hideKeyboard(Activity activity)
    {
        View focused = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        if(focused != null)
        {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static boolean isInvalid(TextInputLayout field, Activity activity)
    {
        try
        {
            // Accepts anything Double.valueOf parses, such as 200 or 3.5; an empty field or 1.2.3
            // throws and is flagged.
            Double.valueOf(field.getEditText().getText().toString());
            field.setError(null);
            return false;
        }
        catch(NumberFormatException e)
        {
            field.setError(activity.getString(R.string.campo_invalido));
            return true;
        }
    }

    public static boolean hasInvalidFields(ArrayList<TextInputLayout> fields, Activity activity)
    {
        boolean invalid = false;
        for(TextInputLayout field : fields)
        {
            // The non-short-circuit |= calls isInvalid for every field, so each bad one shows its
            // error at once; an empty list gives false.
            invalid |= isInvalid(field, activity);
        }
        return invalid;
    }
}
