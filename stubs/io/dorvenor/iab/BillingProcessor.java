// Small working replacement, for this app only, of the Dorvenor in-app billing library's
// BillingProcessor (the real library is not served by any registry here). No billing service is
// contacted: after construction it reports onBillingInitialized and then onPurchaseHistoryRestored,
// and it answers that nothing is bought, so purchase() ends in onBillingError. Only a test can make
// a product count as bought, through setPurchasedForTest. Callbacks are posted to the main looper.
package io.dorvenor.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {

    private static final int BILLING_UNAVAILABLE = 3;
    private static final Set<String> purchasedForTest = new HashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IBillingHandler billingHandler;
    private boolean released;

    public BillingProcessor(Context context, String key, String appId, String appSecret,
                            MarketName market, IBillingHandler billingHandler) {
        this.billingHandler = billingHandler;
        post(new Runnable() {
            @Override
            public void run() {
                BillingProcessor.this.billingHandler.onBillingInitialized();
                BillingProcessor.this.billingHandler.onPurchaseHistoryRestored();
            }
        });
    }

    /** Only tests call this: from now on productId counts as bought. */
    public static void setPurchasedForTest(String productId) {
        purchasedForTest.add(productId);
    }

    /** Only tests call this: nothing counts as bought any more. */
    public static void clearPurchasesForTest() {
        purchasedForTest.clear();
    }

    public void purchase(Activity activity, final String productId, final String payload) {
        post(new Runnable() {
            @Override
            public void run() {
                if (isPurchased(productId)) {
                    billingHandler.onProductPurchased(productId, new TransactionDetails());
                } else {
                    billingHandler.onBillingError(BILLING_UNAVAILABLE, null);
                }
            }
        });
    }

    public boolean isPurchased(String productId) {
        return purchasedForTest.contains(productId);
    }

    public void release() {
        released = true;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void post(final Runnable callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    callback.run();
                }
            }
        });
    }

    public interface IBillingHandler {

        void onBillingInitialized();

        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);
    }
}
