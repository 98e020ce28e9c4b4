/*
 * Shows a service-card form in edit, show or add mode, chosen by the "param1" argument. "pos"
 * indexes the list loaded from getKhedmat(). Edit and show prefill eight inputs from the chosen
 * record, and show also disables them, hides saving and offers text sharing. The save handler
 * checks the name and national code, then updates the selected row by its id or inserts a new one
 * through the same ExtDatabaseHandler. There are no preview labels or TextWatchers.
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

import models.ModelKhedmat;

/**
 * Create it through newInstance, since getArguments() is dereferenced without a null check in
 * onCreateView and on save.
 */
public class KhedmatFragment extends Fragment {
    EditText etnamekhedmat;
    EditText etfamilkhedmat;
    EditText etcodemelikhedmat;
    EditText etstartkhedmat;
    EditText etendkhedmat;
    EditText etmoafkhedmat;
    EditText etsudurkhedmat;
    EditText etserialkhedmat;
    /**
     * Every stored service card, loaded once in onCreateView. Edit mode takes the row id from
     * here, and saves never refresh it.
     */
    List<ModelKhedmat> list;

    /**
     * Mode string key; the value must be non-null because equals is called on it.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Index key; Bundle.getInt yields 0 if it was never set.
     */
    private static final String ARG_PARAM2 = "pos";


    /**
     * The framework needs this constructor to recreate the fragment; mode and index come back
     * through the arguments Bundle.
     */
    public KhedmatFragment() {
        // Required empty public constructor
    }

    public static KhedmatFragment newInstance(String param1, int pos) {
        KhedmatFragment fragment1 = new KhedmatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment1.setArguments(args);
        return fragment1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_khedmat, container, false);
        // Resets the shared static MainActivity.count whenever this view is created.
        MainActivity.count = 0;
        etnamekhedmat = (EditText) view.findViewById(R.id.etnamekhedmat);
        etfamilkhedmat = (EditText) view.findViewById(R.id.etfamilkhedmat);
        etcodemelikhedmat = (EditText) view.findViewById(R.id.etcodemelikhedmat);
        etstartkhedmat = (EditText) view.findViewById(R.id.etstartkhedmat);
        etendkhedmat = (EditText) view.findViewById(R.id.etendkhedmat);
        etmoafkhedmat = (EditText) view.findViewById(R.id.etmoafkhedmat);
        etsudurkhedmat = (EditText) view.findViewById(R.id.etsudurkhedmat);
        etserialkhedmat = (EditText) view.findViewById(R.id.etserialkhedmat);
        // Save icon and its caption. Show mode hides both, and edit mode relabels the caption.
        final ImageView savekhedmat= (ImageView) view.findViewById(R.id.savekhedmat);
        final TextView tvkhedmat= (TextView) view.findViewById(R.id.tvkhedmat);
        ImageView sharebtn= (ImageView) view.findViewById(R.id.sharebtn);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // One labelled line per input, in the same order as the fields are filled, with no
                // trailing newline after the serial.
                String my_string = "نام: "+etnamekhedmat.getText().toString()+"\n"
                        +"نام خانوادگی: "+etfamilkhedmat.getText().toString()+"\n"
                        +"کد ملی: "+etcodemelikhedmat.getText().toString()+"\n"
                        +"تاریخ شروع خدمت: "+etstartkhedmat.getText().toString()+"\n"
                        +"تاریخ پایان خدمت: "+etendkhedmat.getText().toString()+"\n"
                        +"نوع معافیت: "+etmoafkhedmat.getText().toString()+"\n"
                        +"تاریخ صدور: "+etsudurkhedmat.getText().toString()+"\n"
                        +"شماره سریال: "+etserialkhedmat.getText().toString() ;

