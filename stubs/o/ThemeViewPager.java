package o;

import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for ViewPager, on a FrameLayout: holds the adapter's pages and shows the current one. */
public class ThemeViewPager extends FrameLayout {

    private ThemePagerAdapter adapter;
    private int currentItem;

    public ThemeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ThemePagerAdapter adapter) {
        this.adapter = adapter;
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        for (int i = 0; i < adapter.fragments.size(); i++) {
            transaction.add(getId(), adapter.fragments.get(i));
        }
        transaction.commit();
        setCurrentItem(0);
    }

    /**
     * ViewPager clamps an out-of-range item, but this stub stores it as given and then hides every
     * page. It also has no swiping, so pages change only through this call.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        for (int i = 0; i < adapter.fragments.size(); i++) {
            if (i == item) {
                transaction.show(adapter.fragments.get(i));
            } else {
                transaction.hide(adapter.fragments.get(i));
            }
        }
        transaction.commit();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public ThemePagerAdapter getAdapter() {
        return adapter;
    }
}
