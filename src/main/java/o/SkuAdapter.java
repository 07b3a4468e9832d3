/*
 * Adapter for the subscriptions list that draws each SkuItem's price and sends a tap on a row to
 * SubscriptionsController.purchase with the Sku at the same position. Both lists are public and
 * filled from outside, and they must stay aligned index for index: rows come from items, while
 * taps read skus.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sami.pro.keyboard.free.R;

/** The subscriptions list: one row per SKU with its price; tapping a row starts its purchase. */
public class SkuAdapter extends SkuRecyclerView.Adapter {

    /**
     * getCount follows items only, so a tap on row i reads skus.get(i); if skus is shorter than
     * items, that tap throws IndexOutOfBoundsException.
     */
    public List<SkuItem> items = new ArrayList<>();
    public List<Sku> skus = new ArrayList<>();

    private final Context context;
    private final SubscriptionsController controller;

    public SkuAdapter(Context context, SubscriptionsController controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the row id, so ids shift whenever the lists change.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.sku_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.sku_price)).setText(items.get(position).price);
        // A new listener is set on every bind and replaces the one a reused view had, so a tap
        // always buys the SKU at the view's current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.purchase(skus.get(position));
            }
        });
        return view;
    }
}