                intent.putExtra(android.content.Intent.EXTRA_TEXT, my_string);
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));

            }
        });


        // A single handler serves the initial load, the update and the insert.
        ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        list = db.getKhedmat();

        etnamekhedmat.setFocusable(true);
        TextView title = (TextView) view.findViewById(R.id.textView2);
        // Any mode other than "edit" or "show" leaves the form empty, and saving then inserts.
        if (getArguments().getString(ARG_PARAM1).equals("edit")){
            title.setText("ویرایش کارت خدمت");
            // pos must be a valid index into list, or get throws before the view is returned.
            ModelKhedmat mkhed = list.get(getArguments().getInt(ARG_PARAM2));
            tvkhedmat.setText("بروزرسانی");
            etnamekhedmat.setText(mkhed.getName());
            etfamilkhedmat.setText(mkhed.getLast_name());
            etcodemelikhedmat.setText(mkhed.getKode_melli());
            etstartkhedmat.setText(mkhed.getStart());
            etendkhedmat.setText(mkhed.getEnd());
            etmoafkhedmat.setText(mkhed.getType_moafiat());
            etsudurkhedmat.setText(mkhed.getSodoor());
            etserialkhedmat.setText(mkhed.getSerial());
        }
        else if (getArguments().getString(ARG_PARAM1).equals("show")){
            title.setText("اطلاعات کارت خدمت");
            sharebtn.setVisibility(View.VISIBLE);
            // Show mode looks up the record the same way as edit mode, then locks the inputs after
            // hiding the save controls.
            final ModelKhedmat mkhed = list.get(getArguments().getInt(ARG_PARAM2));
            savekhedmat.setVisibility(View.GONE);
            tvkhedmat.setVisibility(View.GONE);
            etnamekhedmat.setEnabled(false);
            etfamilkhedmat.setEnabled(false);
            etcodemelikhedmat.setEnabled(false);
            etstartkhedmat.setEnabled(false);
            etendkhedmat.setEnabled(false);
            etmoafkhedmat.setEnabled(false);
            etsudurkhedmat.setEnabled(false);
            etserialkhedmat.setEnabled(false);
            etnamekhedmat.setText(mkhed.getName());
            etfamilkhedmat.setText(mkhed.getLast_name());
            etcodemelikhedmat.setText(mkhed.getKode_melli());
            etstartkhedmat.setText(mkhed.getStart());
            etendkhedmat.setText(mkhed.getEnd());
            etmoafkhedmat.setText(mkhed.getType_moafiat());
            etsudurkhedmat.setText(mkhed.getSodoor());
            etserialkhedmat.setText(mkhed.getSerial());
        }

        // In "show" mode savekhedmat is GONE, so this handler only fires in edit and add modes.
        savekhedmat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only in edit and add modes, since show mode hides the save icon.
                if (getArguments().getString(ARG_PARAM1).equals("edit")) {
                    // Only the name and national code are required, checked in that order. The
                    // first empty one shows a toast and stops the save.
                    if (etnamekhedmat.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etcodemelikhedmat.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا کد ملی وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {

                        // The model's id is 0. The target row is given separately to
                        // updateKhedmat.
                        ModelKhedmat mkhe = new ModelKhedmat(0, etnamekhedmat.getText().toString(),
                                etfamilkhedmat.getText().toString(),
                                etcodemelikhedmat.getText().toString(),
                                etstartkhedmat.getText().toString(),
                                etendkhedmat.getText().toString(),
                                etmoafkhedmat.getText().toString(),
                                etsudurkhedmat.getText().toString(),
                                etserialkhedmat.getText().toString());
                        // Example: pos 0 with list.get(0).getId() equal to 5 rewrites row 5.
                        // Repeated presses keep rewriting that row.
                        db.updateKhedmat(mkhe,list.get(getArguments().getInt(ARG_PARAM2)).getId());
                        Toast.makeText(getActivity(), "آپدیت شد!", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    if (etnamekhedmat.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etcodemelikhedmat.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا کد ملی وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {

                        ModelKhedmat mkhe = new ModelKhedmat(0, etnamekhedmat.getText().toString(),
                                etfamilkhedmat.getText().toString(),
                                etcodemelikhedmat.getText().toString(),
                                etstartkhedmat.getText().toString(),
                                etendkhedmat.getText().toString(),
                                etmoafkhedmat.getText().toString(),
                                etsudurkhedmat.getText().toString(),
                                etserialkhedmat.getText().toString());
                        // Each valid press adds a new row. list is not updated, so the inserted
                        // card does not appear in it.
                        db.insertKhedmat(mkhe);
                        Toast.makeText(getActivity(), "ذخیره شد!", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        return view;
    }





}
