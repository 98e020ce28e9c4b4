/*
 * Shows one category of saved records as a vertical list, chosen by the integer argument given to
 * newInstance, where 1 to 12 each select one adapter and one list. onCreateView reads all twelve
 * lists from ExtDatabaseHandler and then builds only the adapter for the chosen number. If that
 * list is empty it reveals the placeholder text. A tapped row swaps this fragment for a detail
 * fragment opened in "show" mode at that row's position, and the swap goes on the back stack.
 * Returning from it rebuilds the view, so the lists are queried again.
 */
package fragment;

import activity.MainActivity;

import adapter.BankCardAdapter;
import adapter.BimeAdapter;
import adapter.CheckAdapter;
import adapter.DaneshjuAdapter;
import adapter.EdariAdapter;
import adapter.GovahiAdapter;
import adapter.KartMeliAdapter;
import adapter.KhedmatAdapter;
import adapter.KhodroAdapter;
import adapter.RahgiriAdapter;
import adapter.ShenaseAdapter;
import adapter.ShenasnameAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renritor.kifpaya.R;

import database.ExtDatabaseHandler;

import java.util.List;

import models.ModelBime;
import models.ModelCheck;
import models.ModelDaneshju;
import models.ModelEdari;
import models.ModelGovahi;
import models.ModelKartBanki;
import models.ModelKartKhodro;
import models.ModelKartMeli;
import models.ModelKhedmat;
import models.ModelRahgiri;
import models.ModelShenase;
import models.ModelShenasname;

public class ListFragment extends Fragment {
    /**
     * Bundle key for the category number; only newInstance writes it and onCreateView reads it.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * The one RecyclerView that every category shares; each view creation gives it at most one
     * adapter.
     */
    RecyclerView recallList;
    /**
     * Each adapter and list field below forms a pair for one category. Every list is filled on
     * each onCreateView, but only the pair chosen by the argument gets an adapter.
     */
    BankCardAdapter bankCardAdapter;
    List<ModelKartBanki> listKartBanki;
    KartMeliAdapter kartMeliAdapter;
    List<ModelKartMeli> listKartMeli;
    KhodroAdapter khodroAdapter;
    List<ModelKartKhodro> listKartKhodro;
    ShenasnameAdapter shenasnameAdapter;
    List<ModelShenasname> listShenasname;
    GovahiAdapter govahiAdapter;
    List<ModelGovahi> listGovahi;
    KhedmatAdapter khedmatAdapter;
    List<ModelKhedmat> listKhedmat;
    DaneshjuAdapter daneshjuAdapter;
    List<ModelDaneshju> listDaneshju;
    BimeAdapter bimeAdapter;
    List<ModelBime> listBime;
    EdariAdapter edariAdapter;
    List<ModelEdari> listEdari;
    RahgiriAdapter rahgiriAdapter;
    List<ModelRahgiri> listRahgiri;
    ShenaseAdapter shenaseAdapter;
    List<ModelShenase> listShenase;
    CheckAdapter checkAdapter;
    List<ModelCheck> listCheck;
    /**
     * Font loaded once per view and handed to whichever adapter is built.
     */
    Typeface vazir_Med;


    /**
     * Android recreates fragments through this no-argument constructor and restores the arguments
     * Bundle, so the category number must travel in the Bundle rather than the constructor.
     */
    public ListFragment() {
        // Required empty public constructor
    }

