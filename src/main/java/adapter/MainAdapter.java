/*
 * Builds the home list of card categories from ModelImportCard entries. Each row shows the
 * category name in the supplied typeface and an icon looked up by drawable name. Each row also has
 * two buttons, and each one replaces R.id.framelayout through the supplied FragmentManager and
 * pushes the change on the back stack. The add button opens a form fragment chosen by the row's
 * position, and the list button opens ListFragment for the row's id. The add routing therefore
 * depends on the list arriving with its categories in one fixed order.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritor.kifpaya.R;

import fragment.BanksFragment;
import fragment.BimeFragment;
import fragment.CheckFragment;
import fragment.DaneshjuFragment;
import fragment.EdariFragment;
import fragment.GovahiFragment;
import fragment.KartKhodroFragment;
import fragment.KartMeliFragment;
import fragment.KhedmatFragment;
import fragment.ListFragment;
import fragment.RahgiriFragment;
import fragment.ShenaseFragment;
import fragment.ShenasnameFragment;

import java.util.List;

import models.ModelImportCard;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {

    /**
     * Order matters: the add button maps positions 0 through 11 to particular form fragments, so
     * reordering this list changes which form each row opens.
     */
    private List<ModelImportCard> list;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Supplied by the host so both buttons can swap fragments inside its R.id.framelayout
     * container.
     */
    FragmentManager manager;
    /**
     * Applied to the category title on every bind.
     */
    Typeface font;

    public MainAdapter(Context context, List<ModelImportCard> list, Typeface font, FragmentManager manager) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.font = font;
        this.manager = manager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.main_rec_cus, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final ModelImportCard mjl = list.get(position);
        holder.rectext.setText(mjl.getJobname());
        holder.rectext.setTypeface(font);



        // getJobpic() holds a drawable resource name, resolved at runtime. For example, a value of
        // "card6" would give R.drawable.card6. getIdentifier returns 0 when no drawable has that
        // name.
        int flagImage = context.getResources().getIdentifier(mjl.getJobpic(), "drawable", context.getPackageName());
        holder.mainimg.setImageResource(flagImage);


        holder.addimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The transaction begins before the position is checked. If the position is above
                // 11, no branch runs, nothing is committed and the screen stays as it is.
                FragmentTransaction ft = manager.beginTransaction();

                // The position picks the form: 0 KartMeliFragment, 1 BanksFragment, 2
                // KartKhodroFragment, 3 ShenasnameFragment, 4 GovahiFragment, 5 DaneshjuFragment,
                // 6 KhedmatFragment, 7 BimeFragment, 8 EdariFragment, 9 RahgiriFragment, 10
                // ShenaseFragment and 11 CheckFragment. Every form except BanksFragment gets an
                // empty mode string, whereas the list adapters pass "edit", plus the category's
                // id.
                if (position == 0) {
                    // The id is read from list.get(position) at click time, using the position
                    // captured when this row was bound.
                    KartMeliFragment kartMeliFragment = KartMeliFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, kartMeliFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 1) {
                    // BanksFragment's factory takes only the id, with no mode string.
                    BanksFragment banksFragment = BanksFragment.newInstance(list.get(position).getId());
                    ft.replace(R.id.framelayout, banksFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 2) {
                    KartKhodroFragment kartKhodroFragment = KartKhodroFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, kartKhodroFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 3) {
                    ShenasnameFragment shenasnameFragment = ShenasnameFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, shenasnameFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 4) {
                    GovahiFragment govahiFragment = GovahiFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, govahiFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 5) {
                    DaneshjuFragment daneshjuFragment = DaneshjuFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, daneshjuFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 6) {
                    KhedmatFragment khedmatFragment = KhedmatFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, khedmatFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 7) {
                    BimeFragment bimeFragment = BimeFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, bimeFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 8) {
                    EdariFragment edariFragment = EdariFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, edariFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 9) {
                    RahgiriFragment rahgiriFragment = RahgiriFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, rahgiriFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 10) {
                    ShenaseFragment shenaseFragment = ShenaseFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, shenaseFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (position == 11) {
                    CheckFragment checkFragment = CheckFragment.newInstance("", list.get(position).getId());
                    ft.replace(R.id.framelayout, checkFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }

            }
        });

        holder.listimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = manager.beginTransaction();

                // This button does not depend on the position: every category opens the same
                // ListFragment, which receives only that category's id.
                ListFragment listFragment = ListFragment.newInstance(list.get(position).getId());
                ft.replace(R.id.framelayout, listFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the four row views, looked up once for each inflated row so that binding does not
     * repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView rectext;
        ImageView mainimg;
        ImageView listimage, addimage;

        MyViewHolder(View itemView) {
            super(itemView);
            // In main_rec_cus the title view's id is custommaintext.
            rectext = (TextView) itemView.findViewById(R.id.custommaintext);
            mainimg = (ImageView) itemView.findViewById(R.id.mainimg);
            listimage = (ImageView) itemView.findViewById(R.id.listimage);
            addimage = (ImageView) itemView.findViewById(R.id.addimage);
        }

    }
}
