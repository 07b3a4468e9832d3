package o;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK's banner view: keeps its unit, size and last request, and shows no ad. */
public class getPrimitiveClass extends View {
    public String adUnitId;
    public KeyManager adSize;
    public toUnsignedLong request;

    public getPrimitiveClass(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(KeyManager adSize) {
        this.adSize = adSize;
    }

    public void read(toUnsignedLong request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }
}
