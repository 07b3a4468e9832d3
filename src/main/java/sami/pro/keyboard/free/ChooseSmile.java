/*
 * Lets the user pick one of three smile styles and stores the choice under the shared preference
 * key "pref_smile_style" as "0", "1" or "2". On creation it reads the stored value, checks the
 * matching radio button and gives the matching image the selected background. Each of the three
 * images and three radio buttons has its own click listener. A style's image and its button write
 * the same value, and every listener finishes the activity right after saving, so one tap both
 * records the choice and leaves the screen.
 */
package sami.pro.keyboard.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;

public class ChooseSmile extends Activity {
    private ImageView style1Image;
    private ImageView style2Image;
    private ImageView style3Image;
    /**
     * These three buttons and the preferences field are package-private and are reached through
     * the captured activity reference inside the listeners below.
     */
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when this screen opens, since it has no text input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.choosesmile);

        style1Image = (ImageView)findViewById(R.id.style1);
        style2Image = (ImageView)findViewById(R.id.style2);
        style3Image = (ImageView)findViewById(R.id.style3);

        radioButton1 = (RadioButton)findViewById(R.id.radioButton);
        radioButton2 = (RadioButton)findViewById(R.id.radioButton2);
        radioButton3 = (RadioButton)findViewById(R.id.radioButton3);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default "2" means that when nothing has been stored yet, the screen starts on the
        // third style.
        String style = preferences.getString("pref_smile_style", "2");

        // Only "0" and "1" are matched explicitly. Any other stored string, for example "7", falls
        // to the else branch and marks the third style, the same as the default.
        if (style.equals("0")){
            radioButton1.setChecked(true);
            // The selected background is applied only here at startup. Clicks never move it,
            // because each listener finishes the activity right after saving.
            style1Image.setBackgroundResource(R.drawable.smile_image_type_selected);
        }else if (style.equals("1")){
            radioButton2.setChecked(true);
            style2Image.setBackgroundResource(R.drawable.smile_image_type_selected);
        }else {
            radioButton3.setChecked(true);
            style3Image.setBackgroundResource(R.drawable.smile_image_type_selected);
        }

        // This is a final local reference so the anonymous listeners can reach the activity's
        // fields; inside them, plain this would be the listener.
        final ChooseSmile activity = this;

        style1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View controls) {
                    // The other two buttons are unchecked by hand so that exactly one of the three
                    // is shown as checked.
                    activity.radioButton1.setChecked(true);
                    activity.radioButton2.setChecked(false);
                    activity.radioButton3.setChecked(false);
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putString("pref_smile_style", "0");
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so finishing on the next lines does not lose the value.
                    editor.apply();


                activity.finish();
            }
        });
        style2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View controls) {
                    activity.radioButton1.setChecked(false);
                    activity.radioButton2.setChecked(true);
                    activity.radioButton3.setChecked(false);
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putString("pref_smile_style", "1");
                    editor.apply();

                    activity.finish();
            }
        });
        style3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View controls) {
                    activity.radioButton1.setChecked(false);
                    activity.radioButton2.setChecked(false);
                    activity.radioButton3.setChecked(true);
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putString("pref_smile_style", "2");
                    editor.apply();
                    activity.finish();
            }
        });
        // The radio button listeners repeat the image listeners' logic, so tapping either the
        // picture or the button for a style stores the same value and closes the screen.
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View controls) {
                    activity.radioButton1.setChecked(true);
                    activity.radioButton2.setChecked(false);
                    activity.radioButton3.setChecked(false);
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putString("pref_smile_style", "0");
                    editor.apply();
                activity.finish();
            }
        });
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View controls) {
                    activity.radioButton1.setChecked(false);
                    activity.radioButton2.setChecked(true);
                    activity.radioButton3.setChecked(false);
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putString("pref_smile_style", "1");
                    editor.apply();
                activity.finish();
            }
        });
        radioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View controls) {
                    activity.radioButton1.setChecked(false);
                    activity.radioButton2.setChecked(false);
                    activity.radioButton3.setChecked(true);
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putString("pref_smile_style", "2");
                    editor.apply();
                activity.finish();
            }
        });
    }
}
