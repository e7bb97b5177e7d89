/*
 * Draws an endless horizontal train. getItemCount reports Integer.MAX_VALUE and each position is
 * wrapped onto the NumStudyBean list with a modulo, so the items repeat in a loop. Index 0 of each
 * cycle shows the engine picture with no number image, and every other index shows a carriage with
 * the bean's number image, both loaded through Glide. A tap reports the tapped bean's number to
 * the registered OnItemClickListener.
 */
package com.evnelia.childdrawapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.NumStudyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车图
 */
public class ImageRecyclerAdapter extends RecyclerView.Adapter<ImageRecyclerAdapter.ViewHolder> {

    private List<NumStudyBean> datas = new ArrayList<>();
    private Context context;
    public ImageRecyclerAdapter(Context context, List<NumStudyBean> objects){
        this.context = context;
        // Copies the elements into the adapter's own list, so later changes to the passed list do
        // not affect it.
        datas.addAll(objects);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list nothing is bound, which also avoids a modulo by zero.
        if (datas.size() > 0) {
            // With 5 beans, position 12 gives index 2, and positions 0, 5 and 10 all give index 0,
            // the engine.
            int newpostion = position % datas.size();
            NumStudyBean studyBean = datas.get(newpostion);
            int numImage = studyBean.getNumImage();
            if (newpostion == 0) {
                Glide.with(context).load(R.mipmap.train_start).fitCenter().into(holder.item_train);
                // Visibility is set on both branches because a recycled holder may still carry the
                // state from a different index.
                holder.imageView.setVisibility(View.INVISIBLE);
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(numImage).fitCenter().into(holder.imageView);
                Glide.with(context).load(R.mipmap.tran2).fitCenter().into(holder.item_train);
            }
            // The tag holds the wrapped index, so the listener looks up the bean by that index
            // rather than by the adapter position.
            holder.itemView.setTag(newpostion);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before a listener is set are ignored.
                    if (null != onItemClickListener) {
                        int pos = (Integer) v.getTag();
                        onItemClickListener.onItemClick(v, datas.get(pos).getNumber());
                    }
                }
            });
        }

    }

    /**
     * Replaces the contents and redraws, and the loop then wraps over the new size.
     */
    public void addData(List<NumStudyBean> list){
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, item_train;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            imageView = itemView.findViewById(R.id.item_image);
            item_train = itemView.findViewById(R.id.item_train);
        }
    }

    @Override
    public int getItemCount() {
        // This near-unbounded count is what lets the list scroll without end; positions map back
        // to real data only through the modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int number);
    }
}
