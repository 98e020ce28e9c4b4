/*
 * Presents a six-field form for a record read through getDaneshju, working in one of three modes
 * taken from the "param1" argument. With "edit", it loads the record at the given list position
 * and saves by updating its row. With "show", it loads that record with every field disabled and
 * exposes a share button that sends the fields as plain text. Any other mode starts blank and
 * saves by inserting. The database handler and the record list are created once in onCreateView
 * and shared by the listeners, which read the fields at click time.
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

import models.ModelDaneshju;

public class DaneshjuFragment extends Fragment {
    /**
     * Argument keys: the first stores the mode string, the second the index into the list from
     * getDaneshju.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "pos";
    /**
     * Held as fields so the anonymous listeners can read the current text after onCreateView
     * finishes.
     */
    EditText etshomaredaneshju,etnamedaneshju,etfamilydaneshju,etmaghtadaneshju,etreshtedaneshju,etenddatedaneshju;

    /**
     * Loaded once per view creation; edits made elsewhere, or rows inserted from this screen, do
     * not appear in it until the view is rebuilt.
     */
    List<ModelDaneshju> list;

    /**
     * Callers must pass a non-null mode, since equals is called on it, and a pos that is a valid
     * index whenever the mode is "edit" or "show".
     */
    public static DaneshjuFragment newInstance(String param1, int pos) {
        DaneshjuFragment fragment = new DaneshjuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daneshju, container, false);
        // Sets a static counter on MainActivity back to zero whenever this form is shown.
        MainActivity.count=0;
         etshomaredaneshju=(EditText)view.findViewById(R.id.etshomaredaneshju);
         etnamedaneshju =(EditText)view.findViewById(R.id.etnamedaneshju);
         etfamilydaneshju =(EditText)view.findViewById(R.id.etfamilydaneshju);
         etmaghtadaneshju =(EditText)view.findViewById(R.id.etmaghtadaneshju);
         etreshtedaneshju =(EditText)view.findViewById(R.id.etreshtedaneshju);
         etenddatedaneshju =(EditText)view.findViewById(R.id.etenddatedaneshju);
        final ImageView savedanesh=(ImageView)view.findViewById(R.id.savedanesh);
        final TextView tvdanesh= (TextView)view.findViewById(R.id.tvdanesh);
        final ImageView sharebtn=(ImageView)view.findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Builds one line per field, label then value, joined with newlines; the text
                // reflects what is in the fields when share is tapped, not the stored row.
                String my_string="شماره دانشجویی: "+etshomaredaneshju.getText().toString()+"\n"+"نام: "+etnamedaneshju.getText().toString()+
                        "\n"+"نام خانوادگی: "+etfamilydaneshju.getText().toString()+"\n"+"مقطع تحصیلی: "+etmaghtadaneshju.getText().toString()
                        +"\n"+"رشته تحصیلی: "+etreshtedaneshju.getText().toString()+"\n"+"پایان اعتبار: "+etenddatedaneshju.getText().toString();
                intent.putExtra(Intent.EXTRA_TEXT,my_string);
                // A chooser is used so the user picks the receiving app each time.
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));
            }
        });
        // This handler is captured by the save listener below, so insert and update go through the
        // same instance created here.
        final ExtDatabaseHandler db= new ExtDatabaseHandler(getActivity());
        list = db.getDaneshju();

        etshomaredaneshju.setFocusable(true);
        TextView textView2=(TextView)view.findViewById(R.id.textView2);
        // Only the exact strings "edit" and "show" select these branches; any other value, such as
        // an empty string, falls through to insert mode with a blank form.
        if(getArguments().getString(ARG_PARAM1).equals("edit")){
            textView2.setText("ویرایش کارت دانشجویی");
            // Throws IndexOutOfBoundsException if pos is not between 0 and list.size()-1.
            ModelDaneshju mdanesh=list.get(getArguments().getInt(ARG_PARAM2));
            // Relabels the save action so the user sees this save will update rather than insert.
            tvdanesh.setText("بروزرسانی");

            etshomaredaneshju.setText(mdanesh.getS_id());
            etnamedaneshju.setText(mdanesh.getName());
            etfamilydaneshju.setText(mdanesh.getLast_name());
            etmaghtadaneshju.setText(mdanesh.getMaqta());
            etreshtedaneshju.setText(mdanesh.getReshte());
            etenddatedaneshju.setText(mdanesh.getEtebar());
            }
        else if(getArguments().getString(ARG_PARAM1).equals("show")){
            textView2.setText("اطلاعات کارت دانشجویی");
            // The share button is made visible only in this branch.
            sharebtn.setVisibility(View.VISIBLE);
                ModelDaneshju mdanesh=list.get(getArguments().getInt(ARG_PARAM2));
            // Hiding save and disabling every field makes this mode view-only; there is no toast
            // here, unlike the show branch of the check form.
            savedanesh.setVisibility(View.GONE);
            tvdanesh.setVisibility(View.GONE);

            etshomaredaneshju.setEnabled(false);
            etnamedaneshju.setEnabled(false);
            etfamilydaneshju.setEnabled(false);
            etmaghtadaneshju.setEnabled(false);
            etreshtedaneshju.setEnabled(false);
            etenddatedaneshju.setEnabled(false);

            etshomaredaneshju.setText(mdanesh.getS_id());
            etnamedaneshju.setText(mdanesh.getName());
            etfamilydaneshju.setText(mdanesh.getLast_name());
            etmaghtadaneshju.setText(mdanesh.getMaqta());
            etreshtedaneshju.setText(mdanesh.getReshte());
            etenddatedaneshju.setText(mdanesh.getEtebar());
        }

                savedanesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read again at click time from the same arguments, so it matches the
                // branch chosen when the view was built.
                if(getArguments().getString(ARG_PARAM1).equals("edit")){
                    // etnamedaneshju is checked before etshomaredaneshju, so with both empty only
                    // the first message appears; the other four fields are optional.
                    if(etnamedaneshju.length()<1){
                        Toast.makeText(getActivity(),"لطفا نام  وارد کنید!",Toast.LENGTH_SHORT).show();
                    }
                    else if (etshomaredaneshju.length()<1){
                        Toast.makeText(getActivity(),"لطفا شماره دانشجویی را وارد کنید!",Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // The model gets id 0; updateDaneshju is told which row to change through
                        // the separate id argument on the next line.
                        ModelDaneshju mdaneshclick=new ModelDaneshju(0,etshomaredaneshju.getText().toString(),
                                etnamedaneshju.getText().toString(),etfamilydaneshju.getText().toString(),
                                etmaghtadaneshju.getText().toString(),etreshtedaneshju.getText().toString(),etenddatedaneshju.getText().toString());
                        // The target id comes from the list snapshot at pos, so the row updated is
                        // the one loaded into the form even if the list changed since.
                        db.updateDaneshju(mdaneshclick,list.get(getArguments().getInt(ARG_PARAM2)).getId());
                         Toast.makeText(getActivity(),"آپدیت شد!",Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    if(etnamedaneshju.length()<1){
                        Toast.makeText(getActivity(),"لطفا نام  وارد کنید!",Toast.LENGTH_SHORT).show();
                    }
                    else if (etshomaredaneshju.length()<1){
                        Toast.makeText(getActivity(),"لطفا شماره دانشجویی را وارد کنید!",Toast.LENGTH_SHORT).show();
                    }
                    else{
                        ModelDaneshju mdaneshclick=new ModelDaneshju(0,etshomaredaneshju.getText().toString(),
                                etnamedaneshju.getText().toString(),etfamilydaneshju.getText().toString(),
                                etmaghtadaneshju.getText().toString(),etreshtedaneshju.getText().toString(),etenddatedaneshju.getText().toString());
                        // Every valid press inserts another row; nothing here prevents saving the
                        // same student twice.
                        db.insertDaneshju(mdaneshclick);
                         Toast.makeText(getActivity(),"ذخیره شد!",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    return view;
    }
}
