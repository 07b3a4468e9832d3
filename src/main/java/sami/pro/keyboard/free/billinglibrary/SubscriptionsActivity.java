package sami.pro.keyboard.free.billinglibrary;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import o.AlertDialogHelper;
import o.Billing;
import o.BaseActivity;
import o.BillingSetupListener;
import o.Purchase;
import o.QuerySkuRunnable;
import o.Sku;
import o.SkuAdapter;
import o.SkuItem;
import o.SkuRecyclerView;
import o.SubscriptionsController;
import o.Toolbar;

import sami.pro.keyboard.free.R;

/**
 * <h3>SubscriptionsActivity class</h3>
 * <p>
 * This Activity will handle displaying a list of products (subscriptions), and
 * letting the user subscribe to the selected one.
 * </p>
 */
public class SubscriptionsActivity extends BaseActivity implements SubscriptionsController.Callback {
  //************ UI ****************//
  private SkuRecyclerView skuList;
  private View loadingView;
  private LinearLayout detailsLayout;
  private TextView startDateView;
  private TextView endDateView;
  private TextView manageButton;
  private TextView contactButton;

  //************ Controller ****************//

  private SubscriptionsController controller;
  private SkuAdapter skuAdapter;
  private AlertDialogHelper pendingDialog;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.subscriptions_activity_plus);
    startDateView = (TextView) findViewById(R.id.sub_start_date);
    endDateView = (TextView) findViewById(R.id.sub_end_date);
    manageButton = (TextView) findViewById(R.id.sub_mangment);
    contactButton = (TextView) findViewById(R.id.sub_contact_us);
    skuList = (SkuRecyclerView) findViewById(R.id.list);
    loadingView = findViewById(R.id.screen_wait);
    detailsLayout = (LinearLayout) findViewById(R.id.detiles_layout_sub);
    Toolbar tb = (Toolbar) findViewById(R.id.tool);
    setToolbar(tb);
    if (getActionBarCompat() != null) {
      getActionBarCompat().showBackButton(true);
      getActionBarCompat().hideTitle();
    }
    // The list stays hidden until SKU details arrive; onSkuDetails turns loading off.
    setLoading(true);
    controller = new SubscriptionsController(this, this);

    // Set adapter
    if (skuList != null) {
      skuAdapter = new SkuAdapter(SubscriptionsActivity.this, controller);
      // An adapter that is already attached is kept, along with its layout manager.
      if (skuList.adapter == null) {
        skuList.setAdapter(skuAdapter);
        skuList.setLayoutManager(new LinearLayoutManager(this));
      }
    }
  }

  /**
   * Expects both skuList and loadingView to be present in the layout.
   */
  private void setLoading(boolean loading) {
    skuList.setVisibility(loading ? View.GONE : View.VISIBLE);
    loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Close the billing connection if it is still open
    if (controller.isStarted()) {
      SubscriptionsController c = controller;
      if (c.billingClient != null && c.billingClient.isReady()) {
        c.billingClient.endConnection();
        c.billingClient = null;
      }
    }
  }

  @Override public final void onBillingConnected() {
    SubscriptionsController c = controller;
    Runnable queryTask = new QuerySkuRunnable(c);
    // If already connected, the query runs at once. Otherwise the query is handed to
    // BillingSetupListener, which receives it together with the connection request.
    if (c.connected) {
      queryTask.run();
      return;
    }
    // Connect first, then run the query
    c.billingClient.startConnection(new BillingSetupListener(c, queryTask));
  }

  @Override public final void onSkuDetails(final List<Sku> skus) {
    // Prepare list of products to be shown
    final List<SkuItem> items = new ArrayList<>();
    //Used to intgrat with recyclerView

    for (Sku sku : skus) {
      // Add sku as item to the products list
      Log.i("SubscriptionsActivity", "Found sku: " + sku);
      final String sku_id = sku.json.optString("productId"); // Get product id from json
      final String title = sku.json.optString("title"); // Get product title from json
      final String price = sku.json.optString("price"); // Get product price from json
      final String desrp = sku.json.optString("description"); // Get product description from json
      final String type = sku.json.optString("type"); // Get product type from json
      //Add sku to recyclerView item
      final SkuItem skuItem =
          new SkuItem(price);

      items.add(skuItem);
    }

    // With no SKUs, only the spinner is hidden. The list stays GONE, so the screen shows neither.
    if (items.size() == 0) {
      // Items are empty => hide loading indicator and that's it
      loadingView.setVisibility(View.GONE);
      return;
    }

    //Set items and skues to skuAdapter
    skuAdapter.items = items;
    // Items were built one per SKU in the same order, so position i in items matches position i in
    // skus.
    skuAdapter.skus = skus;
    // Then notify adapter of changes so views will update
    skuAdapter.notifier.notifyChanged();

    // Allow views to be shown
    setLoading(false);
  }

  // ************************************* Subscriptions
  // ***************************************************//

  @Override public final void onPurchasesRestored(List<Purchase> items, String dataSigned) {
    // items = list of restored purchases
    if (items.size() > 0) {
      // dataSigned must not be null. Any value other than "verified" counts as not subscribed.
      if (dataSigned.equals("verified")) { // dataSigned will be "verified" if
        // purchases are verified
        for (Purchase item : items) {
          // Look for the monthly subscription product
          final String productId = item.json.optString("productId"); // Get product id

          // Only this exact product id marks the user as subscribed; other purchases are ignored.
          if (productId.equals("transltion_monthly")) {
            Billing.instance.setSubscribed(true);
            long purchaseTimeInMilS = item.json.optLong("purchaseTime");
            SimpleDateFormat df0 = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
            Date date = new Date(purchaseTimeInMilS);
            // Formatting to "yyyy.MM.dd" and parsing it back drops the time of day. The start
            // becomes local midnight of the purchase day.
            String StartDate = df0.format(date);
            try {
              SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
              Date myDate = df.parse(StartDate);
              Calendar calendar = Calendar.getInstance();
              calendar.setTime(myDate);
              int monthsToBeAdded = 1;

              // The end date is derived as start plus one calendar month, not read from the
              // purchase. For a start on the 31st of January, Calendar clamps the result to the
              // last day of February.
              calendar.add(Calendar.MONTH, monthsToBeAdded);
              String EndtDate = df.format(calendar.getTime());
              // Hide SKU layout and show subscription info layout
              skuList.clearAnimation();
              skuList.setVisibility(View.GONE);
              //Set start date to detailsView

              startDateView.setText(StartDate);
              //Set end date to detailsView

              endDateView.setText(EndtDate);

              manageButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                  openManageSubscription(SubscriptionsActivity.this);
                }
              });

              contactButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {

                  sendContactEmail(SubscriptionsActivity.this);
                }
              });
              // Show subscription info
              detailsLayout.setVisibility(View.VISIBLE);

            } catch (ParseException e) {
              e.printStackTrace();
            }
          }
        }
      } else {
        // Consider the user to be non-subscribed
        Billing.instance.setSubscribed(false);
        // Restored purchases that are not verified, or an empty list, both clear the subscribed
        // flag and report an error.
        controller.reportError();
      }
    } else {
      // Consider the user to be non-subscribed
      Billing.instance.setSubscribed(false);
      controller.reportError();
    }
  }

  @Override public final void onPurchasePending() {

    final String message = getString(R.string.sub_pending_msg);

    final ProgressBar progressBar =
        new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
    progressBar.setLayoutParams(
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
    progressBar.setIndeterminate(true);
    final LinearLayout dialogLayout = new LinearLayout(this);
    dialogLayout.addView(progressBar);
    // A 50 px top padding is added only when there is no message above the bar.
    dialogLayout.setPadding(50, message == null ? 50 : 0, 50, 0);
    AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(this);

    // Cannot be dismissed by the user; onPurchaseResult dismisses it.
    builder.params.cancelable = false;
    builder.params.title = "Loading";
    builder.params.message = message;
    builder.params.view = dialogLayout;
    pendingDialog = builder.create();

    // Showing a dialog on an activity that is finishing would fail, so it is skipped.
    if (!isFinishing()) {
      pendingDialog.show();
    }

  }

  @Override
  public final void onPurchaseResult(final List<Purchase> purchases, String dataSigned) {
    // The pending dialog is closed first, whatever the result is.
    if (pendingDialog != null && pendingDialog.isShowing()) {
      pendingDialog.dismiss();
    }
    // A null or empty purchase list is treated as cancelled and shows the error toast.
    if (purchases != null && purchases.size() > 0) {
      if (dataSigned.equals("verified")) { // dataSigned will be "verified" if
        // purchases are verified
        // Purchases verified => process purchased items

        for (final Purchase item : purchases) {
          // Look for the monthly subscription product
          final String productId = item.json.optString("productId"); // Get product id

          if (productId.equals("transltion_monthly")) {
            Billing.instance.setSubscribed(true);
            AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(this);
            String title = getResources().getString(R.string.dialog_title_after_sub);
            builder.params.title = title;
            String message = getResources().getString(R.string.dialog_msg_after_sub);
            builder.params.message = message;
            String ok = getResources().getString(R.string.ok);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {

                // Restarting with the same intent rebuilds the screen, so the restore path can
                // show the subscription details.
                finish();

                //Start activity for refresh

                startActivity(getIntent());
              }
            };
            builder.params.positiveButtonText = ok;
            builder.params.positiveButtonListener = listener;
            // One dialog is shown per matching purchase in the list.
            builder.show();
          }
        }
      } else {

        String toastMessage = getResources().getString(R.string.sub_toast_error);
        Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
      }
    } else {
      //If canceled
      String toastMessage = getResources().getString(R.string.sub_toast_error);
      Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
    }
  }

  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  /**
   * Built and send an e-mail to the contact e-mail address of the app.
   */
  public static void sendContactEmail(SubscriptionsActivity activity) {
    String emailAddress = "contact@mail.example";
    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
    sendIntent.setData(Uri.parse("mailto:"));
    sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ emailAddress });
    String title = activity.getResources().getString(R.string.email_subject_sub);
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);

    // Started only if some app handles mailto. Without such an app, startActivity would throw
    // ActivityNotFoundException.
    if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivity(sendIntent);
    }
  }

  /**
   * Opens the Play Store subscriptions management screen for this app.
   */
  public static void openManageSubscription(SubscriptionsActivity activity) {
    // The package name is put in the query, so the Play Store page opens this app's subscriptions.
    final String packName = activity.controller.activity.getPackageName();
    Log.d(activity.controller.tag, "gotoManageSubscription: " + packName);
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
        "https://play.google.com/store/account/subscriptions" + "?package=" + packName));
    activity.controller.activity.startActivity(intent);
  }
}
