/*
 * Builds a bank-card form with a live card preview that works in three modes chosen by the
 * "param1" argument. "edit" and "show" load the saved card at index "pos" of
 * ExtDatabaseHandler.getBank(); any other value adds a new card for the bank at index "pos" of
 * getBanktitle(). onCreateView inflates the layout, picks the card image and text colour, then
 * fills and locks fields as the mode needs. It then attaches text watchers that copy each typed
 * value into the preview. The save button either updates the saved card at that index or inserts a
 * new one, after requiring a card number and a name.
 */
package fragment;

import activity.MainActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renritor.kifpaya.R;
import com.quaterio.patternededittext.PatternedEditText;

import database.ExtDatabaseHandler;

import java.util.List;

import models.ModelKartBanki;
import models.Modelbanklist;

public class ImportBankFragment extends Fragment {
    /**
     * Mode key: "edit", "show", or any other string for adding a card.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Index key; which list it indexes depends on the mode.
     */
    private static final String ARG_PARAM2 = "pos";

    ImageView cardimg;
    EditText etnamefamily,etengheza,etcvv2,ethesabnumber,etshabanumber;
    PatternedEditText etcardnumber;
    Typeface vazir_Med;

    TextView tvcardnumber,tvnamefamily,tvengheza,tvcvv2;
    /**
     * Bank titles from getBanktitle(); in add mode pos picks the bank whose card image the preview
     * shows and whose image name a new card stores.
     */
    List<Modelbanklist> list;
    /**
     * Saved cards from getBank(), read once per view creation; edit, show and the update on save
     * all index it with the same pos.
     */
    List<ModelKartBanki> listBanki;

    /**
     * onCreateView calls equals on the mode string and reads pos in every mode, so both arguments
     * must be set. For example, newInstance("edit", 3) edits the fourth saved card, while
     * newInstance with any other mode string and 3 adds a card for the fourth bank title.
     */
    public static ImportBankFragment newInstance(String param1,int pos) {
        ImportBankFragment fragment1 = new ImportBankFragment();
        Bundle bdl = new Bundle();
        bdl.putString(ARG_PARAM1, param1);
        bdl.putInt(ARG_PARAM2, pos);
        fragment1.setArguments(bdl);
        return fragment1;
    }

