/*
 * Shows a two-tab theme screen. A view pager holds a custom-theme fragment and a theme fragment, a
 * tab layout is bound to the pager, and an optional toolbar's home button closes the activity. The
 * adapter's fragment and title lists are filled in step before the adapter is attached, so each
 * title index matches its fragment.
 */
package sami.pro.keyboard.free.tabsthemes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import o.CustomThemeFragment;
import o.ThemeFragment;
import o.ThemePagerAdapter;
import o.BaseActivity;
import o.ThemeViewPager;
import o.ThemeTabLayout;
import o.ThemeToolbar;

import sami.pro.keyboard.free.R;

public class MainThemes extends BaseActivity {

    private ThemeViewPager viewPager;
    private ThemePagerAdapter pagerAdapter;
    private ThemeTabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainthemes);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        pagerAdapter = new ThemePagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in pairs, so index 0 is the custom tab and index 1 is the
        // theme tab in both lists.
        pagerAdapter.fragments.add(new CustomThemeFragment());
        pagerAdapter.titles.add(getResources().getString(R.string.title_tab_custom_theme));
        pagerAdapter.fragments.add(new ThemeFragment());
        pagerAdapter.titles.add(getResources().getString(R.string.title_tab_theme));

        // Any exception while finding or setting up the toolbar is ignored, and the screen is
        // built without it.
        try {
            ThemeToolbar toolbar = (ThemeToolbar) findViewById(R.id.toolbar);
            toolbar.setVisibility(View.VISIBLE);
            setupToolbar(toolbar);
        } catch (Exception e) {
        }

        viewPager.setAdapter(pagerAdapter);
        // Index 1 is the second pair added, so the screen opens on the theme tab rather than the
        // custom one.
        viewPager.setCurrentItem(1);

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF7FC9C3"));
        // Converts 5 dp to pixels; at density 1.5 this gives 7.5, which the cast truncates to 7.
        tabLayout.setSelectedTabIndicatorHeight((int) (5 * getResources().getDisplayMetrics().density));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The toolbar's home arrow finishes the activity; any other item goes to the base
            // class.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
