/*
 * Binds a list of arithmetic questions. Each row shows the left and right operands as one to three
 * digit images, an operator image chosen by the type string given at construction, and three
 * answer choices in a SelectView. The SelectView gets its choice values from the bean and the
 * constructor's click handler, which judges the tap. addData replaces the list contents and
 * redraws all rows.
 */
package com.evnelia.childdrawapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.CaluBean;
import com.evnelia.childdrawapp.customview.SelectView;
import com.evnelia.childdrawapp.interfaces.SelectorClickInterface;

import java.util.ArrayList;
import java.util.List;

public class NumOPeratorAdapter extends RecyclerView.Adapter<NumOPeratorAdapter.MyViewHolder> {

    private List<CaluBean> objects = new ArrayList<CaluBean>();
    private Context context;
    private LayoutInflater inflater;
    private CaluBean caluBean;
    //判断类型的标识
    public static final String flag = "detail";
    //动态传入
    SelectorClickInterface selectorClickInterface;
    String type;

    public List<CaluBean> getObjects() {
        return objects;
    }

    /**
     * Replaces the reference without notifying, and a later addData clears this same list object
     * in place.
     */
    public void setObjects(List<CaluBean> objects) {
        this.objects = objects;
    }

    /**
     * The type is fixed for the adapter's lifetime, so every row shows the same operator image.
     */
    public NumOPeratorAdapter(Context context, SelectorClickInterface selectorClickInterface, String type) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.selectorClickInterface = selectorClickInterface;
        this.type = type;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_numoperator, parent,
                false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The bean is read per bind because holders are recycled across positions.
        final CaluBean bean = objects.get(position);
        Log.i("getLeftData：", bean.getLeftData() + "");
        Log.i("getRightData：", bean.getRightData() + "");

        // "add" and "minus" select their own images, and any other string shows the muti image.
        // The type must be non-null because equals is called on it.
        if (type.equals("add")) {
            holder.image_operator.setImageResource(R.mipmap.add);
        } else if (type.equals("minus")) {
            holder.image_operator.setImageResource(R.mipmap.minus);
        } else {
            holder.image_operator.setImageResource(R.mipmap.muti);
        }
        // Visible images follow the digit count: below 10 shows one, 10 to 99 shows two, and 100
        // to 999 shows three. For example, 305 shows all three left images. Values of 1000 or more
        // match no branch and keep the recycled holder's previous images.
        if (bean.getLeftData() < 10) {
            //如果是一位数
            holder.imageLeft1.setVisibility(View.VISIBLE);
            holder.imageLeft1.setImageResource(bean.getLeftOneIcon());
            holder.imageLeft2.setVisibility(View.GONE);
            // GONE removes unused digit slots from the layout, so a short number does not leave
            // gaps.
            holder.imageLeft3.setVisibility(View.GONE);
        } else if (bean.getLeftData() >= 10 && bean.getLeftData() < 100) {
            //如果是二位数
            holder.imageLeft1.setVisibility(View.VISIBLE);
            holder.imageLeft2.setVisibility(View.VISIBLE);
            holder.imageLeft1.setImageResource(bean.getLeftOneIcon());
            holder.imageLeft2.setImageResource(bean.getLeftTwoIcon());
            holder.imageLeft3.setVisibility(View.GONE);
        } else if (bean.getLeftData() >= 100 && bean.getLeftData() < 1000) {
            //如果是三位数
            holder.imageLeft1.setVisibility(View.VISIBLE);
            holder.imageLeft2.setVisibility(View.VISIBLE);
            holder.imageLeft3.setVisibility(View.VISIBLE);
            holder.imageLeft1.setImageResource(bean.getLeftOneIcon());
            holder.imageLeft2.setImageResource(bean.getLeftTwoIcon());
            holder.imageLeft3.setImageResource(bean.getLeftThreeIcon());
        }

        // The same digit rule applies to the right operand; for example, 7 shows only imageRight1.
        if (bean.getRightData() < 10) {
            //如果是一位数
            holder.imageRight1.setVisibility(View.VISIBLE);
            holder.imageRight1.setImageResource(bean.getRightOneIcon());
            holder.imageRight2.setVisibility(View.GONE);
            holder.imageRight3.setVisibility(View.GONE);
        } else if (bean.getRightData() >= 10 && bean.getRightData() < 100) {
            //如果是二位数

            holder.imageRight1.setVisibility(View.VISIBLE);
            holder.imageRight2.setVisibility(View.VISIBLE);
            holder.imageRight1.setImageResource(bean.getRightOneIcon());
            holder.imageRight2.setImageResource(bean.getRightTwoIcon());

            holder.imageRight3.setVisibility(View.GONE);
        } else if (bean.getRightData() >= 100 && bean.getRightData() < 1000) {
            //如果是三位数
            holder.imageRight1.setVisibility(View.VISIBLE);
            holder.imageRight2.setVisibility(View.VISIBLE);
            holder.imageRight3.setVisibility(View.VISIBLE);

            holder.imageRight1.setImageResource(bean.getRightOneIcon());
            holder.imageRight2.setImageResource(bean.getRightTwoIcon());
            holder.imageRight3.setImageResource(bean.getRightThreeIcon());
        }
        // Choice values and the handler are rebound on every bind because a recycled SelectView
        // may hold another row's values; the tap is judged by the handler passed to the
        // constructor.
        holder.selectView.setSelectValue(bean.getSelectAValue(), bean.getSelectBValue(), bean.getSelectCValue());
        holder.selectView.setSelectorClickInterface(selectorClickInterface);

    }

    @Override
    public int getItemCount() {
        // Row count follows the list directly, so an empty list shows nothing.
        return objects.size();
    }

    /**
     * Caches the seven images and the SelectView once per inflated row so binding does no view
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageLeft1, imageLeft2, imageLeft3, image_operator;
        ImageView imageRight1, imageRight2, imageRight3;
        SelectView selectView;

        public MyViewHolder(View view) {
            super(view);
            imageLeft1 = view.findViewById(R.id.imageLeft1);
            imageLeft2 = view.findViewById(R.id.imageLeft2);
            imageLeft3 = view.findViewById(R.id.imageLeft3);
            imageRight1 = view.findViewById(R.id.imageRight1);
            imageRight2 = view.findViewById(R.id.imageRight2);
            imageRight3 = view.findViewById(R.id.imageRight3);
            image_operator = view.findViewById(R.id.image_operator);
            selectView = view.findViewById(R.id.selectView);
        }
    }

    public void addData(List<CaluBean> objects) {
        // The list is cleared before copying, so an empty argument leaves zero rows and all rows
        // redraw.
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }
}
