/*
 * Shows a nine-field personal record form in a mode chosen by the string argument. "edit" fills
 * the fields from a stored row and updates that row on save. "show" fills them, disables them,
 * hides saving and reveals a share button. Any other value starts empty and inserts a new row.
 * Rows are read once per view creation from ExtDatabaseHandler.getShenasname(), and the integer
 * argument selects one by its index in that list, not by database id.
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

import models.ModelShenasname;

public class ShenasnameFragment extends Fragment {


    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the list position used by both the preload and the update branch.
     */
    private static final String ARG_PARAM2 = "pos";

    /**
     * The same nine fields are filled, disabled, shared and saved; a new field has to be added to
     * each of those blocks.
     */
    EditText etshomareshenasname, etnameshenasname, etfamilyshenasname,
            etborndateshenasname, etmahaletavalod, ettanzimsanaddate, ethozetanzimsanad,
            etsudurdate, etshomareserial;

    /**
     * Snapshot of the rows taken in onCreateView; the position argument indexes it, and the update
     * reads its target id from it.
     */
    List<ModelShenasname> list;

    /**
     * Mode and position must be supplied this way, because onCreateView and the save handler both
     * read them back from getArguments().
     */
    public static ShenasnameFragment newInstance(String param1, int pos) {
        ShenasnameFragment fragment1 = new ShenasnameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment1.setArguments(args);
        return fragment1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shenasname, container, false);
        // Resets a shared static counter in MainActivity each time this view is built.
        MainActivity.count = 0;

        etshomareshenasname = (EditText) view.findViewById(R.id.etshomareshenasname);
        etnameshenasname = (EditText) view.findViewById(R.id.etnameshenasname);
        etfamilyshenasname = (EditText) view.findViewById(R.id.etfamilyshenasname);
        etborndateshenasname = (EditText) view.findViewById(R.id.etborndateshenasname);
        etmahaletavalod = (EditText) view.findViewById(R.id.etmahaletavalod);
        ettanzimsanaddate = (EditText) view.findViewById(R.id.ettanzimsanaddate);
        ethozetanzimsanad = (EditText) view.findViewById(R.id.ethozetanzimsanad);
        etsudurdate = (EditText) view.findViewById(R.id.etsudurdate);
        etshomareserial = (EditText) view.findViewById(R.id.etshomareserial);


        ImageView saveshenasname = (ImageView) view.findViewById(R.id.saveshenasname);
        TextView tvshenasname = (TextView) view.findViewById(R.id.tvshenasname);


        ImageView sharebtn = (ImageView) view.findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Joins all nine fields, one per line with a label before each value; the serial
                // line is last and has no trailing newline.
                String my_string = "شماره شناسنامه: " + etshomareshenasname.getText().toString() + "\n" +
                        "نام: " + etnameshenasname.getText().toString() + "\n" +
                        "نام خانوادگی: " + etfamilyshenasname.getText().toString() + "\n" +
                        "تاریخ تولد: " + etborndateshenasname.getText().toString() + "\n" +
                        "محل تولد(شهرستان): " + etmahaletavalod.getText().toString() + "\n" +
                        "تاریخ تنظیم سند: " + ettanzimsanaddate.getText().toString() + "\n" +
                        "حوضه تنظیم سند: " + ethozetanzimsanad.getText().toString() + "\n" +
                        "تاریخ صدور: " + etsudurdate.getText().toString() + "\n" +
                        "شماره سریال: " + etshomareserial.getText().toString();

                intent.putExtra(Intent.EXTRA_TEXT, my_string);

                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));
            }
        });

        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());

        //first read
        list = db.getShenasname();

        // Focus stays allowed on the number field in every mode; show mode then disables it below,
        // which still blocks editing.
        etshomareshenasname.setFocusable(true);

        TextView title = (TextView) view.findViewById(R.id.textView2);
        // For "edit" and "show" the position must be within 0..list.size()-1; for example,
        // position 4 needs at least five rows.
        if (getArguments().getString(ARG_PARAM1).equals("edit")) {


            title.setText("ویرایش شناسنامه");

            ModelShenasname mshenas = list.get(getArguments().getInt(ARG_PARAM2));

            // In edit mode the fields stay enabled and only the label changes, so the same save
            // icon performs an update.
            tvshenasname.setText("بروزرسانی");
            etshomareshenasname.setText(mshenas.getShomare_sh());
            etnameshenasname.setText(mshenas.getName());
            etfamilyshenasname.setText(mshenas.getLast_name());
            etborndateshenasname.setText(mshenas.getT_tavalod());
            etmahaletavalod.setText(mshenas.getM_tavalod_1());
            ettanzimsanaddate.setText(mshenas.getTarikh_t_sanad());
            ethozetanzimsanad.setText(mshenas.getHoze_t_sanad());
            etsudurdate.setText(mshenas.getTarikh_sodoor());
            etshomareserial.setText(mshenas.getSerial());

        } else if (getArguments().getString(ARG_PARAM1).equals("show")) {
            title.setText("اطلاعات شناسنامه");
            sharebtn.setVisibility(View.VISIBLE);
            ModelShenasname mshenas = list.get(getArguments().getInt(ARG_PARAM2));

            // Hiding the save icon and its label leaves no visible control that triggers the save
            // handler in show mode.
            saveshenasname.setVisibility(View.GONE);//ImageView
            tvshenasname.setVisibility(View.GONE);//TextView

            // All nine fields are disabled so the record cannot be edited here, while the share
            // handler can still read their text.
            etshomareshenasname.setEnabled(false);
            etnameshenasname.setEnabled(false);
            etfamilyshenasname.setEnabled(false);
            etborndateshenasname.setEnabled(false);
            etmahaletavalod.setEnabled(false);
            ettanzimsanaddate.setEnabled(false);
            ethozetanzimsanad.setEnabled(false);
            etsudurdate.setEnabled(false);
            etshomareserial.setEnabled(false);

            etshomareshenasname.setText(mshenas.getShomare_sh());
            etnameshenasname.setText(mshenas.getName());
            etfamilyshenasname.setText(mshenas.getLast_name());
            etborndateshenasname.setText(mshenas.getT_tavalod());
            etmahaletavalod.setText(mshenas.getM_tavalod_1());
            ettanzimsanaddate.setText(mshenas.getTarikh_t_sanad());
            ethozetanzimsanad.setText(mshenas.getHoze_t_sanad());
            etsudurdate.setText(mshenas.getTarikh_sodoor());
            etshomareserial.setText(mshenas.getSerial());
        }


        saveshenasname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The mode is read again on each click, so saving follows the same branch that
                // chose the preload.
                if (getArguments().getString(ARG_PARAM1).equals("edit")) {

                    // Only the name and the number are required, checked in that order; the other
                    // seven fields may be empty. length() does not trim, so one space passes.
                    if (etnameshenasname.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etshomareshenasname.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا شماره شناسنامه را وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {
                        // The constructor receives name, last name and number first, then the
                        // remaining six fields in screen order, unlike the screen order of the
                        // first three fields; keep this order when editing the call.
                        ModelShenasname msh = new ModelShenasname(0, etnameshenasname.getText().toString(), etfamilyshenasname.getText().toString(),
                                etshomareshenasname.getText().toString(), etborndateshenasname.getText().toString(), etmahaletavalod.getText().toString(),
                                ettanzimsanaddate.getText().toString(), ethozetanzimsanad.getText().toString(),
                                etsudurdate.getText().toString(), etshomareserial.getText().toString());
                        // The update target is the id of the list entry at the stored position,
                        // while the model itself carries 0.
                        db.updateShenasName(msh, list.get(getArguments().getInt(ARG_PARAM2)).getId());

                        Toast.makeText(getActivity(), "آپدیت شد!", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    // Insert mode uses the same two required-field checks as edit mode.
                    if (etnameshenasname.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etshomareshenasname.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا شماره شناسنامه را وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {
                        ModelShenasname msh = new ModelShenasname(0, etnameshenasname.getText().toString(), etfamilyshenasname.getText().toString(),
                                etshomareshenasname.getText().toString(), etborndateshenasname.getText().toString(), etmahaletavalod.getText().toString(),
                                ettanzimsanaddate.getText().toString(), ethozetanzimsanad.getText().toString(),
                                etsudurdate.getText().toString(), etshomareserial.getText().toString());
                        // After inserting, the fields are not cleared and the screen stays open,
                        // so the entered values remain visible.
                        db.insertShenasName(msh);
                        Toast.makeText(getActivity(), "ذخیره شد!", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


        return view;
    }


}
