package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Stand-in for RecyclerView, on Android's ListView: one row per adapter item. */
public class isExpired extends ListView {

    public isExpired(Context context) {
        super(context);
    }

    public isExpired(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setStackFromBottom(layoutManager.stackFromEnd);
    }

    /** Stand-in for RecyclerView's adapter base; its notice tells the list that the data changed. */
    public abstract static class Adapter extends BaseAdapter {
        public final Notice changeNotice = new Notice();

        public class Notice {
            public void notifyChanged() {
                notifyDataSetChanged();
            }
        }
    }
}
