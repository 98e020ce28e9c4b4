/*
 * Shows one record from ExtDatabaseHandler's getKartKhodro list in a form of thirteen text fields,
 * chosen by the mode and index passed to newInstance. In "edit" mode the form is filled from the
 * record and saving updates it; in "show" mode the fields are disabled and the save controls are
 * removed. Any other mode leaves the form empty and saving inserts a new row. The record list is
 * read once when the view is created, and both the initial fill and the later update select their
 * row by the same index argument.
 */
package fragment;

import activity.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renritor.kifpaya.R;

import database.ExtDatabaseHandler;

import java.util.List;

import models.ModelKartKhodro;

public class KartKhodroFragment extends Fragment {
    /**
     * Argument keys: ARG_PARAM1 holds the mode string and ARG_PARAM2 holds an index into the list
     * returned by getKartKhodro.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "pos";


    /**
     * The thirteen input fields, in the same order in which their text is passed to the
     * ModelKartKhodro constructor when saving.
     */
    EditText etshomarepelak, etnoekhodro, etsystemkhodro, ettipkhodro, etrangkhodro, etmodelkhodro, etnoesukht, etzarfiat, ettedadsilandr,
            ettedadmehvar, etshomaremotor, etshomareshasi, etshenasekhodro;
    ImageView savekartkhodro;
    /**
     * Snapshot of the stored records taken in onCreateView; rows added or changed afterwards are
     * not seen here until the view is created again.
     */
    List<ModelKartKhodro> list;
    TextView tvkhodro;

    /**
     * Callers must create the fragment through this method, because onCreateView and the save
     * listener read both arguments without a fallback. For example, newInstance("edit", 2) opens
     * the third record of the list for editing.
     */
    public static KartKhodroFragment newInstance(String param1, int pos) {
        KartKhodroFragment fragment = new KartKhodroFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_kart_khodro, container, false);

        // Resets MainActivity's static count every time this view is inflated.
        MainActivity.count = 0;

        etshomarepelak = (EditText) view.findViewById(R.id.etshomarepelak);
        etnoekhodro = (EditText) view.findViewById(R.id.etnoekhodro);
        etsystemkhodro = (EditText) view.findViewById(R.id.etsystemkhodro);
        ettipkhodro = (EditText) view.findViewById(R.id.ettipkhodro);
        etrangkhodro = (EditText) view.findViewById(R.id.etrangkhodro);
        etmodelkhodro = (EditText) view.findViewById(R.id.etmodelkhodro);
        etnoesukht = (EditText) view.findViewById(R.id.etnoesukht);
        etzarfiat = (EditText) view.findViewById(R.id.etzarfiat);
        ettedadsilandr = (EditText) view.findViewById(R.id.ettedadsilandr);
        ettedadmehvar = (EditText) view.findViewById(R.id.ettedadmehvar);
        etshomaremotor = (EditText) view.findViewById(R.id.etshomaremotor);
        etshomareshasi = (EditText) view.findViewById(R.id.etshomareshasi);
        etshenasekhodro = (EditText) view.findViewById(R.id.etshenasekhodro);
        savekartkhodro = (ImageView) view.findViewById(R.id.savekartkhodro);
        tvkhodro = (TextView) view.findViewById(R.id.tvkhodro);

        ImageView sharebtn = (ImageView) view.findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the form as plain text through any app that accepts ACTION_SEND.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Built at click time, so it reflects whatever is currently in the fields. Each of
                // the thirteen values follows its label, one per line.
                String my_string = "شماره پلاک: "+etshomarepelak.getText().toString()+"\nنوع: "+etnoekhodro.getText().toString()+"\n" +
                        "سیستم: "+etsystemkhodro.getText().toString()+"\nتیپ: "+ettipkhodro.getText().toString()+"\n" +
                        "رنگ: "+etrangkhodro.getText().toString()+"\nمدل: "+etmodelkhodro.getText().toString()+"\n" +
                        "نوع سوخت: "+etnoesukht.getText().toString()+"\nظرفیت: "+etzarfiat.getText().toString()+"\n" +
                        "تعداد سیلندر: "+ettedadsilandr.getText().toString()+"\nتعداد محور: "+ettedadmehvar.getText().toString()
                        +"\nشماره موتور: "+etshomaremotor.getText().toString()+"\nشماره شاسی: "+etshomareshasi.getText().toString()
                        +"\nشناسه وسیله نقلیه: "+etshenasekhodro.getText().toString();

