/*
 * Shows each NumPageBean as one row of three number images, each paired with a louder view, in a
 * RecyclerView. addData copies items into the adapter's own list and refreshes every row. Binding
 * reads the image resource of the left, center and right NumStudyBean. Every tap goes to the
 * NumClickInterface given to the constructor, with the tapped view id, the number of that slot, a
 * type string and the whole row bean.
 */
package com.evnelia.childdrawapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.NumPageBean;
import com.evnelia.childdrawapp.interfaces.NumClickInterface;

import java.util.ArrayList;
import java.util.List;

public class NumRecyclerAdapter extends RecyclerView.Adapter<NumRecyclerAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private NumPageBean numPageBean;
    /**
     * Receives every click and must be non-null, since each listener calls it without a check.
     */
    NumClickInterface selectorClickInterface;
    //简介类型
    public static final String flag="detail";
    /**
     * Starts empty, so getItemCount is 0 until addData or setObjects supplies items.
     */
    private List<NumPageBean> objects=new ArrayList<>();

    public List<NumPageBean> getObjects() {
        return objects;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller must refresh the
     * views itself; addData does refresh.
     */
    public void setObjects(List<NumPageBean> objects) {
        this.objects = objects;
    }

    public NumRecyclerAdapter(Context context, NumClickInterface selectorClickInterface) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.selectorClickInterface = selectorClickInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout attributes on the item's root element are not
        // applied.
        View convertView=inflater.inflate(R.layout.layout_item_numstudy,null);
        MyViewHolder holder=new MyViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    // Captured as final so each listener reports the bean bound at this moment. Listeners are set
    // again on every bind, so a recycled holder never keeps an older row's bean.
    final  NumPageBean bean=objects.get(position);
     holder.image1.setImageResource(bean.getNumLeft().getNumImage());
     holder.image2.setImageResource(bean.getNumCenter().getNumImage());
      holder.image3.setImageResource(bean.getNumRight().getNumImage());

      holder.image1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Image taps pass an empty type string and the louder views below pass flag, which
            // lets the receiver tell the two kinds of tap apart. For the same slot, both kinds
            // pass the same number.
            selectorClickInterface.clickSelector(v.getId(),bean.getNumLeft().getNumber(),"",bean);
          }
      });

        holder.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorClickInterface.clickSelector(v.getId(),bean.getNumCenter().getNumber(),"",bean);
            }
        });

        holder.image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorClickInterface.clickSelector(v.getId(),bean.getNumRight().getNumber(),"",bean);
            }
        });

        holder.louder1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorClickInterface.clickSelector(v.getId(),bean.getNumLeft().getNumber(),flag,bean);
            }
        });

        holder.louder2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorClickInterface.clickSelector(v.getId(),bean.getNumCenter().getNumber(),flag,bean);
            }
        });

        holder.louder3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorClickInterface.clickSelector(v.getId(),bean.getNumRight().getNumber(),flag,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image1, image2,image3;
        ImageView louder1, louder2,louder3;

        public MyViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1_id);
            image2 = itemView.findViewById(R.id.image2_id);
            image3 = itemView.findViewById(R.id.image3_id);
            louder1= itemView.findViewById(R.id.louder1);
            louder2= itemView.findViewById(R.id.louder2);
            louder3= itemView.findViewById(R.id.louder3);
        }

    }

    /**
     * Copies the given list rather than keeping it. Passing the adapter's own list from getObjects
     * empties it, since clear runs before addAll, and a null list throws on addAll.
     */
    public void addData(List<NumPageBean> list){
        objects.clear();
        objects.addAll(list);
        notifyDataSetChanged();
    }
}
