/*
 * Form for one ModelBime record with nine text fields, driven by the mode string in the arguments.
 * In "edit" mode it fills the form from a stored record and saves by update. In "show" mode it
 * fills the form read-only and reveals a share button. Any other mode starts empty and saves by
 * insert. The stored record is picked by index into the full list read from the database when the
 * view is created, so callers must pass a position that matches that list's order.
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

import models.ModelBime;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BimeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BimeFragment extends Fragment {
    /**
     * Snapshot of all records taken in onCreateView; it is not reloaded after a save, so repeated
     * updates keep targeting the same row id.
     */
    List<ModelBime> list;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Key for the list index of the record to edit or show; insert mode does not read it.
     */
    private static final String ARG_PARAM2 = "pos";

    EditText etnamebime,etfamilbime,etshomarebime,etstartbime,etnoebime,etendbime,etsudurbime,ettakhfifbime,etpelakbime;

    public BimeFragment() {
        // Required empty public constructor
    }
    /**
     * newInstance sets both arguments; onCreateView calls getString(ARG_PARAM1).equals, so a
     * fragment without arguments or with a null mode would throw there.
     */
    public static BimeFragment newInstance(String param1, int pos) {
        BimeFragment fragment = new BimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bime, container, false);
        MainActivity.count = 0;
        etnamebime = (EditText)view.findViewById(R.id.etnamebime);
        etfamilbime = (EditText)view.findViewById(R.id.etfamilbime);
        etshomarebime = (EditText)view.findViewById(R.id.etshomarebime);
        etstartbime = (EditText)view.findViewById(R.id.etstartbime);
        etnoebime = (EditText)view.findViewById(R.id.etnoebime);
        etendbime = (EditText)view.findViewById(R.id.etendbime);
        etsudurbime = (EditText)view.findViewById(R.id.etsudurbime);
        ettakhfifbime = (EditText)view.findViewById(R.id.ettakhfifbime);
        etpelakbime = (EditText)view.findViewById(R.id.etpelakbime);
        final ImageView savebime = (ImageView)view.findViewById(R.id.savebime);
        final TextView tvbime = (TextView)view.findViewById(R.id.tvbime);
        ImageView sharebtn = (ImageView)view.findViewById(R.id.sharebtn);
        final TextView textView2 = (TextView)view.findViewById(R.id.textView2);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Each field becomes one labeled line joined by newlines, with the end date listed
                // before the type, and empty fields still produce their label.
                String my_string = "نام: "+etnamebime.getText().toString()+
                        "\nنام خانوادگی: "+etfamilbime.getText().toString()+
                        "\nشماره بیمه: "+etshomarebime.getText().toString()+
                        "\nتاریخ شروع بیمه: "+etstartbime.getText().toString()+
                        "\nتاریخ پایان بیمه: "+etendbime.getText().toString()+
                        "\nنوع بیمه: "+etnoebime.getText().toString()+
                        "\nشرکت صادر کننده بیمه: "+etsudurbime.getText().toString()+
                        "\nمیزان سال تخفیف: "+ettakhfifbime.getText().toString()+
                        "\nشماره پلاک خودرو: "+etpelakbime.getText().toString();
                intent.putExtra(android.content.Intent.EXTRA_TEXT, my_string);
                // createChooser makes the user pick the target app each time instead of using a
                // default.
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));
            }
        });
        // Declared final so the save listener can reuse the same handler.
        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        list = db.getBime();

        etnamebime.setFocusable(true);
        if (getArguments().getString(ARG_PARAM1).equals("edit")){
            textView2.setText("ویرایش بیمه نامه");
            // list.get throws IndexOutOfBoundsException if the position is outside the list read
            // just above.
            ModelBime mbim = list.get(getArguments().getInt(ARG_PARAM2));
            tvbime.setText("بروزرسانی");
            etnamebime.setText(mbim.getName());
            etfamilbime.setText(mbim.getLast_name());
            etshomarebime.setText(mbim.getSh_bime());
            etstartbime.setText(mbim.getStart());
            etnoebime.setText(mbim.getType());
            etendbime.setText(mbim.getEnd());
            etsudurbime.setText(mbim.getCompany());
            ettakhfifbime.setText(mbim.getTakhfif());
            etpelakbime.setText(mbim.getPelak());
        }
        else if (getArguments().getString(ARG_PARAM1).equals("show"))
        {
            textView2.setText("اطلاعات بیمه نامه");
            // Share is made visible only in show mode; edit and insert modes leave its visibility
            // as the layout sets it.
            sharebtn.setVisibility(View.VISIBLE);
            ModelBime mbim = list.get(getArguments().getInt(ARG_PARAM2));
            // Hiding save and its label and disabling every field makes the form read-only, so the
            // save listener below is only reachable in edit and insert modes.
            savebime.setVisibility(View.GONE);
            tvbime.setVisibility(View.GONE);
            etnamebime.setEnabled(false);
            etfamilbime.setEnabled(false);
            etshomarebime.setEnabled(false);
            etstartbime.setEnabled(false);
            etnoebime.setEnabled(false);
            etendbime.setEnabled(false);
            etsudurbime.setEnabled(false);
            ettakhfifbime.setEnabled(false);
            etpelakbime.setEnabled(false);
            etnamebime.setText(mbim.getName());
            etfamilbime.setText(mbim.getLast_name());
            etshomarebime.setText(mbim.getSh_bime());
            etstartbime.setText(mbim.getStart());
            etnoebime.setText(mbim.getType());
            etendbime.setText(mbim.getEnd());
            etsudurbime.setText(mbim.getCompany());
            ettakhfifbime.setText(mbim.getTakhfif());
            etpelakbime.setText(mbim.getPelak());
        }

        savebime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getArguments().getString(ARG_PARAM1).equals("edit")){
                    // length() counts characters, so a value of only spaces passes. Only name and
                    // etshomarebime are checked, and only the first empty one is reported.
                    if (etnamebime.length() < 1)
                    {
                        Toast.makeText(getActivity(),"لطفا نام را وارد کنید!",Toast.LENGTH_SHORT).show();
                    }
                    else if (etshomarebime.length() < 1)
                    {
                        Toast.makeText(getActivity(),"لطفا شماره بیمه را وارد کنید!",Toast.LENGTH_SHORT).show();
                    }
                    else {
                    // The id argument is 0, and the row to change is chosen by the id passed
                    // separately to updateBime. Constructor order is name, last name, Sh_bime,
                    // start, end, type, company, takhfif, pelak, which differs from the order the
                    // fields are filled above.
                    ModelBime mbime = new ModelBime(0, etnamebime.getText().toString(), etfamilbime.getText().toString(), etshomarebime.getText().toString(), etstartbime.getText().toString(), etendbime.getText().toString(), etnoebime.getText().toString(), etsudurbime.getText().toString(), ettakhfifbime.getText().toString(), etpelakbime.getText().toString());
                    // The row id comes from the list entry at the argument position, e.g. position
                    // 2 updates the id of the third record read at creation.
                    db.updateBime(mbime,list.get(getArguments().getInt(ARG_PARAM2)).getId());
                        Toast.makeText(getActivity(),"آپدیت شد!",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    if (etnamebime.length() < 1)
                    {
                        Toast.makeText(getActivity(),"لطفا نام را وارد کنید!",Toast.LENGTH_SHORT).show();
                    }
                    else if (etshomarebime.length() < 1)
                    {
                        Toast.makeText(getActivity(),"لطفا شماره بیمه را وارد کنید!",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Fields are not cleared after the insert, so tapping save again inserts
                        // another record with the same values.
                        ModelBime mb = new ModelBime(0, etnamebime.getText().toString(), etfamilbime.getText().toString(), etshomarebime.getText().toString(), etstartbime.getText().toString(), etendbime.getText().toString(), etnoebime.getText().toString(), etsudurbime.getText().toString(), ettakhfifbime.getText().toString(), etpelakbime.getText().toString());
                        db.insertBime(mb);
                        Toast.makeText(getActivity(), "ذخیره شد!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return view;
    }

}
