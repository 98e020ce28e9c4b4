/*
 * Shows the entries returned by getBanktitle in a two-column grid. A tap replaces R.id.framelayout
 * with ImportBankFragment for the tapped position and adds the change to the back stack. The list
 * is re-read from the database each time the view is created.
 */
package fragment;

import activity.MainActivity;

import adapter.BankListAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renritor.kifpaya.R;

import database.ExtDatabaseHandler;

import java.util.List;

import models.Modelbanklist;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BanksFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BanksFragment extends Fragment {
    List<Modelbanklist> list;
    BankListAdapter adapter;
    RecyclerView restitle;
    Typeface vazir_Med;
    private static final String EXTRA_DATA = "mData";

    public BanksFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the int under mData in the arguments so the value survives fragment re-creation.
     */
    public static BanksFragment newInstance(int data) {
        BanksFragment  fragment = new BanksFragment ();
        Bundle args=new Bundle();
        args.putInt(EXTRA_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_banks, container, false);
        MainActivity.count = 0;
        restitle = (RecyclerView)view.findViewById(R.id.recbank);
        // The typeface is loaded from the ffont/ assets folder and handed to the adapter along
        // with the list.
        vazir_Med = Typeface.createFromAsset(getActivity().getAssets(), "ffont/vazirMed.ttf");
        ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        // The position passed on a click is an index into this list's order.
        list = db.getBanktitle();
        adapter = new BankListAdapter(getActivity(), list,vazir_Med);
        restitle.setAdapter(adapter);
        // A span count of 2 places two items per row, e.g. positions 0 and 1 share the first row
        // and 2 starts the second.
        restitle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.setOnItemClickListener(new BankListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                // An empty mode string and the tapped adapter position are passed;
                // ImportBankFragment decides what they mean.
                ImportBankFragment importfragment = ImportBankFragment.newInstance("",position);
                ft.replace(R.id.framelayout, importfragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        return view;
    }

}
