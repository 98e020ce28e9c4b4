/*
 * Lists ModelCheck records in a RecyclerView. Each row shows the getBank value above the getTarikh
 * value with a fixed drawable. An edit icon opens CheckFragment in "edit" mode for that row, and a
 * delete icon asks for confirmation, then removes the record from the database and from the
 * backing list. Taps elsewhere on a row go to an optional OnItemClickListener with the adapter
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

import fragment.CheckFragment;

import java.util.List;

import models.ModelCheck;

public class CheckAdapter extends RecyclerView.Adapter<CheckAdapter.MyViewHolder> {
    private OnItemClickListener listener;
    /**
     * Stored by reference from the constructor, so list.remove below also changes the caller's
     * list.
     */
    private List<ModelCheck> list;
    private Context context;
    private LayoutInflater inflater;
    Typeface font;
    /**
     * Supplies the transaction that puts CheckFragment into R.id.framelayout when editing.
     */
    FragmentManager manager;
    /**
     * Row taps are ignored until a listener is set here.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CheckAdapter(Context context, List<ModelCheck> list, Typeface font, FragmentManager manager) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.font = font;
        this.manager = manager;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvname,tvlastname;
        ImageView recimgcard,editimg,recdeleteitem;

        MyViewHolder(final View itemView) {
            super(itemView);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvlastname = (TextView) itemView.findViewById(R.id.tvlastname);
            recimgcard = (ImageView)itemView.findViewById(R.id.recimgcard);
            editimg = (ImageView)itemView.findViewById(R.id.editimg);
            recdeleteitem = (ImageView)itemView.findViewById(R.id.recdeleteitem);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition gives NO_POSITION for a row being removed or not yet
                        // laid out, and such taps are skipped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(itemView, position);
                        }
                    }
                }
            });
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_rec_cus, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ModelCheck mil = list.get(position);
        // The bank value goes in the upper text and the getTarikh value in the lower one; the
        // typeface field is not applied here.
        holder.tvname.setText(mil.getBank());
        holder.tvlastname.setText(mil.getTarikh());
        // A single fixed drawable serves every row.
        holder.recimgcard.setImageResource(R.drawable.check12);
        holder.editimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = manager
                        .beginTransaction();
                // Hands CheckFragment the mode string "edit" and the row index captured at bind
                // time.
                CheckFragment checkFragment = CheckFragment.newInstance("edit",position);
                ft.replace(R.id.framelayout, checkFragment);
                // With the transaction on the back stack, Back leaves the edit screen and returns
                // to this list.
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
                                // Removal is by database id, then the same model object is taken
                                // out of the in-memory list so both stay in step.
                                db.deleteKartCheck(mil.getId());
                                list.remove(mil);
                                // A full refresh rebinds every visible row, so the positions
                                // captured by the edit listeners match the shortened list.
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

}
