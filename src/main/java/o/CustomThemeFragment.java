/*
 * Builds the custom theme tab by reading kbdzpic.png from the app's private files, showing it as
 * the picture and hiding the no-theme view once it is read.
 */
package o;

import android.app.Fragment;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import sami.pro.keyboard.free.R;

/** The custom theme tab: the keyboard background picture that the settings saved, if any. */
public class CustomThemeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customthemefragment, container, false);
        // A missing or unreadable file throws IOException, which is swallowed, so the picture
        // stays empty and the no-theme view stays visible; try-with-resources closes the stream
        // either way.
        try (InputStream in = getActivity().openFileInput("kbdzpic.png")) {
            ((ImageView) view.findViewById(R.id.customThemePicture)).setImageBitmap(BitmapFactory.decodeStream(in));
            view.findViewById(R.id.noCustomTheme).setVisibility(View.GONE);
        } catch (IOException e) {
        }
        return view;
    }
}
