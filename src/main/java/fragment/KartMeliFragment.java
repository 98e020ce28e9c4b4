/*
 * Shows a national-card form in one of three modes chosen by the "param1" argument. "edit"
 * prefills a stored record and updates it, "show" prefills it read-only and offers sharing, and
 * any other value starts empty and inserts a new record. onCreateView loads every card through
 * getKartMeli() into the list field, picks the record by the "pos" index, and wires the listeners.
 * TextWatchers copy six of the inputs into matching preview labels as the user types. The save
 * handler validates the required fields, builds a ModelKartMeli, and either updates the row whose
 * id comes from the loaded list or inserts a new one.
 */
package fragment;

import activity.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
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

import models.ModelKartMeli;

/**
 * Create it through newInstance so that the arguments Bundle exists, because onCreateView and the
 * save handler call getArguments() without a null check.
 */
public class KartMeliFragment extends Fragment {
    /**
     * Key of the mode string. It is compared with equals against "edit" and "show", so the value
     * must be non-null.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Key of the list index, stored as an int. Bundle.getInt returns 0 when the key is absent.
     */
    private static final String ARG_PARAM2 = "pos";
    /**
     * Holds every stored card, filled in onCreateView. It is not reloaded after a save, so later
     * edit-mode saves still read ids from the first load.
     */
    List<ModelKartMeli> list;

    /**
     * Input fields. Save and share both read whatever text they hold at click time.
     */
    EditText etcodemeli;
    EditText etnamekartmeli;
    EditText etfamily;
    EditText etbornmeli;
    EditText etfathername;
    EditText etdatekartmeli;
    EditText etcodepostikartmeli;
    /**
     * Preview labels that the TextWatchers below keep in sync with the inputs. The postal code has
     * no preview label and no watcher.
     */
    TextView tvmelinumber;
    TextView tvmeliname;
    TextView tvmelifamil;
    TextView tvmelidate;
    TextView tvmelifather;
    TextView tvmelienddate;
    /**
     * Caption of the save button. Edit mode relabels it, and show mode hides it together with the
     * save icon.
     */
    TextView tvsavekartmeli;
    ImageView kartmelisave;
    /**
     * Empty public constructor that the framework uses to recreate the fragment. Mode and index
     * arrive through the arguments Bundle instead.
     */
    public KartMeliFragment() {

    }

