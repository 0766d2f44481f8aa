/*
 * Keeps the activity's drawer layout so that choosing an option can close its open drawers.
 */
package util;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerHelper
{
    DrawerLayout drawerLayout;

    public DrawerHelper(DrawerLayout drawerLayout)
    {
        this.drawerLayout = drawerLayout;
    }

    public void onOptionSelected()
    {
        drawerLayout.closeDrawers();
    }
}
