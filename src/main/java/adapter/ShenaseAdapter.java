/*
 * Lists saved identifier records (ModelShenase), with each row showing the identifier and its
 * related text next to a fixed icon. The edit button replaces R.id.framelayout with a
 * ShenaseFragment opened in "edit" mode and pushes that change onto the back stack. The delete
 * button confirms first, then removes the record from both the database and the shared list before
 * rebinding all rows. A tap on the whole row is passed, with its current adapter position, to an
 * OnItemClickListener if one has been set.
 */
package adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritor.kifpaya.R;

import database.ExtDatabaseHandler;

import fragment.ShenaseFragment;

import java.util.List;

import models.ModelShenase;

public class ShenaseAdapter extends RecyclerView.Adapter<ShenaseAdapter.MyViewHolder> {

    /**
     * The list the caller passed in, not a copy, so removals here are visible to the caller.
     */
    private List<ModelShenase> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays null unless setOnItemClickListener is called; the row-click handler checks it on every
     * tap.
     */
    private OnItemClickListener listener;

    FragmentManager manager;
    Typeface font;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ShenaseAdapter(Context context, List<ModelShenase> list, Typeface font, FragmentManager manager) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.font = font;
        this.manager = manager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same list_rec_cus layout as the other record adapters, with the record's
        // identifier in tvname and its related text in tvlastname.
        View view = inflater.inflate(R.layout.list_rec_cus, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Captured as final so the delete dialog's handler removes this exact object, even if it
        // runs after other rows have changed.
        final ModelShenase mil = list.get(position);
        holder.tvname.setText(mil.getShenase());
        holder.tvlastname.setText(mil.getMotaaleq());

        holder.recimgcard.setImageResource(R.drawable.shenasayi9);

        holder.editimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = manager.beginTransaction();
                // The fragment receives the position this row had when it was bound, not the
                // record id.
                ShenaseFragment shenaseFragment = ShenaseFragment.newInstance("edit", position);
                ft.replace(R.id.framelayout, shenaseFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        holder.recdeleteitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setMessage("برای همیشه حذف شود؟")
                        .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes the bound record's database row by id, then the same
                                // entry from the in-memory list.
                                ExtDatabaseHandler db = new ExtDatabaseHandler(context);
                                db.deleteKartShenase(mil.getId());
                                list.remove(mil);
                                // notifyDataSetChanged rebinds every visible row, so each edit
                                // listener captures its row's new position. For example, after
                                // deleting position 2 of 4, the former position 3 becomes 2.
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("خیر", null)
                        .show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static, so the click handler built in its constructor can read the adapter's listener
     * field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvname;
        TextView tvlastname;
        ImageView recimgcard;
        ImageView editimg;
        ImageView recdeleteitem;

        MyViewHolder(View itemView) {
            super(itemView);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvlastname = (TextView) itemView.findViewById(R.id.tvlastname);

            recimgcard = (ImageView) itemView.findViewById(R.id.recimgcard);


            editimg = (ImageView) itemView.findViewById(R.id.editimg);

            recdeleteitem = (ImageView) itemView.findViewById(R.id.recdeleteitem);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // Guards against NO_POSITION, which getAdapterPosition returns while the
                        // row is being removed or before the next layout pass.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(itemView, position);
                        }
                    }
                }
            });

        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
