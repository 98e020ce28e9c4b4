/*
 * Lists ModelKartMeli records in rows of the list_rec_cus layout, each showing the getName and
 * getName_kh values, the getKode_melli value and the same kart_melli image. The edit icon replaces
 * the framelayout container with a KartMeliFragment opened in "edit" mode for the row's bind-time
 * position. The delete icon asks for confirmation, then removes the record from the database
 * through ExtDatabaseHandler and from the list shared with the caller. Taps elsewhere on the row
 * go to the optional OnItemClickListener.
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

import fragment.KartMeliFragment;

import java.util.List;

import models.ModelKartMeli;

public class KartMeliAdapter extends RecyclerView.Adapter<KartMeliAdapter.MyViewHolder> {

     /**
      * Null until setOnItemClickListener is called; row taps are ignored while it is null.
      */
     private OnItemClickListener listener;
    private List<ModelKartMeli> list;
    private Context context;
    private LayoutInflater inflater;
    Typeface font;
    FragmentManager manager;


    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }



    /**
     * The list is stored by reference, so removals made here also change the caller's list.
     */
    public KartMeliAdapter(Context context, List<ModelKartMeli> list, Typeface font , FragmentManager manager) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.font=font;
        this.manager=manager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the row's layout parameters.
        View view = inflater.inflate(R.layout.list_rec_cus, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        // The position given at bind time indexes list and the edit fragment below; the delete
        // handler keeps the bound record itself.
        final ModelKartMeli mil = list.get(position);
        // The two values are joined with one space; a null value shows as the text "null" through
        // string concatenation.
        holder.tvname.setText(mil.getName()+" "+mil.getName_kh());
        holder.tvlastname.setText(mil.getKode_melli());
        holder.recimgcard.setImageResource(R.drawable.kart_melli);

        // Listeners are reattached on each bind, so a recycled row's icons act on the record bound
        // now and not the one before.
        holder.editimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft =manager.beginTransaction();
                KartMeliFragment kartMeliFragment = KartMeliFragment.newInstance("edit",position);
                ft.replace(R.id.framelayout, kartMeliFragment);
                // The back stack entry makes the back button return to this list instead of
                // leaving the screen.
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        holder.recdeleteitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button has no listener, so it only closes the dialog and nothing is
                // deleted.
                new AlertDialog.Builder(context)
                        .setMessage("برای همیشه حذف شود؟")
                        .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ExtDatabaseHandler db=new ExtDatabaseHandler(context);
                                // The bound record is deleted by id, then from the list, so a
                                // second dialog from a repeated tap deletes nothing more.
                                db.deleteKartMeli(mil.getId());
                                list.remove(mil);
                                // Rebinds every row with fresh positions: after deleting the
                                // second of three rows, the old third row is rebound at position 1
                                // and its edit icon then passes 1.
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
        // Reads the shared list directly, so changes made outside the adapter show only after a
        // notify call.
        return list.size();
    }


    //Item Click Function
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvname, tvlastname;
        ImageView recimgcard,editimg,recdeleteitem;

        MyViewHolder(final View itemView) {
            super(itemView);
            tvname = (TextView)itemView.findViewById(R.id.tvname);
            tvlastname = (TextView)itemView.findViewById(R.id.tvlastname);
            recimgcard = (ImageView) itemView.findViewById(R.id.recimgcard);
            editimg=(ImageView) itemView.findViewById(R.id.editimg);
            recdeleteitem=(ImageView) itemView.findViewById(R.id.recdeleteitem);

            // Set once per holder; unlike the edit icon, it reads the position at tap time through
            // getAdapterPosition.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION comes back while the row is being removed or before layout
                        // catches up with a data change, and such taps are dropped.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(itemView,position);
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
