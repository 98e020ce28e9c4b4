/*
 * Shows a form for one ModelEdari record with four text fields, in a mode picked by the string
 * argument. In "edit" it fills the form from the stored record at the given position and saves
 * changes over it. In "show" it fills the form read-only and hides the save controls. Any other
 * non-null mode leaves the form empty and inserts a new record on save. The records loaded from
 * ExtDatabaseHandler in onCreateView are what the position indexes, both when filling the form and
 * when choosing the id to update.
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

import models.ModelEdari;

public class EdariFragment extends Fragment {
    /**
     * Bundle keys: ARG_PARAM1 holds the mode string and ARG_PARAM2 the position in the record
     * list.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "pos";

    /**
     * Records as getEdari returned them when the view was built; the pos argument indexes this
     * list, so in edit and show mode it must be in range or list.get throws.
     */
    List<ModelEdari> list;
    EditText etnameedari, etfamiledari, etperseneledari,etsematedari;


    /**
     * Stores mode and position as fragment arguments, where onCreateView and the save listener
     * read them back.
     */
    public static EdariFragment newInstance(String param1, int pos) {
        EdariFragment fragment = new EdariFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edari, container, false);

        // Resets the shared static counter in MainActivity each time this view is created.
        MainActivity.count = 0;

        etnameedari = (EditText) view.findViewById(R.id.etnameedari);
        etfamiledari = (EditText) view.findViewById(R.id.etfamiledari);
        etperseneledari = (EditText) view.findViewById(R.id.etperseneledari);
        etsematedari = (EditText) view.findViewById(R.id.etsematedari);
        ImageView saveedari = (ImageView) view.findViewById(R.id.saveedari);
        TextView tvedari = (TextView) view.findViewById(R.id.tvedari);

        ImageView sharebtn = (ImageView) view.findViewById(R.id.sharebtn);
        // Shares the four field values as labelled plain-text lines, read at click time, so
        // unsaved edits are included.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String my_string = "نام: " + etnameedari.getText().toString() +
                        "\nنام خانوادگی: " + etfamiledari.getText().toString() +
                        "\nکد پرسنلی: " + etperseneledari.getText().toString() +
                        "\nسمت: " + etsematedari.getText().toString();
                intent.putExtra(Intent.EXTRA_TEXT, my_string);
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));
            }
        });

        // Final so the save listener can reuse this handler; list is read only here, so records
        // inserted later are missing from it until the view is rebuilt.
        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        list = db.getEdari();


        etnameedari.setFocusable(true);


        TextView title = (TextView)view.findViewById(R.id.textView2);

        // The mode is compared by calling equals on the argument, so newInstance must have been
        // given a non-null mode.
        if (getArguments().getString(ARG_PARAM1).equals("edit")) {

            title.setText("ویرایش کارت اداری");


            // For example, pos 2 fills the form from the third record getEdari returned.
            ModelEdari med = list.get(getArguments().getInt(ARG_PARAM2));

            tvedari.setText("بروزرسانی");
            etnameedari.setText(med.getName());
            etfamiledari.setText(med.getLast_name());
            etperseneledari.setText(med.getKode_p());
            etsematedari.setText(med.getSemat());

        } else if (getArguments().getString(ARG_PARAM1).equals("show")) {

            title.setText("اطلاعات کارت اداری");
            sharebtn.setVisibility(View.VISIBLE);


                ModelEdari med = list.get(getArguments().getInt(ARG_PARAM2));

            // Hiding the save button and disabling the fields keeps the save listener below from
            // running in show mode.
            saveedari.setVisibility(View.GONE);
            tvedari.setVisibility(View.GONE);

            etnameedari.setEnabled(false);
            etfamiledari.setEnabled(false);
            etperseneledari.setEnabled(false);
            etsematedari.setEnabled(false);

            etnameedari.setText(med.getName());
            etfamiledari.setText(med.getLast_name());
            etperseneledari.setText(med.getKode_p());
            etsematedari.setText(med.getSemat());
            }


        // The mode is read again at click time; both branches need a non-empty name and
        // etsematedari, while the other two fields may be empty.
        saveedari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getArguments().getString(ARG_PARAM1).equals("edit")) {
                    if(etnameedari.length() < 1){
                        Toast.makeText(getActivity(),"لطفا نام  وارد کنید!",Toast.LENGTH_SHORT).show();
                    } else
                    if(etsematedari.length() < 1){
                        Toast.makeText(getActivity(),"لطفا سمت را وارد کنید!",Toast.LENGTH_SHORT).show();
                    } else {

                        // The row to overwrite is chosen by the id of the list entry at pos,
                        // passed separately from this new model built with 0 as its first value.
                        ModelEdari me = new ModelEdari(0,etnameedari.getText().toString(),etfamiledari.getText().toString(),
                                etperseneledari.getText().toString(),etsematedari.getText().toString());
                        db.updateEdari(me,list.get(getArguments().getInt(ARG_PARAM2)).getId());
                        Toast.makeText(getActivity(),"آپدیت شد!",Toast.LENGTH_SHORT).show();
                    }
                } else {

                    if(etnameedari.length() < 1){
                        Toast.makeText(getActivity(),"لطفا نام  وارد کنید!",Toast.LENGTH_SHORT).show();
                    } else
                    if(etsematedari.length() < 1){
                        Toast.makeText(getActivity(),"لطفا سمت را وارد کنید!",Toast.LENGTH_SHORT).show();
                    } else {

                        ModelEdari me = new ModelEdari(0,etnameedari.getText().toString(),etfamiledari.getText().toString(),
                                etperseneledari.getText().toString(),etsematedari.getText().toString());
                        // Each valid click in a non-edit mode inserts another record; nothing here
                        // checks for one already stored.
                        db.insertEdari(me);
                        Toast.makeText(getActivity(),"ذخیره شد!",Toast.LENGTH_SHORT).show();

                    }
                }

            }
        });

        return view;
    }

}
