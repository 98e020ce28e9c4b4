/*
 * Shows saved vehicle-card records (ModelKartKhodro) as RecyclerView rows. Each row has plate and
 * identifier text, a fixed icon, an edit button and a delete button. Edit replaces the content of
 * R.id.framelayout with a KartKhodroFragment in "edit" mode, using the FragmentManager passed in,
 * and records the change on the back stack. Delete asks for confirmation, removes the record from
 * the database through ExtDatabaseHandler and from the held list, then rebinds every row. A tap on
 * the whole row goes to an optional OnItemClickListener with the holder's current adapter
 * position.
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

import fragment.KartKhodroFragment;

import java.util.List;

import models.ModelKartKhodro;

public class KhodroAdapter extends RecyclerView.Adapter<KhodroAdapter.MyViewHolder> {

    /**
     * The caller's own list, kept by reference: the delete handler removes from it, so whoever
     * else holds this list sees the removal too.
     */
    private List<ModelKartKhodro> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setOnItemClickListener is called, and row taps are ignored while it is null. It
     * is read at tap time, so setting it after rows already exist still works.
     */
    private OnItemClickListener listener;

    FragmentManager manager;
    Typeface font;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public KhodroAdapter(Context context, List<ModelKartKhodro> list, Typeface font, FragmentManager manager) {
        this.list = list;
        this.context = context;
        // Built once from the context and reused for every row that onCreateViewHolder inflates.
        inflater = LayoutInflater.from(context);
        this.font = font;
        this.manager = manager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's size parameters are resolved against it.
        View view = inflater.inflate(R.layout.list_rec_cus, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ModelKartKhodro mil = list.get(position);
        holder.tvname.setText(mil.getPelak());
        holder.tvlastname.setText(mil.getShenase());

        holder.recimgcard.setImageResource(R.drawable.khodro3);

        holder.editimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = manager.beginTransaction();
                // The edit fragment receives the row's list position, captured when the row was
                // bound, not mil.getId().
                KartKhodroFragment kartKhodroFragment = KartKhodroFragment.newInstance("edit", position);
                ft.replace(R.id.framelayout, kartKhodroFragment);
                // The back-stack entry lets the back button undo the replace and return to this
                // list.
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
                                ExtDatabaseHandler db = new ExtDatabaseHandler(context);
                                // The database row is deleted by record id first, then the same
                                // object is removed from the list. notifyDataSetChanged rebinds
                                // all rows, so the positions captured by the edit listeners match
                                // the shortened list. For example, deleting row 1 of 3 rebinds the
                                // former row 2 with position 1.
                                db.deleteKartKhodro(mil.getId());
                                list.remove(mil);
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
     * Non-static inner class so the row-click handler can read the adapter's listener field at
     * click time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvname;
        TextView tvlastname;
        ImageView editimg;
        ImageView recimgcard, recdeleteitem;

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
                        // getAdapterPosition returns NO_POSITION while the row is being removed or
                        // is waiting for a layout pass, and this check keeps that value from
                        // reaching the listener.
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
