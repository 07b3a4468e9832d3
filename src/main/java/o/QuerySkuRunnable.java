package o;

/** Queries the store's subscriptions, then the purchases to restore, once billing is connected. */
public class QuerySkuRunnable implements Runnable {

    private final SubscriptionsController controller;

    public QuerySkuRunnable(SubscriptionsController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.querySkuDetails();
    }
}
