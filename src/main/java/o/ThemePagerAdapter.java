package o;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** The themes screen's pages: fragments and their tab titles, at the same index. */
public class ThemePagerAdapter {

    public final FragmentManager fragmentManager;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ThemePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
