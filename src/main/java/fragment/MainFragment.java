/*
 * Builds the home screen from two lists read from ExtDatabaseHandler: main titles in a two-column
 * grid, and bank cards in a horizontal strip below. Both adapters get the same font and fragment
 * manager.
 */
package fragment;

import activity.MainActivity;

import adapter.MainAdapter;
import adapter.MainCardAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renritor.kifpaya.R;

import database.ExtDatabaseHandler;

import java.util.List;

import models.ModelImportCard;
import models.ModelKartBanki;

public class MainFragment extends Fragment {

    MainCardAdapter cardAdapter;
    MainAdapter adapter;
    List<ModelImportCard> list;
    List<ModelKartBanki> cardList;

    RecyclerView rectitle;
    RecyclerView reccardimg;
    Typeface vazir_Med;

    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Writes 1 to the counter that ListFragment and RahgiriFragment set to 0, so the value
        // marks this screen as the last one built.
        MainActivity.count = 1;
        rectitle = view.findViewById(R.id.recycler);
        final FragmentManager manager = getFragmentManager();
        vazir_Med = Typeface.createFromAsset(getActivity().getAssets(), "ffont/vazirMed.ttf");
        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        // Requeried on every view creation, including a return from the back stack.
        list = db.getMaintitle();
        adapter = new MainAdapter(getActivity(), list, vazir_Med, manager);
        rectitle.setAdapter(adapter);
        rectitle.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        reccardimg = view.findViewById(R.id.cardrecycler);
        // The same query ListFragment runs for category 2.
        cardList = db.getBank();
        cardAdapter = new MainCardAdapter(getActivity(), cardList, vazir_Med, manager);
        reccardimg.setAdapter(cardAdapter);
        reccardimg.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        return view;
    }


}
