/*
 * Binds a RecyclerView list of counting exercises, where each row shows a picture from the
 * CountBean's image resource and three answer choices in a SelectView. The click handler given to
 * the constructor is attached unchanged to every row's SelectView, so that handler judges the
 * answers. Data arrives through addData, which copies the given beans into the adapter's list and
 * redraws all rows.
 */
package com.evnelia.childdrawapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.CountBean;
import com.evnelia.childdrawapp.customview.SelectView;
import com.evnelia.childdrawapp.interfaces.SelectorClickInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 数图形个数
 */
public class CountAdapter extends RecyclerView.Adapter<CountAdapter.MyViewHolder> {

    private List<CountBean> objects = new ArrayList<CountBean>();
    private Context context;
    private LayoutInflater inflater;
    private CountBean countBean;
    //判断类型的标识
    public static final String flag = "detail";
    String type;
    //动态传入
    SelectorClickInterface selectorClickInterface;

    public List<CountBean> getObjects() {
        return objects;
    }

    /**
     * Replaces the list reference without notifying, and a later addData clears and refills this
     * same list object in place.
     */
    public void setObjects(List<CountBean> objects) {
        this.objects = objects;
    }

    public CountAdapter(Context context, SelectorClickInterface selectorClickInterface) {
        this.context = context;
        this.selectorClickInterface = selectorClickInterface;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = inflater.inflate(R.layout.layout_item_numcount, parent,
                false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The bean is read fresh on each bind because a holder is reused for different positions.
        final CountBean countBean = objects.get(position);
        holder.image.setImageResource(countBean.getImageIcon());
        holder.selectView.setSelectValue(countBean.getSelectAValue(), countBean.getSelectBValue(), countBean.getSelectCValue());
        // Reset on every bind since holders are recycled; one handler instance serves all rows.
        holder.selectView.setSelectorClickInterface(selectorClickInterface);

    }




    @Override
    public int getItemCount() {
        // Row count follows the list directly, so an empty list shows no rows.
        return objects.size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        SelectView selectView;


        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            selectView = view.findViewById(R.id.selectView);
        }
    }

    public void addData(List<CountBean> objects) {
        // The list is cleared first, so passing an empty list leaves the adapter with zero rows.
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }
}
