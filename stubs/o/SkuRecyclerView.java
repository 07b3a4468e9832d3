package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

/** Stand-in for RecyclerView under its other name: o.isExpired, keeping its adapter. */
public class SkuRecyclerView extends isExpired {
    public ListAdapter adapter;

    public SkuRecyclerView(Context context) {
        super(context);
    }

    public SkuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    /** RecyclerView's adapter base under its other name: o.isExpired's, its change notice called notifier. */
    public abstract static class Adapter extends isExpired.Adapter {
        public final Notifier notifier = new Notifier();

        public class Notifier {
            public void notifyChanged() {
                changeNotice.notifyChanged();
            }
        }
    }
}
