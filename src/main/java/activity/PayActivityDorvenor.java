/*
 * Sells a single in-app product through a billing library. onCreate builds a BillingProcessor with
 * this activity as its handler, and the buy button stays hidden until onBillingInitialized shows
 * it. A click starts the purchase, and the purchase and history callbacks write the "full"
 * preference before returning to MainActivity. onActivityResult hands results to the processor
 * first, and onDestroy releases it.
 */
package activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.renritor.kifpaya.ActivityEnhanced;
import com.renritor.kifpaya.App;
import com.renritor.kifpaya.R;

import io.dorvenor.iab.BillingProcessor;
import io.dorvenor.iab.MarketName;
import io.dorvenor.iab.TransactionDetails;

public class PayActivityDorvenor extends ActivityEnhanced implements View.OnClickListener, BillingProcessor.IBillingHandler {


    private Button btnBuy;
    private BillingProcessor mBillingProcessor;
    ProgressBar payprogress;

    /**
     * Passed with the two values below to the BillingProcessor constructor in onCreate.
     */
    String BAZAAR_KEY = "YOUR_BAZAAR_PUBLIC_KEY";
    String DORVENOR_APP_ID = "YOUR_DORVENOR_APP_ID";
    String DORVENOR_APP_SECRET = "YOUR_DORVENOR_APP_SECRET";

    /**
     * The product id used to start the purchase, to match the purchased sku, and to check the
     * restored history.
     */
    private static final String FULL_VERSION_SKU = "paya";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        btnBuy = (Button) findViewById(R.id.btnpay);
        payprogress = (ProgressBar)findViewById(R.id.payprogress);
        // Hidden until billing reports it is ready, so a click cannot reach purchase before setup
        // finishes.
        btnBuy.setVisibility(View.GONE);
        btnBuy.setOnClickListener(this);
        try {
            mBillingProcessor=new BillingProcessor(this, BAZAAR_KEY, DORVENOR_APP_ID, DORVENOR_APP_SECRET,MarketName.CAFE_BAZAAR,  this);

        } catch (Exception e) {

        }
    }
    @Override
    public void onClick(View v) {
//Purchase Your Product
        try {
            mBillingProcessor.purchase(this, FULL_VERSION_SKU, "Webhook payload");

        } catch (Exception e) {

        }
    }
    @Override
    public void onBillingInitialized() {
        // After a 500 ms delay on the shared handler, the progress bar is swapped for the buy
        // button.
        App.HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                payprogress.setVisibility(View.GONE);
                btnBuy.setVisibility(View.VISIBLE);
            }
        }, 500);

    }
    @Override
    public void onProductPurchased( String sku,  TransactionDetails transactionDetails) {
        // Callbacks for any other sku change nothing.
        if (FULL_VERSION_SKU.equals(sku)) {
            //App Pro Version
            App.editor.putString("full","true").apply();
            Toast.makeText(this, "نسخه کامل با موفقیت فعال شد.", Toast.LENGTH_LONG).show();
            App.startActivity(MainActivity.class,true);
        }
    }
    @Override
    public void onPurchaseHistoryRestored() {
        // Overwrites "full" in both cases, so a restored history without the product resets it to
        // "false".
        if (mBillingProcessor.isPurchased(FULL_VERSION_SKU)) {
            App.editor.putString("full","true").apply();
        } else {
            App.editor.putString("full","false").apply();
        }
    }
    @Override
    public void onBillingError(int errorCode,  Throwable throwable) {
        try {
            Toast.makeText(this, "پرداخت انجام نشد.", Toast.LENGTH_SHORT).show();
        }catch (Exception e){}
    }
    @Override
    protected void onDestroy() {
        if (mBillingProcessor != null) {
            mBillingProcessor.release();
        }
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        // The processor returns true when it consumed the result; only other results go to the
        // superclass.
        if (!mBillingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
