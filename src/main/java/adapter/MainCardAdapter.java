/*
 * Renders saved bank cards (ModelKartBanki) as card-shaped rows. Each row shows the card number,
 * holder name, expiry and CVV2 over a background drawable looked up by name. Binding only fills in
 * data and colours; these rows have no click or delete handling. The text colour depends on which
 * background resource the card's image name resolves to.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritor.kifpaya.R;

import java.util.List;

import models.ModelKartBanki;

public class MainCardAdapter extends RecyclerView.Adapter<MainCardAdapter.MyViewHolder> {

    /**
     * The caller's list, read on every bind and for the item count.
     */
    private List<ModelKartBanki> list;
    private Context context;
    private LayoutInflater inflater;

    FragmentManager manager;
    Typeface font;

    public MainCardAdapter(Context context, List<ModelKartBanki> list, Typeface font, FragmentManager manager) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.font = font;
        this.manager = manager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is inflated from the card layout, with attachment left to RecyclerView.
        View view = inflater.inflate(R.layout.card, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ModelKartBanki mil = list.get(position);
        // Every text field is set on each bind, replacing whatever card a recycled row showed
        // before.
        holder.tvcardnumber.setText(mil.getNumber());
        holder.tvnamefamily.setText(mil.getName());
        holder.tvengheza.setText(mil.getTarikh());
        holder.tvcvv2.setText(mil.getCvv_2());

        // getImg() holds a drawable name. The id it resolves to is compared with R.drawable.card6
        // below, so the stored name "card6" selects white text. An unknown name gives 0 and falls
        // into the dark branch.
        int flagImage = context.getResources().getIdentifier(mil.getImg(), "drawable", context.getPackageName());
        holder.cardimg.setImageResource(flagImage);
        // Only the card6 background switches all text, including the back-side expiry and CVV2
        // labels, to white. Rows are recycled, so every other background gets the layout's dark
        // text back.
        if (flagImage == R.drawable.card6) {
            holder.tvcardnumber.setTextColor(Color.WHITE);
            holder.tvnamefamily.setTextColor(Color.WHITE);
            holder.tvengheza.setTextColor(Color.WHITE);
            holder.tvcvv2.setTextColor(Color.WHITE);
            holder.tvenghezaposht.setTextColor(Color.WHITE);
            holder.tvcvv2posht.setTextColor(Color.WHITE);
        } else {
            // The layout's text colour.
            int dark = Color.parseColor("#212121");
            holder.tvcardnumber.setTextColor(dark);
            holder.tvnamefamily.setTextColor(dark);
            holder.tvengheza.setTextColor(dark);
            holder.tvcvv2.setTextColor(dark);
            holder.tvenghezaposht.setTextColor(dark);
            holder.tvcvv2posht.setTextColor(dark);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * tvenghezaposht and tvcvv2posht are never given text in onBindViewHolder; only their
         * colour is set there.
         */
        TextView tvcardnumber, tvnamefamily, tvengheza, tvcvv2, tvenghezaposht, tvcvv2posht;
        ImageView cardimg;

        MyViewHolder(View itemView) {
            super(itemView);
            tvcardnumber = (TextView) itemView.findViewById(R.id.tvcardnumber);
            tvnamefamily = (TextView) itemView.findViewById(R.id.tvnamefamily);
            tvengheza = (TextView) itemView.findViewById(R.id.tvengheza);
            tvcvv2 = (TextView) itemView.findViewById(R.id.tvcvv2);
            tvenghezaposht = (TextView) itemView.findViewById(R.id.tvenghezaposht);
            tvcvv2posht = (TextView) itemView.findViewById(R.id.tvcvv2posht);
            cardimg = (ImageView) itemView.findViewById(R.id.cardimg);
        }

    }
}
