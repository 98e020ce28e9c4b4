/*
 * Shows a form for one record with an identifier, an owner name and notes, in a mode chosen by the
 * string argument. "edit" preloads a stored row and updates it on save, "show" preloads it
 * read-only with a share button, and any other value starts an empty form that inserts a new row.
 * Rows are read from ExtDatabaseHandler.getShenase() once per view creation, and the integer
 * argument is an index into that list.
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

import models.ModelShenase;

public class ShenaseFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the position, which indexes the list read in onCreateView rather than holding
     * a database id.
     */
    private static final String ARG_PARAM2 = "pos";

    EditText etshenase, etnameshenase, ettozihshenase;

    /**
     * Rows as read when the view was last created; in edit mode the update takes its target id
     * from here by position.
     */
    List<ModelShenase> list;

    /**
     * Mode and position must be supplied this way, because onCreateView and the save handler both
     * read them from getArguments().
     */
    public static ShenaseFragment newInstance(String param1, int pos) {
        ShenaseFragment fragment1 = new ShenaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment1.setArguments(args);
        return fragment1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shenase, container, false);
        // Resets a shared static counter in MainActivity every time this view is built.
        MainActivity.count = 0;

        etshenase = (EditText) view.findViewById(R.id.etshenase);
        etnameshenase = (EditText) view.findViewById(R.id.etnameshenase);
        ettozihshenase = (EditText) view.findViewById(R.id.ettozihshenase);

        ImageView saveshenase = (ImageView) view.findViewById(R.id.saveshenase);
        TextView tvshenase = (TextView) view.findViewById(R.id.tvshenase);

        ImageView sharebtn = (ImageView) view.findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is built from the current field contents, so in show mode it
                // matches the loaded row.
                String my_string = "شناسه: " + etshenase.getText().toString() + "\nمتعلق است به: " + etnameshenase.getText().toString() + "\nتوضیحات: " + ettozihshenase.getText().toString();
                intent.putExtra(Intent.EXTRA_TEXT, my_string);
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));
            }
        });

        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());

        //first read
        list = db.getShenase();

        etshenase.setFocusable(true);

        TextView title = (TextView) view.findViewById(R.id.textView2);
        // For "edit" and "show" the position must lie in 0..list.size()-1; for example, position 2
        // needs at least three rows.
        if (getArguments().getString(ARG_PARAM1).equals("edit")) {

            title.setText("ویرایش شناسه کاربری");

            ModelShenase mshe = list.get(getArguments().getInt(ARG_PARAM2));
            tvshenase.setText("بروزرسانی");
            etshenase.setText(mshe.getShenase());
            etnameshenase.setText(mshe.getMotaaleq());
            ettozihshenase.setText(mshe.getTozihat());

        } else if (getArguments().getString(ARG_PARAM1).equals("show")) {
            title.setText("اطلاعات شناسه کاربری");
            sharebtn.setVisibility(View.VISIBLE);
            ModelShenase mshe = list.get(getArguments().getInt(ARG_PARAM2));

            // Hiding the save icon and its label leaves no visible control that triggers the save
            // handler in this mode.
            saveshenase.setVisibility(View.GONE);//ImageView
            tvshenase.setVisibility(View.GONE);//TextView

            etshenase.setEnabled(false);
            etnameshenase.setEnabled(false);
            ettozihshenase.setEnabled(false);

            etshenase.setText(mshe.getShenase());
            etnameshenase.setText(mshe.getMotaaleq());
            ettozihshenase.setText(mshe.getTozihat());

        }


        saveshenase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both branches check the same two fields in the same order; only the final
                // database call differs.
                if (getArguments().getString(ARG_PARAM1).equals("edit")) {
                    // length() counts raw characters without trimming, so a single space passes
                    // this check.
                    if (etshenase.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا شناسه وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etnameshenase.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام صاحب شناسه را وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {

                        ModelShenase msh = new ModelShenase(0, etshenase.getText().toString(), etnameshenase.getText().toString(), ettozihshenase.getText().toString());
                        // The row to change is named by the second argument, the id of the list
                        // entry at the stored position, while the model itself carries 0.
                        db.updateShenase(msh, list.get(getArguments().getInt(ARG_PARAM2)).getId());

                        Toast.makeText(getActivity(), "آپدیت شد!", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    if (etshenase.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا شناسه وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etnameshenase.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام صاحب شناسه را وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else {
                        ModelShenase msh = new ModelShenase(0, etshenase.getText().toString(), etnameshenase.getText().toString(), ettozihshenase.getText().toString());
                        // After saving, the fields are not cleared and the screen is not closed,
                        // so the form stays filled.
                        db.insertShenase(msh);
                        Toast.makeText(getActivity(), "ذخیره شد!", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });


        return view;
    }


}
