package b.k.a;

import androidx.appcompat.app.AppCompatActivity;

/** androidx.appcompat.app.AppCompatActivity under the name that the shrunk build gave it. */
public class e extends AppCompatActivity
{
}