    /**
     * Category numbers map as follows: 1 national card, 2 bank card, 3 car card, 4 shenasname, 5
     * govahi, 6 daneshju, 7 khedmat, 8 bime, 9 edari, 10 rahgiri, 11 shenase and 12 check. Any
     * other value matches no branch in onCreateView, which leaves the list with no adapter and the
     * placeholder hidden.
     */
    public static ListFragment newInstance(int param1) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_list, container, false);
        // Static counter shared with the other fragments: this list writes 0, MainFragment writes
        // 1 and RahgiriFragment writes 0. Each new view overwrites the value the last screen left.
        MainActivity.count = 0;
        // A fresh handler for each view. It is final so the click listeners below can capture it.
        final ExtDatabaseHandler db = new ExtDatabaseHandler(getActivity());
        recallList = view.findViewById(R.id.recalllist);
        vazir_Med=Typeface.createFromAsset(getActivity().getAssets(),"ffont/vazirMed.ttf");
        // Captured by the adapters and the click listeners, so every detail screen is swapped into
        // the same container this fragment occupies.
        final FragmentManager manager = getFragmentManager();
        // All twelve queries run whatever category is chosen. Only the one matching list is used
        // afterwards.
        listKartBanki = db.getBank();
        listKartMeli  = db.getKartMeli();
        listKartKhodro = db.getKartKhodro();
        listShenasname = db.getShenasname();
        listGovahi = db.getGovahi();
        listKhedmat = db.getKhedmat();
        listDaneshju = db.getDaneshju();
        listBime = db.getBime();
        listEdari = db.getEdari();
        listRahgiri = db.getRahgiri();
        listShenase = db.getShenase();
        listCheck = db.getCheck();


        // The argument must exist, so the fragment has to be built through newInstance. With a
        // value of 3, for example, the first two tests fail and the car card branch runs. Every
        // branch follows the same steps: placeholder check, adapter, listener.
        if (getArguments().getInt(ARG_PARAM1) == 1) {
            // The placeholder is only ever turned on here, never off. An empty category still gets
            // its empty adapter below.
            if(listKartMeli.size()== 0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            // The adapter gets the fragment manager as well, so it can open screens on its own
            // beyond the click listener set here.
            kartMeliAdapter = new KartMeliAdapter(getActivity(), listKartMeli, vazir_Med,manager);
            recallList.setAdapter(kartMeliAdapter);
            kartMeliAdapter.setOnItemClickListener(new KartMeliAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // A new transaction per tap. The committed one cannot be reused.
                    FragmentTransaction ft = manager.beginTransaction();
                    // Only the mode string and the row position are passed. The detail fragment
                    // reloads its own data and picks the item by that index.
                    KartMeliFragment kartMeliFragment = KartMeliFragment.newInstance("show", position);
                    // replace removes this list from the container. Its view is destroyed and
                    // onCreateView runs again when the back stack pops.
                    ft.replace(R.id.framelayout, kartMeliFragment);
                    // Without this entry, Back would skip past the list instead of returning to
                    // it.
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 2) {
            if(listKartBanki.size() == 0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            bankCardAdapter = new BankCardAdapter(getActivity(), listKartBanki, vazir_Med,manager);
            recallList.setAdapter(bankCardAdapter);
            bankCardAdapter.setOnItemClickListener(new BankCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    ImportBankFragment importBankFragment = ImportBankFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,importBankFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 3) {
            if(listKartKhodro.size()==0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            khodroAdapter = new KhodroAdapter(getActivity(), listKartKhodro, vazir_Med,manager);
            recallList.setAdapter(khodroAdapter);
            khodroAdapter.setOnItemClickListener(new KhodroAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    KartKhodroFragment kartKhodroFragment = KartKhodroFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,kartKhodroFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 4) {
            if(listShenasname.size()==0) {
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            shenasnameAdapter = new ShenasnameAdapter(getActivity(), listShenasname, vazir_Med,manager);
            recallList.setAdapter(shenasnameAdapter);
            shenasnameAdapter.setOnItemClickListener(new ShenasnameAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    ShenasnameFragment shenasnameFragment = ShenasnameFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,shenasnameFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 5) {
            if(listGovahi.size() == 0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            govahiAdapter = new GovahiAdapter(getActivity(), listGovahi, vazir_Med,manager);
            recallList.setAdapter(govahiAdapter);
            govahiAdapter.setOnItemClickListener(new GovahiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    GovahiFragment govahiFragment = GovahiFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,govahiFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 6) {
            if(listDaneshju.size()==0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            daneshjuAdapter = new DaneshjuAdapter(getActivity(), listDaneshju, vazir_Med,manager);
            recallList.setAdapter(daneshjuAdapter);
            daneshjuAdapter.setOnItemClickListener(new DaneshjuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    DaneshjuFragment daneshjuFragment = DaneshjuFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,daneshjuFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 7) {
            if(listKhedmat.size()==0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            khedmatAdapter = new KhedmatAdapter(getActivity(), listKhedmat, vazir_Med,manager);
            recallList.setAdapter(khedmatAdapter);
            khedmatAdapter.setOnItemClickListener(new KhedmatAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    KhedmatFragment khedmatFragment = KhedmatFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,khedmatFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 8) {
            if(listBime.size()==0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            bimeAdapter = new BimeAdapter(getActivity(), listBime, vazir_Med,manager);
            recallList.setAdapter(bimeAdapter);
            bimeAdapter.setOnItemClickListener(new BimeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    BimeFragment bimeFragment = BimeFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,bimeFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 9) {
            if(listEdari.size()==0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            edariAdapter = new EdariAdapter(getActivity(), listEdari, vazir_Med,manager);
            recallList.setAdapter(edariAdapter);
            edariAdapter.setOnItemClickListener(new EdariAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    EdariFragment edariFragment = EdariFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,edariFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 10) {
            if(listRahgiri.size()==0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            rahgiriAdapter = new RahgiriAdapter(getActivity(), listRahgiri, vazir_Med,manager);
            recallList.setAdapter(rahgiriAdapter);
            rahgiriAdapter.setOnItemClickListener(new RahgiriAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    // RahgiriFragment calls db.getRahgiri() again and reads list.get(position).
                    // Row 2 here opens the third item of that query, so the two lists must come
                    // back in the same order.
                    RahgiriFragment rahgiriFragment = RahgiriFragment.newInstance("show",position);
                    ft.replace(R.id.framelayout,rahgiriFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 11) {
            if(listShenase.size()==0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            shenaseAdapter = new ShenaseAdapter(getActivity(), listShenase, vazir_Med,manager);
            recallList.setAdapter(shenaseAdapter);
            shenaseAdapter.setOnItemClickListener(new ShenaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    ShenaseFragment shenaseFragment = ShenaseFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,shenaseFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (getArguments().getInt(ARG_PARAM1) == 12) {
            if(listCheck.size()==0){
                view.findViewById(R.id.nothingtext).setVisibility(View.VISIBLE);
            }
            checkAdapter = new CheckAdapter(getActivity(), listCheck, vazir_Med,manager);
            recallList.setAdapter(checkAdapter);
            checkAdapter.setOnItemClickListener(new CheckAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    FragmentTransaction ft = manager.beginTransaction();
                    CheckFragment checkFragment = CheckFragment.newInstance("show", position);
                    ft.replace(R.id.framelayout,checkFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });
        }
        // Set after the branches so it applies to every category, including the no-match case.
        recallList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        return view;
    }


}
