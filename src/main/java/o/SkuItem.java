package o;

/** One row of the subscriptions list. */
public class SkuItem {

    public final String price;

    public SkuItem(String price) {
        this.price = price;
    }
}
