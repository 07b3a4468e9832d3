/*
 * Unlike TabLayout, which follows the pager's page changes, this stub redraws its underline only
 * after its own tab clicks, so a setCurrentItem call made elsewhere shows only at the next redraw.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for TabLayout, on a LinearLayout: a tab per page title, the current page's tab underlined. */
public class ThemeTabLayout extends LinearLayout {

    private final Paint indicator = new Paint();
    private int indicatorHeight;
    private ThemeViewPager viewPager;

    public ThemeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setupWithViewPager(ThemeViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().titles.size(); i++) {
            final int item = i;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 32, 0, 32);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThemeTabLayout.this.viewPager.setCurrentItem(item);
                    invalidate();
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (viewPager != null && viewPager.getCurrentItem() < getChildCount()) {
            View tab = getChildAt(viewPager.getCurrentItem());
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicator);
        }
    }
}