    /**
     * The pos argument is an index into the list returned by getKartMeli(), not a row id. It is
     * only read in "edit" and "show" modes, where it must be within that list's bounds or list.get
     * throws.
     */
    public static KartMeliFragment newInstance(String param1, int pos) {
        KartMeliFragment fragment1 = new KartMeliFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, pos);
        fragment1.setArguments(args);
        return fragment1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kart_meli, container, false);
        // Resets the shared static MainActivity.count each time this view is created, including
        // when the fragment is recreated.
        MainActivity.count = 0;

        tvmelinumber = (TextView) view.findViewById(R.id.tvmelinumber);
        tvmeliname = (TextView) view.findViewById(R.id.tvmeliname);
        tvmelifamil = (TextView) view.findViewById(R.id.tvmelifamil);
        tvmelidate = (TextView) view.findViewById(R.id.tvmelidate);
        tvmelifather = (TextView) view.findViewById(R.id.tvmelifather);
        tvmelienddate = (TextView) view.findViewById(R.id.tvmelienddate);

        etcodemeli = (EditText) view.findViewById(R.id.etcodemeli);
        etnamekartmeli = (EditText) view.findViewById(R.id.etnamekartmeli);
        etfamily = (EditText) view.findViewById(R.id.etfamily);
        etbornmeli = (EditText) view.findViewById(R.id.etbornmeli);
        etfathername = (EditText) view.findViewById(R.id.etfathername);
        etdatekartmeli = (EditText) view.findViewById(R.id.etdatekartmeli);
        etcodepostikartmeli = (EditText) view.findViewById(R.id.etcodepostikartmeli);
        kartmelisave = (ImageView) view.findViewById(R.id.kartmelisave);
        tvsavekartmeli = (TextView) view.findViewById(R.id.tvsavekartmeli);
        // Local share button. Only show mode makes it visible below.
        ImageView sharebtn= (ImageView) view.findViewById(R.id.sharebtn);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Builds one labelled line per field in a fixed order, with the postal code last
                // and no trailing newline. Empty fields still produce their label.
                String my_string = "کد ملی: "+etcodemeli.getText().toString() +"\n"
                        +"نام: "+etnamekartmeli.getText().toString() +"\n"
                        +"نام خانوادگی: "+etfamily.getText().toString() +"\n"
                        +"محل تولد: "+etbornmeli.getText().toString() +"\n"
                        +"نام پدر: "+etfathername.getText().toString() +"\n"
                        +"پایان اعتبار: "+etdatekartmeli.getText().toString() +"\n"
                        +"کد پستی: "+etcodepostikartmeli.getText().toString() ;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, my_string);
                // createChooser makes the system offer an app picker instead of sending straight
                // to a default target.
                getActivity().startActivity(Intent.createChooser(intent, "Share this text via"));

            }
        });

        // This handler is captured by the save listener and used for updates. Inserts open a
        // second handler.
        ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        // The whole table is loaded once when the view is created. Both the prefill below and the
        // update's id lookup index this same snapshot, so pos must refer to the same ordering that
        // getKartMeli() returns.
        list = db.getKartMeli();

        etnamekartmeli.setFocusable(true);
        TextView title = (TextView) view.findViewById(R.id.textView2);
        // Mode dispatch. Any value other than "edit" or "show" falls through with empty fields,
        // and the save handler then treats the click as an insert.
        if (getArguments().getString(ARG_PARAM1).equals("edit")){
            title.setText("ویرایش کارت ملی");
            tvsavekartmeli.setText("بروزرسانی");
            // The preview labels are set explicitly because the TextWatchers that would mirror the
            // setText calls below are attached only after this block. The index must be within the
            // list's bounds.
            ModelKartMeli mkm = list.get(getArguments().getInt(ARG_PARAM2));
            tvmeliname.setText(mkm.getName());
            tvmelifamil.setText(mkm.getName_kh());
            tvmelinumber.setText(mkm.getKode_melli());
            tvmelidate.setText(mkm.getTavalod());
            tvmelifather.setText(mkm.getPedar());
            tvmelienddate.setText(mkm.getEtebar());

            etnamekartmeli.setText(mkm.getName());
            etfamily.setText(mkm.getName_kh());
            etcodemeli.setText(mkm.getKode_melli());
            etbornmeli.setText(mkm.getTavalod());
            etfathername.setText(mkm.getPedar());
            etdatekartmeli.setText(mkm.getEtebar());
            etcodepostikartmeli.setText(mkm.getKode_posti());
        }
        else if (getArguments().getString(ARG_PARAM1).equals("show")){
            title.setText("اطلاعات کارت ملی");
            sharebtn.setVisibility(View.VISIBLE);
            kartmelisave.setVisibility(View.GONE);
            tvsavekartmeli.setVisibility(View.GONE);
            ModelKartMeli mkm = list.get(getArguments().getInt(ARG_PARAM2));
            tvmeliname.setText(mkm.getName());
            tvmelifamil.setText(mkm.getName_kh());
            tvmelinumber.setText(mkm.getKode_melli());
            tvmelidate.setText(mkm.getTavalod());
            tvmelifather.setText(mkm.getPedar());
            tvmelienddate.setText(mkm.getEtebar());

            // The inputs are disabled before they are filled. setText still applies to a disabled
            // EditText, so the values display but cannot be edited.
            etnamekartmeli.setEnabled(false);
            etfamily.setEnabled(false);
            etcodemeli.setEnabled(false);
            etbornmeli.setEnabled(false);
            etfathername.setEnabled(false);
            etdatekartmeli.setEnabled(false);
            etcodepostikartmeli.setEnabled(false);
            etnamekartmeli.setText(mkm.getName());
            etfamily.setText(mkm.getName_kh());
            etcodemeli.setText(mkm.getKode_melli());
            etbornmeli.setText(mkm.getTavalod());
            etfathername.setText(mkm.getPedar());
            etdatekartmeli.setText(mkm.getEtebar());
            etcodepostikartmeli.setText(mkm.getKode_posti());
        }


        // Each watcher copies the whole current text into its preview label on every change.
        // Because they are added after the prefill, they react only to later changes.
        etnamekartmeli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               tvmeliname.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etfamily.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvmelifamil.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etcodemeli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvmelinumber.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etbornmeli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvmelidate.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etfathername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvmelifather.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etdatekartmeli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvmelienddate.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Save handler. It reads the mode from the arguments again on every click.
        kartmelisave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getArguments().getString(ARG_PARAM1).equals("edit")) {
                    // Checks run in the order name, family name, national code. The first empty
                    // one shows a toast and nothing is saved. The other four fields may be left
                    // empty.
                    if (etnamekartmeli.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام را وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etfamily.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام خانوادگی را وارد کنید!", Toast.LENGTH_SHORT).show();

                    }else if (etcodemeli.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا کد ملی را وارد کنید!", Toast.LENGTH_SHORT).show();

                    }else {
                        // The id passed to the constructor is 0. The row to change is chosen by
                        // the second argument of updateKartMeli.
                        ModelKartMeli mikm=new ModelKartMeli(0,etnamekartmeli.getText().toString(),
                                etfamily.getText().toString(),
                                etcodemeli.getText().toString(),
                                etbornmeli.getText().toString(),
                                etfathername.getText().toString(),
                                etdatekartmeli.getText().toString(),
                                etcodepostikartmeli.getText().toString());
                        // Example: with pos 2 and list.get(2).getId() returning 17, the row with
                        // id 17 is overwritten with the form values. Pressing save again updates
                        // that same row.
                        db.updateKartMeli(mikm,list.get(getArguments().getInt(ARG_PARAM2)).getId());
                        Toast.makeText(getActivity(), "آپدیت شد!", Toast.LENGTH_SHORT).show();

                    }

                    }else {
                    if (etnamekartmeli.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام را وارد کنید!", Toast.LENGTH_SHORT).show();
                    } else if (etfamily.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا نام خانوادگی را وارد کنید!", Toast.LENGTH_SHORT).show();

                    }else if (etcodemeli.length() < 1) {
                        Toast.makeText(getActivity(), "لطفا کد ملی را وارد کنید!", Toast.LENGTH_SHORT).show();

                    }else {
                        // Add mode opens a fresh handler instead of reusing db. The inserted card
                        // is not appended to list.
                        ExtDatabaseHandler db1 = new ExtDatabaseHandler(getActivity());
                        ModelKartMeli mikm=new ModelKartMeli(0,etnamekartmeli.getText().toString(),
                                                             etfamily.getText().toString(),
                                                             etcodemeli.getText().toString(),
                                                             etbornmeli.getText().toString(),
                                                             etfathername.getText().toString(),
                                                             etdatekartmeli.getText().toString(),
                                                             etcodepostikartmeli.getText().toString());
                        // Each valid press inserts another row, so pressing twice stores two
                        // identical cards.
                        db1.insertCardMeli(mikm);
                        Toast.makeText(getActivity(), "ذخیره شد!", Toast.LENGTH_SHORT).show();



                    }
                }
            }
        });
        // The returned view already has all listeners attached and, in edit or show mode, its
        // fields filled.
        return view;
    }






}
