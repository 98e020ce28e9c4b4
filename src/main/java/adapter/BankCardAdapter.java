/*
 * Shows saved bank cards in a RecyclerView. Each row gets the card's name, its number and a
 * drawable looked up by name, plus an edit icon that swaps in ImportBankFragment for that row. A
 * delete icon, after confirmation, removes the card from the database and from the backing list.
 * Row taps go to an optional OnItemClickListener set by the caller.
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

import fragment.ImportBankFragment;

import java.util.List;

import models.ModelKartBanki;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.MyViewHolder> {
    private OnItemClickListener listener;
    /**
     * Held by reference, not copied, so removals made here also change the caller's list.
     */
    private List<ModelKartBanki> list;
    private Context context;
    private LayoutInflater inflater;
    Typeface font;
    /**
     * Used to start the edit fragment transaction that replaces the current content of
     * R.id.framelayout.
     */
    FragmentManager manager;

    /**
     * Can be called at any time; until it is set, row taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public BankCardAdapter(Context context, List<ModelKartBanki> list, Typeface font, FragmentManager manager) {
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
                        // NO_POSITION comes back while the row is being removed or before the
                        // layout updates, so such taps are dropped.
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
        final ModelKartBanki mil = list.get(position);
        holder.tvname.setText(mil.getName());
        holder.tvlastname.setText(mil.getNumber());
        // getIdentifier resolves a drawable from the name stored in the model and returns 0 when
        // no drawable has that name.
        int flagImage = context.getResources().getIdentifier(mil.getImg(), "drawable", context.getPackageName());
        holder.recimgcard.setImageResource(flagImage);

        holder.editimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = manager
                        .beginTransaction();
                // Passes the mode string "edit" and the row index captured when this row was
                // bound.
                ImportBankFragment importBankFragment = ImportBankFragment.newInstance("edit",position);
                ft.replace(R.id.framelayout, importBankFragment);
                // Adding the transaction to the back stack lets Back return to the list.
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
                                // The database row is deleted by id first, then the same object is
                                // removed from the list.
                                ExtDatabaseHandler db = new ExtDatabaseHandler(context);
                                db.deleteKartBank(mil.getId());
                                list.remove(mil);
                                // A full refresh rather than an item-removed notice, so every
                                // visible row rebinds and its captured edit position is renewed.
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
