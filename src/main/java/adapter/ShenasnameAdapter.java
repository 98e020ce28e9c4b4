/*
 * Binds a list of ModelShenasname records to RecyclerView rows, showing first and last name, the
 * getShomare_sh value and a fixed card image. Each row has three click paths. The edit icon swaps
 * ShenasnameFragment into R.id.framelayout in "edit" mode for that position. The delete icon asks
 * for confirmation, then removes the record from the database and from the list. A tap on the row
 * itself goes to the listener set through setOnItemClickListener. The adapter keeps the caller's
 * list reference, so removals made here change that same list.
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

import fragment.ShenasnameFragment;

import java.util.List;

import models.ModelShenasname;

public class ShenasnameAdapter extends RecyclerView.Adapter<ShenasnameAdapter.MyViewHolder> {

    private List<ModelShenasname> list;
    private LayoutInflater inflater;
    private Context context;
    Typeface font;
    /**
     * Fragment manager whose transactions place the edit screen into R.id.framelayout.
     */
    FragmentManager manager;
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ShenasnameAdapter(Context context, List<ModelShenasname> list, Typeface font, FragmentManager manager) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.font = font;
        this.manager = manager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to its parent;
        // the parent is still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.list_rec_cus, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ModelShenasname mil = list.get(position);
        // First and last name are joined with a single space, e.g. "A" and "B" show as "A B".
        holder.tvname.setText(mil.getName()+" "+mil.getLast_name());
        holder.tvlastname.setText(mil.getShomare_sh());
        holder.recimgcard.setImageResource(R.drawable.shenasname4);
        holder.editimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = manager.beginTransaction();
                // Position is the bind-time index; it stays current because a deletion calls
                // notifyDataSetChanged, which rebinds rows and replaces these listeners.
                ShenasnameFragment shenasnameFragment = ShenasnameFragment.newInstance("edit",position);
                ft.replace(R.id.framelayout, shenasnameFragment);
                // Adding to the back stack lets Back undo the replace and return to the list.
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        holder.recdeleteitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted unless the positive button is pressed; the negative button
                // has no listener and only dismisses the dialog.
                new AlertDialog.Builder(context)
                        .setMessage("برای همیشه حذف شود؟")
                        .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ExtDatabaseHandler db = new ExtDatabaseHandler(context);
                                // The database row is deleted by record id before the list entry
                                // is removed.
                                db.deleteShenasName(mil.getId());
                                // The bound record is removed, not the entry at the bind-time
                                // index, so a second dialog from a repeated tap removes nothing.
                                list.remove(mil);
                                // Redraws every row, which also re-creates the per-row listeners
                                // with their new positions.
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("خیر",null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvname,tvlastname;
        ImageView recimgcard,editimg,recdeleteitem;
        MyViewHolder(final View itemView) {
            super(itemView);
            tvname = (TextView)itemView.findViewById(R.id.tvname);
            tvlastname = (TextView)itemView.findViewById(R.id.tvlastname);
            recimgcard = (ImageView)itemView.findViewById(R.id.recimgcard);
            editimg = (ImageView)itemView.findViewById(R.id.editimg);
            recdeleteitem = (ImageView)itemView.findViewById(R.id.recdeleteitem);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, not bind time, and NO_POSITION (for
                        // example while a removal is still pending) skips the callback.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(itemView, position);
                        }
                    }
                }
            });
        }
    }
}
