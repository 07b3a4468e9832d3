package o;

import android.util.Log;

/** Marks the controller connected once the billing connection is set up, then runs the task handed with it. */
public class BillingSetupListener implements BillingClient.StateListener {

    private final SubscriptionsController controller;
    private final Runnable task;

    public BillingSetupListener(SubscriptionsController controller, Runnable task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        if (responseCode != BillingClient.OK) {
            Log.e(controller.tag, "Billing setup failed: " + responseCode);
            return;
        }
        controller.connected = true;
        task.run();
    }
}