                share.putExtra(Intent.EXTRA_TEXT, my_string);
                // createChooser makes the system show the app picker on each share instead of
                // reusing a default target.
                getActivity().startActivity(Intent.createChooser(share, "Share this text via"));
            }
        });
        // Declared final so the save listener below can use the same handler.
        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        list = db.getKartKhodro();
        etshomarepelak.setFocusable(true);
        final TextView title = (TextView) view.findViewById(R.id.textView2);

        // The mode is compared with equals on the stored string, so the argument must be present.
        if (getArguments().getString(ARG_PARAM1).equals("edit")) {
            title.setText("ویرایش کارت خودرو");
            // In edit mode the share button is hidden but still takes up its space in the layout.
            sharebtn.setVisibility(View.INVISIBLE);
            // The index must lie within the list size, otherwise List.get throws
            // IndexOutOfBoundsException.
            ModelKartKhodro mkhod = list.get(getArguments().getInt(ARG_PARAM2));
            tvkhodro.setText("بروزرسانی");
            etshomarepelak.setText(mkhod.getPelak());
            etnoekhodro.setText(mkhod.getType());
            etsystemkhodro.setText(mkhod.getSystem());
            ettipkhodro.setText(mkhod.getTip());
            etrangkhodro.setText(mkhod.getColor());
            etmodelkhodro.setText(mkhod.getModel());
            etnoesukht.setText(mkhod.getFueltype());
            etzarfiat.setText(mkhod.getZarfiat());
            ettedadsilandr.setText(mkhod.getCylinder());
            ettedadmehvar.setText(mkhod.getMehvar());
            etshomaremotor.setText(mkhod.getMotor());
            etshomareshasi.setText(mkhod.getShasi());
            etshenasekhodro.setText(mkhod.getShenase());
        } else if (getArguments().getString(ARG_PARAM1).equals("show")) {
            title.setText("اطلاعات کارت خودرو");
            sharebtn.setVisibility(View.VISIBLE);
            ModelKartKhodro mkhod = list.get(getArguments().getInt(ARG_PARAM2));
            // Show mode removes both the save image and its label and disables every field, so the
            // form cannot be changed or saved. Only the share button stays active.
            savekartkhodro.setVisibility(View.GONE);
            tvkhodro.setVisibility(View.GONE);
            etshomarepelak.setEnabled(false);
            etnoekhodro.setEnabled(false);
            etsystemkhodro.setEnabled(false);
            ettipkhodro.setEnabled(false);
            etrangkhodro.setEnabled(false);
            etmodelkhodro.setEnabled(false);
            etnoesukht.setEnabled(false);
            etzarfiat.setEnabled(false);
            ettedadsilandr.setEnabled(false);
            ettedadmehvar.setEnabled(false);
            etshomaremotor.setEnabled(false);
            etshomareshasi.setEnabled(false);
            etshenasekhodro.setEnabled(false);
            etshomarepelak.setText(mkhod.getPelak());
            etnoekhodro.setText(mkhod.getType());
            etsystemkhodro.setText(mkhod.getSystem());
            ettipkhodro.setText(mkhod.getTip());
            etrangkhodro.setText(mkhod.getColor());
            etmodelkhodro.setText(mkhod.getModel());
            etnoesukht.setText(mkhod.getFueltype());
            etzarfiat.setText(mkhod.getZarfiat());
            ettedadsilandr.setText(mkhod.getCylinder());
            ettedadmehvar.setText(mkhod.getMehvar());
            etshomaremotor.setText(mkhod.getMotor());
            etshomareshasi.setText(mkhod.getShasi());
            etshenasekhodro.setText(mkhod.getShenase());
        }

        savekartkhodro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read again from the arguments when the user taps, rather than being
                // captured at creation.
                if (getArguments().getString(ARG_PARAM1).equals("edit")) {
                    // A field length below 1 means it is empty. The plate field is checked before
                    // the last field, so when both are empty only the first message appears and
                    // nothing is written.
                    if (etshomarepelak.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا شماره پلاک وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etshenasekhodro.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا شناسه خودرو وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Passes 0 as the id. The row to change is named separately by the id of
                        // the list entry at the argument index. Null is passed in two positions
                        // that have no input field.
                        ModelKartKhodro mkh = new ModelKartKhodro(0, etshomarepelak.getText().toString(), etnoekhodro.getText().toString(),
                                etsystemkhodro.getText().toString(), ettipkhodro.getText().toString(), etrangkhodro.getText().toString(),
                                etmodelkhodro.getText().toString(), etnoesukht.getText().toString(), etzarfiat.getText().toString(),
                                ettedadsilandr.getText().toString(), ettedadmehvar.getText().toString(), null, etshomaremotor.getText().toString(),
                                etshomareshasi.getText().toString(),
                                etshenasekhodro.getText().toString(), null);
                        // Uses the id from the snapshot list, so the index must still point to the
                        // same record that filled the form.
                        db.updateKartKhodro(mkh, list.get(getArguments().getInt(ARG_PARAM2)).getId());
                        Toast.makeText(getActivity(), "آپدیت شد!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // This branch is reached when the mode is neither "edit" nor "show", because
                    // show mode removes the save button.
                    if (etshomarepelak.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا شماره پلاک وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etshenasekhodro.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا شناسه خودرو وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Same field order as the update branch, again with id 0 and the two null
                        // values.
                        ModelKartKhodro mkh = new ModelKartKhodro(0, etshomarepelak.getText().toString(), etnoekhodro.getText().toString(), etsystemkhodro.getText().toString(),
                                ettipkhodro.getText().toString(), etrangkhodro.getText().toString(), etmodelkhodro.getText().toString(),
                                etnoesukht.getText().toString(), etzarfiat.getText().toString(),
                                ettedadsilandr.getText().toString(), ettedadmehvar.getText().toString(), null, etshomaremotor.getText().toString(),
                                etshomareshasi.getText().toString(),
                                etshenasekhodro.getText().toString(), null);
                        // The form is not cleared after inserting, so tapping save again inserts a
                        // second row with the same values.
                        db.insertCardKhodro(mkh);
                        Toast.makeText(getActivity(), "ذخیره شد!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // The inflated layout is returned with all listeners attached.
        return view;
    }


}
