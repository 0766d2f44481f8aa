/*
 * Robolectric tests that drive MainActivity as a user would. They open screens from the menu list
 * and the drawer, fill in the nozzle and gearbox forms with bad and good values, and recreate the
 * activity. Each test gets a fresh activity from start. The helpers idle the main looper after
 * clicks, so committed fragment transactions and listeners have run before any assertion.
 */
package br.com.telrevex.calculosautomotivos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// A tall screen, so that all eight menu rows are laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest
{
    /**
     * Same order as GEARBOX_EXAMPLE: the value at index i is typed into field i, and the empty
     * strings leave gears three to six blank.
     */
    static final int[] GEARBOX_FIELDS = {R.id.cambio_txtlargura, R.id.cambio_txtaltura, R.id.cambio_txtaro,
            R.id.cambio_txtprimeira, R.id.cambio_txtsegunda, R.id.cambio_txtterceira, R.id.cambio_txtquarta,
            R.id.cambio_txtquinta, R.id.cambio_txtsexta, R.id.cambio_txtdiferencial, R.id.cambio_txtrotacao};
    // 195/60 R15, 1st 3.5, 2nd 2.0, differential 4.0, 6000 rpm
    static final String[] GEARBOX_EXAMPLE = {"195", "60", "15", "3.5", "2", "", "", "", "", "4", "6000"};

    /**
     * Kept so that a test can recreate the activity; activity has to be read again afterwards.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start()
    {
        // setup drives the activity through create, start and resume, so the menu fragment is
        // already in place.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    String screen()
    {
        // Simple class name of whatever fragment mainframe holds now.
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainframe).getClass().getSimpleName();
    }

    void click(View view)
    {
        view.performClick();
        // Fragment commits and some listeners are posted, so the looper is drained before the
        // result is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void openRow(int position)
    {
        // position is a child index, which matches the list position only while every row is laid
        // out.
        click(((RecyclerView) activity.findViewById(R.id.main_lista)).getChildAt(position));
    }

    TextInputLayout field(int id)
    {
        return activity.findViewById(id);
    }

    void type(int id, String text)
    {
        field(id).getEditText().setText(text);
    }

    String text(int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void openGearboxFilled()
    {
        // Row 1 opens GearboxFragment.
        openRow(1);
        for(int i = 0; i < GEARBOX_FIELDS.length; i++)
        {
            type(GEARBOX_FIELDS[i], GEARBOX_EXAMPLE[i]);
        }
    }

    @Test
    public void startShowsMenuAndDrawerWithTheSameEightOptions()
    {
        assertEquals("MenuFragment", screen());
        assertEquals("Cálculos Automotivos", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.main_lista);
        Menu drawer = activity.navigationView.getMenu();
        assertEquals(8, list.getChildCount());
        assertEquals(8, drawer.size());
        for(int i = 0; i < 8; i++)
        {
            // Row i and drawer item i have to carry the same title, so both lists keep one order.
            assertEquals(drawer.getItem(i).getTitle().toString(), ((TextView) list.getChildAt(i)).getText().toString());
            assertTrue(drawer.getItem(i).isCheckable());
        }
    }

    @Test
    public void rowsAndDrawerOpenTheirScreens()
    {
        String[] screens = {"NozzleFragment", "GearboxFragment", "RlFragment", "WheelsFragment",
                "RateFragment", "TorqueFragment", "VmpFragment", "SettingsFragment"};
        for(int i = 0; i < screens.length; i++)
        {
            openRow(i);
            assertEquals(screens[i], screen());
            // Opening a row also checks the matching drawer item.
            assertTrue(activity.navigationView.getMenu().getItem(i).isChecked());
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("MenuFragment", screen());
        }
        // Goes through the drawer's own listener rather than a menu row.
        activity.navigationView.getMenu().performIdentifierAction(R.id.torque, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TorqueFragment", screen());
    }

    @Test
    public void nozzleFlagsBadFieldsThenComputesFlowFromPowerAndPowerFromFlow()
    {
        openRow(0);
        // 1.2.3 does not parse, and the still-empty injector field is flagged too, since every
        // field is checked.
        type(R.id.bicos_txtpotencia, "1.2.3");
        click(activity.findViewById(R.id.btncalcular));
        assertEquals("Informe um número", field(R.id.bicos_txtpotencia).getError().toString());
        assertEquals("Informe um número", field(R.id.bicos_txtinjetores).getError().toString());
        // With any invalid field the result area stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_result).getVisibility());

        type(R.id.bicos_txtpotencia, "200");
        type(R.id.bicos_txtinjetores, "4");
        click(activity.findViewById(R.id.btncalcular));
        assertNull(field(R.id.bicos_txtpotencia).getError());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_result).getVisibility());
        assertEquals("cc/min: 462.0\nlb/h: 44.0", text(R.id.bicos_lblvalor));

        // 44 lb/h, 4 injectors, gasolina, turbo, 100 %: 4 x 1.0 x 44 / (0.6 x 1.0) = 293.3
        int[] spinners = {R.id.torque_spntipo, R.id.bicos_spncomb, R.id.bicos_spnmotor, R.id.bicos_spncapacidade};
        // Selection index for each spinner above, in the same order.
        int[] positions = {1, 1, 1, 2};
        for(int i = 0; i < spinners.length; i++)
        {
            ((Spinner) activity.findViewById(spinners[i])).setSelection(positions[i]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Changing the spinners switches the first field from power to flow, which the hint shows
        // once the looper has run.
        assertEquals("Vazão (lb/h)", field(R.id.bicos_txtpotencia).getHint().toString());
        type(R.id.bicos_txtpotencia, "44");
        click(activity.findViewById(R.id.btncalcular));
        assertEquals("Potência (cv) 293.0", text(R.id.bicos_lblvalor));
    }

    @Test
    public void gearboxFlagsMissingFieldThenShowsTheSpeedOfEachGivenGear()
    {
        openGearboxFilled();
        // Only the differential is cleared, so exactly that field gets the error.
        type(R.id.cambio_txtdiferencial, "");
        click(activity.findViewById(R.id.btncalcular));
        assertEquals("Informe um número", field(R.id.cambio_txtdiferencial).getError().toString());
        // A failed validation keeps the form on screen instead of opening the result.
        assertEquals("GearboxFragment", screen());

        type(R.id.cambio_txtdiferencial, "4");
        click(activity.findViewById(R.id.btncalcular));
        assertEquals("GearboxResultFragment", screen());
        // Only gears one and two were given, so there are two lines; 6000 rpm through 2.0 x 4.0 on
        // a 615 mm tyre gives 86.9 km/h.
        assertEquals("1ª marcha: 49.7 km/h\n2ª marcha: 86.9 km/h", text(R.id.cambio_lblresultado));
    }

    @Test
    public void gearboxFieldsSurviveRecreate()
    {
        openGearboxFilled();
        // recreate destroys and rebuilds the activity with saved state, so MainActivity keeps the
        // restored gearbox screen and its fields.
        controller.recreate();
        // The controller now holds a new instance, so the old reference is stale.
        activity = controller.get();
        for(int i = 0; i < GEARBOX_FIELDS.length; i++)
        {
            assertEquals(GEARBOX_EXAMPLE[i], field(GEARBOX_FIELDS[i]).getEditText().getText().toString());
        }
    }
}
