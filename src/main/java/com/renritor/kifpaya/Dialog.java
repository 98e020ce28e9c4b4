/*
 * Activity that shows a message built from intent extras: a banner image, the onvan_text, a title,
 * a scrolling description and a labeled button. The button's target URL comes from the link_btn
 * extra and is opened by OpenLink, whose single View parameter fits a layout onClick handler. The
 * close icon and Back only finish this activity.
 */
package com.renritor.kifpaya;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class Dialog extends Activity {


    ImageView baner;
    TextView onvan,title,desc;

    Button openlink;


    String image_logo,image_baner,text_onvan,text_title,text_desc,text_btn,link_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_dialog);
        onvan = (TextView)findViewById(R.id.onvan);
        title = (TextView)findViewById(R.id.tvTitlePush);
        desc = (TextView)findViewById(R.id.tvDescPush);
        baner= (ImageView)findViewById(R.id.ivBanerPush);
        openlink = (Button)findViewById(R.id.btnClickPush);

        // The typeface is loaded from assets on every creation and applied to the button only.
        Typeface vazir_Bold = Typeface.createFromAsset(getApplicationContext().getAssets(), "ffont/vazirBold.ttf");
        openlink.setTypeface(vazir_Bold);

        image_logo = getIntent().getStringExtra("image_logo");
        image_baner = getIntent().getStringExtra("image_baner");
        text_onvan = getIntent().getStringExtra("onvan_text");
        text_title = getIntent().getStringExtra("text_title");
        text_desc = getIntent().getStringExtra("text_desc");
        text_btn = getIntent().getStringExtra("text_btn");
        link_btn = getIntent().getStringExtra("link_btn");

        // Picasso loads the banner asynchronously, so the image can appear after the text is
        // already shown.
        Picasso.with(getApplicationContext()).load(Uri.parse(image_baner)).into(baner);
        onvan.setText(text_onvan);
        title.setText(text_title);
        desc.setText(text_desc);
        // Lets a long description scroll inside its TextView.
        desc.setMovementMethod(new ScrollingMovementMethod());
        openlink.setText(text_btn);

        findViewById(R.id.exitdialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.this.finish();
            }
        });
    }

    public void OpenLink(View view)
    {
        // Opens the link in whatever app handles ACTION_VIEW for it, then finishes this activity
        // and ends the process with System.exit(0).
        Intent openintent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_btn));
        startActivity(openintent);
        finish();
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        finish();

    }
}