    public ImportBankFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_import_bank, container, false);
        MainActivity.count = 0;
        vazir_Med = Typeface.createFromAsset(getActivity().getAssets(), "ffont/vazirMed.ttf" );
        cardimg = (ImageView) view.findViewById(R.id.cardimg);

        // One handler serves both the reads during view creation and the later save click, which
        // captures it as final.
        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        list = db.getBanktitle();
        // Only a new card has a chosen bank: in edit and show modes pos indexes the saved cards.
        final boolean adding = !getArguments().getString(ARG_PARAM1).equals("edit") && !getArguments().getString(ARG_PARAM1).equals("show");
        // In edit or show mode mbl stays null; only the add branch below and the add-mode save
        // read it.
        final Modelbanklist mbl = adding ? list.get(getArguments().getInt(ARG_PARAM2)) : null;

        tvcardnumber = (TextView) view.findViewById(R.id.tvcardnumber);
        tvnamefamily = (TextView) view.findViewById(R.id.tvnamefamily);
        tvengheza = (TextView) view.findViewById(R.id.tvengheza);
        tvcvv2 = (TextView) view.findViewById(R.id.tvcvv2);
        TextView tvenghezaposht = (TextView) view.findViewById(R.id.tvenghezaposht);
        TextView tvcvv2posht = (TextView) view.findViewById(R.id.tvcvv2posht);
        // For a new card of the bank whose id is 6, all six preview labels switch to white together.
        if (adding && mbl.getId() == 6){
            tvcardnumber.setTextColor(Color.WHITE);
            tvnamefamily.setTextColor(Color.WHITE);
            tvengheza.setTextColor(Color.WHITE);
            tvcvv2.setTextColor(Color.WHITE);
            tvenghezaposht.setTextColor(Color.WHITE);
            tvcvv2posht.setTextColor(Color.WHITE);
        }

        etcardnumber = (PatternedEditText) view.findViewById(R.id.etcardnumber);
        etnamefamily = (EditText) view.findViewById(R.id.etnamefamily);
        etengheza = (EditText) view.findViewById(R.id.etengheza);
        etcvv2 = (EditText) view.findViewById(R.id.etcvv2);
        ethesabnumber = (EditText) view.findViewById(R.id.ethesabnumber);
        etshabanumber = (EditText) view.findViewById(R.id.etshabanumber);

        // The listener is attached in every mode; show mode is where this button is made visible.
        final ImageView sharebtn = (ImageView) view.findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Only the card number, name, account number and sheba number go into the shared
                // text, each on a new line after its label; the expiry and CVV2 are left out.
                String my_string = "شماره کارت: \n"+etcardnumber.getText().toString() +
                        "\nنام و نام خانوادگی: \n" +etnamefamily.getText().toString() +
                        "\nشماره حساب: \n" + ethesabnumber.getText().toString() +
                        "\nشماره شبا: \n" + etshabanumber.getText().toString();
                intent.putExtra(Intent.EXTRA_TEXT, my_string);
                // The chooser lets the user pick any app that accepts plain text.
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));
            }
        });


        listBanki = db.getBank();
        TextView tvsavekartbanki = (TextView) view.findViewById(R.id.tvsavekartbanki);
        TextView title = (TextView) view.findViewById(R.id.textView2);
        final ImageView savebanki = (ImageView) view.findViewById(R.id.savebanki);
        if (getArguments().getString(ARG_PARAM1).equals("edit")){
            title.setText("ویرایش کارت بانکی");
            tvsavekartbanki.setText("بروزرسانی");

            final ModelKartBanki mkb = listBanki.get(getArguments().getInt(ARG_PARAM2));
            // Turns the saved image name into a drawable id at runtime; a name with no matching
            // drawable yields 0.
            int flagImage =  getActivity().getResources().getIdentifier(mkb.getImg(), "drawable", getActivity().getPackageName());

            // For a saved card, white preview text depends on the resolved image being card6
            // rather than on a bank id.
            if (flagImage == R.drawable.card6){
                tvcardnumber.setTextColor(Color.WHITE);
                tvnamefamily.setTextColor(Color.WHITE);
                tvengheza.setTextColor(Color.WHITE);
                tvcvv2.setTextColor(Color.WHITE);
                tvenghezaposht.setTextColor(Color.WHITE);
                tvcvv2posht.setTextColor(Color.WHITE);
            }
            cardimg.setImageResource(flagImage);
            // The previews are filled directly because the text watchers that would mirror the
            // fields are only attached further down, after these setText calls.
            tvcardnumber.setText(mkb.getNumber());
            tvnamefamily.setText(mkb.getName());
            tvengheza.setText(mkb.getTarikh());
            tvcvv2.setText(mkb.getCvv_2());

            // Account and sheba numbers have no preview label, so only the input fields receive
            // them.
            etcardnumber.setText(mkb.getNumber());
            etnamefamily.setText(mkb.getName());
            etengheza.setText(mkb.getTarikh());
            etcvv2.setText(mkb.getCvv_2());
            ethesabnumber.setText(mkb.getShomare_hesab());
            etshabanumber.setText(mkb.getShomare_shaba());

        }else if (getArguments().getString(ARG_PARAM1).equals("show")){
            title.setText("اطلاعات کارت بانکی");
            // Show mode is read-only: the share button appears and both the save icon and its
            // label are removed, so the save listener below cannot be clicked in this mode.
            sharebtn.setVisibility(View.VISIBLE);
            savebanki.setVisibility(View.GONE);
            tvsavekartbanki.setVisibility(View.GONE);

            final ModelKartBanki mkb = listBanki.get(getArguments().getInt(ARG_PARAM2));
            int flagImage =  getActivity().getResources().getIdentifier(mkb.getImg(), "drawable", getActivity().getPackageName());

            if (flagImage == R.drawable.card6){
                tvcardnumber.setTextColor(Color.WHITE);
                tvnamefamily.setTextColor(Color.WHITE);
                tvengheza.setTextColor(Color.WHITE);
                tvcvv2.setTextColor(Color.WHITE);
                tvenghezaposht.setTextColor(Color.WHITE);
                tvcvv2posht.setTextColor(Color.WHITE);
            }
            cardimg.setImageResource(flagImage);
            tvcardnumber.setText(mkb.getNumber());
            tvnamefamily.setText(mkb.getName());
            tvengheza.setText(mkb.getTarikh());
            tvcvv2.setText(mkb.getCvv_2());


            // Fields are disabled so the loaded values can be seen and shared but not edited.
            etcardnumber.setEnabled(false);
            etnamefamily.setEnabled(false);
            etengheza.setEnabled(false);
            etcvv2.setEnabled(false);
            ethesabnumber.setEnabled(false);
            etshabanumber.setEnabled(false);


            etcardnumber.setText(mkb.getNumber());
            etnamefamily.setText(mkb.getName());
            etengheza.setText(mkb.getTarikh());
            etcvv2.setText(mkb.getCvv_2());
            ethesabnumber.setText(mkb.getShomare_hesab());
            etshabanumber.setText(mkb.getShomare_shaba());
        }else {
            // Add mode shows the chosen bank's card image, named by getCard(), and leaves the
            // preview colours as set above.
            int flagImage =  getActivity().getResources().getIdentifier(mbl.getCard(), "drawable", getActivity().getPackageName());
            cardimg.setImageResource(flagImage);
        }


        // From here on, every change in these four fields is copied to the matching preview label
        // in all modes; onTextChanged passes the whole current text, so the preview tracks the
        // full value, not just the change.
        etcardnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvcardnumber.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        etnamefamily.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvnamefamily.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        etengheza.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvengheza.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        etcvv2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvcvv2.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });


        // Only the card number and name are required; expiry, CVV2, account and sheba may be
        // empty. The card-number check runs first, so with both empty only its toast appears and
        // nothing is written.
        savebanki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getArguments().getString(ARG_PARAM1).equals("edit")){
                    if (etcardnumber.length() < 1){
                        Toast.makeText(getActivity(), "شماره کارت خود را وارد کنید!", Toast.LENGTH_SHORT).show();
                    }else if (etnamefamily.length() < 1){
                        Toast.makeText(getActivity(), "نام و نام خانوادگی خود را وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {
                        // The saved card at pos supplies the image name to keep, so saving an edit
                        // leaves the card artwork unchanged.
                        ModelKartBanki mkb = listBanki.get(getArguments().getInt(ARG_PARAM2));

                        ModelKartBanki insertCard = new ModelKartBanki(0,etcardnumber.getText().toString()
                                ,etnamefamily.getText().toString()
                                ,etengheza.getText().toString()
                                ,etcvv2.getText().toString()
                                ,ethesabnumber.getText().toString()
                                ,etshabanumber.getText().toString()
                                ,mkb.getImg());
                        // The row to change is named by the saved card's own id, passed apart from
                        // the new values. For example, pos 2 updates whichever row
                        // listBanki.get(2).getId() returns.
                        db.updateKartBanki(insertCard
                                ,listBanki.get(getArguments().getInt(ARG_PARAM2)).getId());
                        Toast.makeText(getActivity(), "آپدیت شد!", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Reached in add mode, the only other mode where the save button is visible,
                    // so mbl is set here.
                    if (etcardnumber.length() < 1){
                        Toast.makeText(getActivity(), "شماره کارت خود را وارد کنید!", Toast.LENGTH_SHORT).show();
                    }else if (etnamefamily.length() < 1){
                        Toast.makeText(getActivity(), "نام و نام خانوادگی خود را وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {
                        // The bank's getCard() name goes in the same constructor slot that edit
                        // mode fills from getImg().
                        ModelKartBanki insertCard = new ModelKartBanki(0,etcardnumber.getText().toString()
                                ,etnamefamily.getText().toString()
                                ,etengheza.getText().toString()
                                ,etcvv2.getText().toString()
                                ,ethesabnumber.getText().toString()
                                ,etshabanumber.getText().toString()
                                ,mbl.getCard());
                        // Nothing here clears the form or blocks a repeat, so each further click
                        // calls insertCard again with the same values.
                        db.insertCard(insertCard);
                        Toast.makeText(getActivity(), "با موفقیت ذخیره شد!", Toast.LENGTH_SHORT).show();
                    }
                }



            }
        });

        return view;
    }

}
