/*
 * Shows a form for one ModelGovahi record with six text fields, in a mode picked by the string
 * argument. In "edit" it fills the form from the stored record at the given position, hides the
 * share button and saves changes over that record. In "show" it fills the form read-only and
 * removes the save controls. Any other non-null mode leaves the form empty and inserts a new
 * record on save. Both filling and updating index the list that getGovahi returned in
 * onCreateView, so the position must match that list's order.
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

import models.ModelGovahi;

public class GovahiFragment extends Fragment {
    /**
     * Bundle keys: ARG_PARAM1 holds the mode string and ARG_PARAM2 the position in the record
     * list.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "pos";

    /**
     * Snapshot of getGovahi taken when the view is built; pos indexes it in edit and show mode,
     * and an out-of-range value makes list.get throw.
     */
    List<ModelGovahi> list;

    EditText etnamegovahi, etfamilygovahi, etshomaregovahi, etdatesudurgovahi, etnoegovahi, etshomareserialgovahi;


    /**
     * Stores mode and position as fragment arguments, where onCreateView and the save listener
     * read them back.
     */
    public static GovahiFragment newInstance(String param1, int pos) {
        GovahiFragment fragment = new GovahiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_govahi_name, container, false);


        // Resets the shared static counter in MainActivity each time this view is created.
        MainActivity.count = 0;

        etnamegovahi = (EditText) view.findViewById(R.id.etnamegovahi);
        etfamilygovahi = (EditText) view.findViewById(R.id.etfamilygovahi);
        etshomaregovahi = (EditText) view.findViewById(R.id.etshomaregovahi);
        etdatesudurgovahi = (EditText) view.findViewById(R.id.etdatesudurgovahi);
        etnoegovahi = (EditText) view.findViewById(R.id.etnoegovahi);
        etshomareserialgovahi = (EditText) view.findViewById(R.id.etshomareserialgovahi);
        ImageView savegovahi = (ImageView) view.findViewById(R.id.savegovahi);
        TextView tvgovahi = (TextView) view.findViewById(R.id.tvgovahi);
        ImageView sharebtn = (ImageView) view.findViewById(R.id.sharebtn);
        // Builds the shared text from the six fields' current contents, one labelled line each, so
        // unsaved edits are included.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String my_string = "نام: " + etnamegovahi.getText().toString() +
                        "\nنام خانوادگی: " + etfamilygovahi.getText().toString() +
                        "\nشماره گواهینامه: " + etshomaregovahi.getText().toString()+
                        "\nتاریخ صدور: " + etdatesudurgovahi.getText().toString()+
                        "\nنوع گواهینامه: " + etnoegovahi.getText().toString()+
                        "\nشماره سریال: " + etshomareserialgovahi.getText().toString();
                intent.putExtra(Intent.EXTRA_TEXT, my_string);
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));
            }
        });

        // Final so the save listener can reuse this handler; since list is loaded once, a record
        // inserted from this screen does not appear in it until the view is recreated.
        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        list = db.getGovahi();


        etnamegovahi.setFocusable(true);


        TextView title = (TextView)view.findViewById(R.id.textView2);

        // The mode is compared by calling equals on the argument, so newInstance must have been
        // given a non-null mode.
        if (getArguments().getString(ARG_PARAM1).equals("edit")) {

            title.setText("ویرایش گواهینامه");
            // INVISIBLE hides the share button but keeps its layout space, unlike GONE used for
            // the save controls in show mode.
            sharebtn.setVisibility(View.INVISIBLE);




                // For example, pos 0 fills the form from the first record getGovahi returned.
                ModelGovahi mgov = list.get(getArguments().getInt(ARG_PARAM2));

                tvgovahi.setText("بروزرسانی");
                etnamegovahi.setText(mgov.getName());
                etfamilygovahi.setText(mgov.getLast_name());
                etshomaregovahi.setText(mgov.getSh_g());
                etdatesudurgovahi.setText(mgov.getSodoor_g());
                etnoegovahi.setText(mgov.getType_g());
                etshomareserialgovahi.setText(mgov.getSerial());

            } else if (getArguments().getString(ARG_PARAM1).equals("show")) {

            title.setText("اطلاعات گواهینامه");
            sharebtn.setVisibility(View.VISIBLE);



            ModelGovahi mgov = list.get(getArguments().getInt(ARG_PARAM2));

            // Removing the save button and label and disabling the fields keeps the save listener
            // below from running in show mode.
            savegovahi.setVisibility(View.GONE);
            tvgovahi.setVisibility(View.GONE);

            etnamegovahi.setEnabled(false);
            etfamilygovahi.setEnabled(false);
            etshomaregovahi.setEnabled(false);
            etdatesudurgovahi.setEnabled(false);
            etnoegovahi.setEnabled(false);
            etshomareserialgovahi.setEnabled(false);

                etnamegovahi.setText(mgov.getName());
                etfamilygovahi.setText(mgov.getLast_name());
                etshomaregovahi.setText(mgov.getSh_g());
                etdatesudurgovahi.setText(mgov.getSodoor_g());
                etnoegovahi.setText(mgov.getType_g());
                etshomareserialgovahi.setText(mgov.getSerial());
            }


        // The mode is read again at click time; both branches need a non-empty name and
        // etshomaregovahi, while the date, type, family and serial fields may be empty.
        savegovahi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getArguments().getString(ARG_PARAM1).equals("edit")) {
                    if(etnamegovahi.length() < 1){
                        Toast.makeText(getActivity(),"لطفا نام  وارد کنید!",Toast.LENGTH_SHORT).show();
                    } else
                    if(etshomaregovahi.length() < 1){
                        Toast.makeText(getActivity(),"لطفا شماره گواهی وارد کنید!",Toast.LENGTH_SHORT).show();
                    } else {

                        // The model takes the six field values in form order after a leading 0;
                        // the row to overwrite is chosen by the id of the list entry at pos,
                        // passed separately.
                        ModelGovahi mg = new ModelGovahi(0,etnamegovahi.getText().toString(),etfamilygovahi.getText().toString(),
                                etshomaregovahi.getText().toString(),etdatesudurgovahi.getText().toString(),etnoegovahi.getText().toString(),
                                etshomareserialgovahi.getText().toString());
                        db.updateGovahi(mg,list.get(getArguments().getInt(ARG_PARAM2)).getId());
                        Toast.makeText(getActivity(),"آپدیت شد!",Toast.LENGTH_SHORT).show();
                    }
                } else {

                    if(etnamegovahi.length() < 1){
                        Toast.makeText(getActivity(),"لطفا نام  وارد کنید!",Toast.LENGTH_SHORT).show();
                    } else
                    if(etshomaregovahi.length() < 1){
                        Toast.makeText(getActivity(),"لطفا شماره گواهی وارد کنید!",Toast.LENGTH_SHORT).show();
                    } else {

                        ModelGovahi mg = new ModelGovahi(0,etnamegovahi.getText().toString(),etfamilygovahi.getText().toString(),
                                etshomaregovahi.getText().toString(),etdatesudurgovahi.getText().toString(),etnoegovahi.getText().toString(),
                                etshomareserialgovahi.getText().toString());
                        // Each valid click in a non-edit mode inserts another record; nothing here
                        // checks for one already stored, so repeated taps add duplicates.
                        db.insertGovahi(mg);
                        Toast.makeText(getActivity(),"ذخیره شد!",Toast.LENGTH_SHORT).show();

                    }
                }

            }
        });
        return view;
    }





}
