/*
 * Lets the user add, edit or view one tracking-code record through five text fields. The mode
 * string passed to newInstance decides the setup: "edit" prefills the fields and turns save into
 * update, "show" prefills them read-only with sharing enabled, and any other string leaves them
 * blank for a new record. The edit and show modes read the record at the given position in the
 * list from db.getRahgiri(). Saving validates the fields, then calls updateRahgiri or
 * insertRahgiri on the same handler.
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

import models.ModelRahgiri;

public class RahgiriFragment extends Fragment {
    /**
     * Key for the mode string: "edit", "show" or anything else for a new record.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Key for the index into db.getRahgiri() used by the edit and show modes.
     */
    private static final String ARG_PARAM2 = "pos";

    EditText etonvanrahgiri;
    EditText etshomarerahgiri;
    EditText etdaterahgiri;
    EditText etmarbutrahgiri;
    EditText etshoberahgiri;
    List<ModelRahgiri> list;

    public RahgiriFragment() {
        // Required empty public constructor
    }

    /**
     * param2 is only read in the edit and show modes. For a new record any value works.
     */
    public static RahgiriFragment newInstance(String param1, int param2) {
        RahgiriFragment fragment = new RahgiriFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rahgiri, container, false);
        // Resets the static counter shared with the other fragments, the same value ListFragment
        // writes.
        MainActivity.count = 0;
        etonvanrahgiri = view.findViewById(R.id.etonvanrahgiri);
        etshomarerahgiri = view.findViewById(R.id.etshomarerahgiri);
        etdaterahgiri = view.findViewById(R.id.etdaterahgiri);
        etmarbutrahgiri = view.findViewById(R.id.etmarbutrahgiri);
        etshoberahgiri = view.findViewById(R.id.etshoberahgiri);
        ImageView saverahgiri = view.findViewById(R.id.saverahgiri);
        TextView tvrahgiri = view.findViewById(R.id.tvrahgiri);
        ImageView sharebtn = view.findViewById(R.id.sharebtn);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares the current field text, not the stored record, as five labelled lines
                // joined by newlines. The chooser lets the user pick the receiving app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String my_string="عنوان رهگیری: "+etonvanrahgiri.getText().toString()+"\nشماره رهگیری: "+etshomarerahgiri.getText().toString()+"\nتاریخ درخواست: "+etdaterahgiri.getText().toString()+
                        "\nمربوط به: "+etmarbutrahgiri.getText().toString()+"\nشعبه: "+etshoberahgiri.getText().toString();
                intent.putExtra(Intent.EXTRA_TEXT, my_string);
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));

            }
        });

        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        // Loaded once here. It is not reloaded after an update or insert, but edit mode still
        // targets the right row because it uses the stored id.
        list = db.getRahgiri();
        etonvanrahgiri.setFocusable(true);

        TextView title = view.findViewById(R.id.textView2);

        // The mode argument must be present, or these calls fail. In edit and show modes the
        // position must be below list.size(), or list.get throws IndexOutOfBoundsException.
        if(getArguments().getString(ARG_PARAM1).equals("edit")){
            title.setText("ویرایش کد رهگیری");
            ModelRahgiri mrah=list.get(getArguments().getInt(ARG_PARAM2));
            tvrahgiri.setText("بروزرسانی");
            etonvanrahgiri.setText(mrah.getTopic());
            etshomarerahgiri.setText(mrah.getKod());
            etdaterahgiri.setText(mrah.getTarikh());
            etmarbutrahgiri.setText(mrah.getMarboot());
            etshoberahgiri.setText(mrah.getShobe());

        }else if(getArguments().getString(ARG_PARAM1).equals("show")){
            title.setText("اطلاعات کد رهگیری");
            sharebtn.setVisibility(View.VISIBLE);
            ModelRahgiri mrah = list.get(getArguments().getInt(ARG_PARAM2));
            saverahgiri.setVisibility(View.GONE);
            tvrahgiri.setVisibility(View.GONE);
            etonvanrahgiri.setEnabled(false);
            etshomarerahgiri.setEnabled(false);
            etdaterahgiri.setEnabled(false);
            etmarbutrahgiri.setEnabled(false);
            etshoberahgiri.setEnabled(false);
            etonvanrahgiri.setText(mrah.getTopic());
            etshomarerahgiri.setText(mrah.getKod());
            etdaterahgiri.setText(mrah.getTarikh());
            etmarbutrahgiri.setText(mrah.getMarboot());
            etshoberahgiri.setText(mrah.getShobe());

        }

        // The title and number fields must each hold at least one character, while the date,
        // related and branch fields may be empty.
        saverahgiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read again at click time. Show mode has no visible save button, so
                // in practice the choice is between edit and new-record.
                if (getArguments().getString(ARG_PARAM1).equals("edit")) {
                    if (etonvanrahgiri.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا عنوان وارد کنید!", Toast.LENGTH_SHORT).show();
                    }else if (etshomarerahgiri.length() < 1){
                        Toast.makeText(getActivity(), "لطفا شماره رهگیری را وارد کنید!", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The 0 is a placeholder id. updateRahgiri receives the real id
                        // separately, taken from the record at the stored position.
                        ModelRahgiri mr = new ModelRahgiri(0, etonvanrahgiri.getText().toString(),
                                etshomarerahgiri.getText().toString(), etdaterahgiri.getText().toString(),
                                etmarbutrahgiri.getText().toString(), etshoberahgiri.getText().toString());
                        db.updateRahgiri(mr, list.get(getArguments().getInt(ARG_PARAM2)).getId());
                        Toast.makeText(getActivity(), "آپدیت شد!", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (etonvanrahgiri.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا عنوان وارد کنید!", Toast.LENGTH_SHORT).show();
                    }else if (etshomarerahgiri.length() < 1){
                        Toast.makeText(getActivity(), "لطفا شماره رهگیری را وارد کنید!", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        ModelRahgiri mr = new ModelRahgiri(0, etonvanrahgiri.getText().toString(),
                                etshomarerahgiri.getText().toString(), etdaterahgiri.getText().toString(),
                                etmarbutrahgiri.getText().toString(), etshoberahgiri.getText().toString());
                        // Each accepted press inserts a row built from the current field text,
                        // with 0 as its id argument.
                        db.insertRahgiri(mr);
                        Toast.makeText(getActivity(), "ذخیره شد!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return view;
    }


}
