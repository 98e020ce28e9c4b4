/*
 * Lists banks in a RecyclerView, binding each Modelbanklist to a row that shows its name in the
 * supplied typeface and a drawable found by the model's image name. Taps on a row are reported by
 * adapter position to an OnItemClickListener, if one is set. Rows here have no edit or delete
 * actions.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritor.kifpaya.R;

import java.util.List;

import models.Modelbanklist;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.MyViewHolder> {
    private OnItemClickListener listener;
    /**
     * The adapter keeps the caller's list reference, and both the item count and the binding read
     * it directly, so changes to that list show after the next notify.
     */
    private List<Modelbanklist> list;
    private Context context;
    private LayoutInflater inflater;
    private Typeface font;
    /**
     * Until a listener is set, row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public BankListAdapter(Context context, List<Modelbanklist> list,Typeface font) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.font = font;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textbankname;
        ImageView imgbank;
        MyViewHolder(final View itemView) {
            super(itemView);
            textbankname = (TextView) itemView.findViewById(R.id.textbankname);
            imgbank = (ImageView) itemView.findViewById(R.id.imgbank);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Taps on rows reporting NO_POSITION, such as during removal animations,
                        // are dropped so the listener only gets valid indexes.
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
        View view = inflater.inflate(R.layout.bank_rec_cus, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Modelbanklist mbl = list.get(position);
        holder.textbankname.setText(mbl.getName());
        holder.textbankname.setTypeface(font);
        // Returns 0 when no drawable matches the name from getImg().
        int flagImage = context.getResources().getIdentifier(mbl.getImg(), "drawable", context.getPackageName());
        holder.imgbank.setImageResource(flagImage);
   }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
