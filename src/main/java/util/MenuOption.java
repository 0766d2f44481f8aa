/*
 * Pairs a menu row's text, looked up once from a string resource, with its icon.
 */
package util;

import android.content.Context;

public class MenuOption
{
    String text;
    int iconRes;

    public MenuOption(Context context, int textRes, int iconRes)
    {
        this.text = context.getString(textRes);
        this.iconRes = iconRes;
    }
}
