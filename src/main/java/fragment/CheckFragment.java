/*
 * Presents a six-field check form whose behaviour depends on the "param1" argument. With "edit",
 * it fills the form from a stored check and saves by updating that row. With "show", it fills the
 * form read-only and offers a share button. Any other value leaves the form empty and saves by
 * inserting a new row. newInstance packs the mode and a list position into the arguments, and
 * onCreateView loads every check from ExtDatabaseHandler once, then uses that position to pick the
 * record. The share and save listeners read the fields only when clicked, so they act on whatever
 * is typed at that moment.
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

import models.ModelCheck;

public class CheckFragment extends Fragment {
    /**
     * Argument keys: the first holds the mode string, the second the index into the list returned
     * by getCheck.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "pos";

    /**
     * Snapshot of all stored checks taken once in onCreateView; the position argument indexes into
     * it, and it is not reloaded after a save or update.
     */
    List<ModelCheck> list;
    /**
     * Kept as fields rather than locals so the share and save listeners can read the current text
     * after onCreateView has returned.
     */
    EditText etbankcheck,etshomarecheck,etdatecheck,etmablaqcheck,etvajhcheck,etbabatcheck;

    /**
     * The mode must be non-null because every branch calls equals on it; pos is only read in the
     * "edit" and "show" modes.
     */
    public static CheckFragment newInstance(String param1, int pos) {
        CheckFragment fragment = new CheckFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_check, container, false);
        // Resets a static counter on MainActivity to zero every time this view is created.
        MainActivity.count=0;
         etbankcheck= (EditText)view.findViewById(R.id.etbankcheck);
         etshomarecheck= (EditText)view.findViewById(R.id.etshomarecheck);
         etdatecheck= (EditText)view.findViewById(R.id.etdatecheck);
         etmablaqcheck= (EditText)view.findViewById(R.id.etmablaqcheck);
         etvajhcheck= (EditText)view.findViewById(R.id.etvajhcheck);
         etbabatcheck= (EditText)view.findViewById(R.id.etbabatcheck);
        final ImageView savecheck=(ImageView)view.findViewById(R.id.savecheck);
        final TextView tvcheck= (TextView)view.findViewById(R.id.tvcheck);
       final ImageView sharebtn=(ImageView)view.findViewById(R.id.sharebtn);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Joins the six fields as label-value lines separated by newlines, in the same
                // order the form shows them; empty fields still produce their label.
                String my_string="بانک: "+etbankcheck.getText().toString()+"\n"+"شماره چک: "+etshomarecheck.getText().toString()+
                       "\n"+"تاریخ چک: "+etdatecheck.getText().toString()+"\n"+"مبلغ: "+etmablaqcheck.getText().toString()+"\n"+
                        "در وجه: "+etvajhcheck.getText().toString()+"\n"+"بابت: "+etbabatcheck.getText().toString();
                intent.putExtra(Intent.EXTRA_TEXT,my_string);
                // The chooser asks the user to pick a target app on every share instead of reusing
                // a default.
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));
            }
        });

          // One handler is created per view and captured by the save listener, so both insert and
          // update go through this same instance.
          final ExtDatabaseHandler db= new ExtDatabaseHandler(getActivity());
        list =db.getCheck();

        etbankcheck.setFocusable(true);
        TextView textView2=(TextView)view.findViewById(R.id.textView2);
        // Both "edit" and "show" call list.get(pos), so pos must be between 0 and list.size()-1 or
        // an IndexOutOfBoundsException is thrown while the view is built.
        if(getArguments().getString(ARG_PARAM1).equals("edit")){
            textView2.setText("ویرایش چک");
            ModelCheck mch=list.get(getArguments().getInt(ARG_PARAM2));
            // The save label is relabelled so the user can tell this save will update rather than
            // insert.
            tvcheck.setText("بروزرسانی");
            etbankcheck.setText(mch.getBank());
            etshomarecheck.setText(mch.getSh_check());
            etdatecheck.setText(mch.getTarikh());
            etmablaqcheck.setText(mch.getMablagh());
            etvajhcheck.setText(mch.getDar_vajh());
            etbabatcheck.setText(mch.getBabat());
        }
        else if(getArguments().getString(ARG_PARAM1).equals("show")){
            textView2.setText("اطلاعات چک");
            sharebtn.setVisibility(View.VISIBLE);
            ModelCheck mch=list.get(getArguments().getInt(ARG_PARAM2));
            // This toast appears only in "show" mode; the "edit" branch has no matching message.
            Toast.makeText(getActivity(),"show",Toast.LENGTH_SHORT).show();

            // Save controls are hidden and every field is disabled before filling, so the record
            // can be viewed and shared but not changed.
            savecheck.setVisibility(View.GONE);
            tvcheck.setVisibility(View.GONE);
            etbankcheck.setEnabled(false);
            etshomarecheck.setEnabled(false);
            etdatecheck.setEnabled(false);
            etmablaqcheck.setEnabled(false);
            etvajhcheck.setEnabled(false);
            etbabatcheck.setEnabled(false);
            etbankcheck.setText(mch.getBank());
            etshomarecheck.setText(mch.getSh_check());
            etdatecheck.setText(mch.getTarikh());
            etmablaqcheck.setText(mch.getMablagh());
            etvajhcheck.setText(mch.getDar_vajh());
            etbabatcheck.setText(mch.getBabat());
        }
        // Validation checks etbankcheck first, then etdatecheck, and reports only the first empty
        // one; the other four fields may be left empty in both modes.
        savecheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(getArguments().getString(ARG_PARAM1).equals("edit")){
                  if(etbankcheck.length()<1){
                      Toast.makeText(getActivity(),"لطفا نام بانک وارد کنید!",Toast.LENGTH_SHORT).show();
                  }
                  else if (etdatecheck.length()<1){
                      Toast.makeText(getActivity(),"لطفا تاریخ چک را وارد کنید!",Toast.LENGTH_SHORT).show();
                  }
                  else {
                      // The id here is 0 and is ignored for targeting; the row to change is chosen
                      // by the id of the list entry at pos, captured when the view was created.
                      ModelCheck mchBtn = new ModelCheck(0, etbankcheck.getText().toString(),
                              etshomarecheck.getText().toString(), etdatecheck.getText().toString()
                              , etmablaqcheck.getText().toString(), etvajhcheck.getText().toString(), etbabatcheck.getText().toString());
                      db.updateCheck(mchBtn,list.get(getArguments().getInt(ARG_PARAM2)).getId());
                      Toast.makeText(getActivity(),"آپدیت شد!",Toast.LENGTH_SHORT).show();
                  }
                  }
                  else{
                  if(etbankcheck.length()<1){
                      Toast.makeText(getActivity(),"لطفا نام بانک وارد کنید!",Toast.LENGTH_SHORT).show();
                  }
                  else if (etdatecheck.length()<1){
                Toast.makeText(getActivity(),"لطفا تاریخ چک را وارد کنید!",Toast.LENGTH_SHORT).show();
                  }
                  else{
                  ModelCheck mchBtn=new ModelCheck(0,etbankcheck.getText().toString(),
                          etshomarecheck.getText().toString(),etdatecheck.getText().toString()
                          ,etmablaqcheck.getText().toString(),etvajhcheck.getText().toString(),etbabatcheck.getText().toString());

                  // Each valid click inserts a new row, so pressing save twice with the same text
                  // stores two identical checks.
                  db.insertCheck(mchBtn);
                 Toast.makeText(getActivity(),"ذخیره شد!",Toast.LENGTH_SHORT).show();
                }
                  }

            }
        });

        return view;
    }
}
