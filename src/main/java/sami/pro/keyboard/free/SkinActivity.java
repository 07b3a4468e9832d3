/*
 * Sets the skin screen's layout and, if it can, makes the toolbar visible and uses it as the
 * action bar.
 */
package sami.pro.keyboard.free;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import o.setPrompt;

public class SkinActivity extends AppCompatActivity {

    public SkinActivity()
    {
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.skin_activity);

        // Any failure while setting up the toolbar is ignored, so the screen still opens.
        try{
            ((setPrompt) findViewById(R.id.toolbar)).setVisibility(View.VISIBLE);
            setSupportActionBar((setPrompt) findViewById(R.id.toolbar));
        }catch(Exception e){

        }

    }
}
