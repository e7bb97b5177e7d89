/*
 * Binds a list of three-number comparison questions. Each row draws three numbers, the bean's left
 * data, right data and right value, as one to three digit images each, with the number of digits
 * deciding how many images are visible. Each row has three tappable areas, one per number. A tap
 * passes the constructor's SelectorClickInterface the tapped number and whether it is the largest
 * of the three, as the string "true" or "false". addData replaces the list contents and redraws
 * all rows.
 */
package com.evnelia.childdrawapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.CaluBean;
import com.evnelia.childdrawapp.interfaces.SelectorClickInterface;

import java.util.ArrayList;
import java.util.List;

public class NumCompareAdapter extends RecyclerView.Adapter<NumCompareAdapter.MyViewHolder> {

    private List<CaluBean> objects = new ArrayList<CaluBean>();
    private Context context;
    private LayoutInflater inflater;
    private CaluBean caluBean;
    //判断类型的标识
    public static final String flag = "detail";
    String type;
    //动态传入
    SelectorClickInterface selectorClickInterface;

    public List<CaluBean> getObjects() {
        return objects;
    }

    public void setObjects(List<CaluBean> objects) {
        // Replaces the reference without notifying, and a later addData clears this same list
        // object in place.
        this.objects = objects;
    }

    public NumCompareAdapter(Context context, SelectorClickInterface selectorClickInterface) {
        this.context = context;
        this.selectorClickInterface = selectorClickInterface;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_numcompare, parent,
                false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Final so the three click listeners set below read the bean from this bind.
        final CaluBean bean = objects.get(position);
        Log.i("getLeftData：", bean.getLeftData() + "");
        Log.i("getRightData：", bean.getRightData() + "");
        // The digit count decides how many images are visible: below 10 shows one, 10 to 99 shows
        // two, and 100 to 999 shows three. For example, 42 shows imageLeft1 and imageLeft2 and
        // hides imageLeft3. Negative values take the one-image branch. Values of 1000 or more
        // match no branch and keep whatever images and visibility the recycled holder already had.
        if (bean.getLeftData() < 10) {
            holder.imageLeft1.setVisibility(View.VISIBLE);
            holder.imageLeft1.setImageResource(bean.getLeftOneIcon());
            // GONE rather than INVISIBLE takes the unused slots out of the layout, so the shown
            // digits sit together.
            holder.imageLeft2.setVisibility(View.GONE);
            holder.imageLeft3.setVisibility(View.GONE);
        } else if (bean.getLeftData() >= 10 && bean.getLeftData() < 100) {
            holder.imageLeft1.setVisibility(View.VISIBLE);
            holder.imageLeft2.setVisibility(View.VISIBLE);

            holder.imageLeft1.setImageResource(bean.getLeftOneIcon());
            holder.imageLeft2.setImageResource(bean.getLeftTwoIcon());

            holder.imageLeft3.setVisibility(View.GONE);
        } else if (bean.getLeftData() >= 100 && bean.getLeftData() < 1000) {
            holder.imageLeft1.setVisibility(View.VISIBLE);
            holder.imageLeft2.setVisibility(View.VISIBLE);
            holder.imageLeft3.setVisibility(View.VISIBLE);

            holder.imageLeft1.setImageResource(bean.getLeftOneIcon());
            holder.imageLeft2.setImageResource(bean.getLeftTwoIcon());
            holder.imageLeft3.setImageResource(bean.getLeftThreeIcon());
        }

        // The same digit rule applies to the right data, drawn in the center image group.
        if (bean.getRightData() < 10) {
            holder.imageCenter1.setVisibility(View.VISIBLE);
            holder.imageCenter1.setImageResource(bean.getRightOneIcon());
            holder.imageCenter2.setVisibility(View.GONE);
            holder.imageCenter3.setVisibility(View.GONE);
        } else if (bean.getRightData() >= 10 && bean.getRightData() < 100) {
            holder.imageCenter1.setVisibility(View.VISIBLE);
            holder.imageCenter2.setVisibility(View.VISIBLE);

            holder.imageCenter1.setImageResource(bean.getRightOneIcon());
            holder.imageCenter2.setImageResource(bean.getRightTwoIcon());

            holder.imageCenter3.setVisibility(View.GONE);
        } else if (bean.getRightData() >= 100 && bean.getRightData() < 1000) {
            holder.imageCenter1.setVisibility(View.VISIBLE);
            holder.imageCenter2.setVisibility(View.VISIBLE);
            holder.imageCenter3.setVisibility(View.VISIBLE);

            holder.imageCenter1.setImageResource(bean.getRightOneIcon());
            holder.imageCenter2.setImageResource(bean.getRightTwoIcon());
            holder.imageCenter3.setImageResource(bean.getRightThreeIcon());
        }

        // The same digit rule applies to the right value, drawn in the right image group.
        if (bean.getRightValue() < 10) {
            holder.imageRight1.setVisibility(View.VISIBLE);
            holder.imageRight1.setImageResource(bean.getRightValueOneIcon());
            holder.imageRight2.setVisibility(View.GONE);
            holder.imageRight3.setVisibility(View.GONE);
        } else if (bean.getRightValue() >= 10 && bean.getRightValue() < 100) {
            holder.imageRight1.setVisibility(View.VISIBLE);
            holder.imageRight1.setImageResource(bean.getRightValueOneIcon());
            holder.imageRight2.setVisibility(View.VISIBLE);
            holder.imageRight2.setImageResource(bean.getRightValueTwoIcon());
            holder.imageRight3.setVisibility(View.GONE);
        } else if (bean.getRightValue() >= 100 && bean.getRightValue() < 1000) {
            //如果是三位数

            holder.imageRight2.setVisibility(View.VISIBLE);
            holder.imageRight3.setVisibility(View.VISIBLE);
            holder.imageRight1.setVisibility(View.VISIBLE);

            holder.imageRight1.setImageResource(bean.getRightValueOneIcon());
            holder.imageRight2.setImageResource(bean.getRightValueTwoIcon());
            holder.imageRight3.setImageResource(bean.getRightValueThreeIcon());
        }


        // The left area counts as correct only when the left data is strictly greater than both
        // other numbers. With 7, 3 and 5 it reports 7 with "true", while a tie such as 7, 7, 2
        // reports "false".
        holder.rela_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getLeftData() > bean.getRightData() && bean.getLeftData() > bean.getRightValue()) {
                    // All three areas send the same viewId 11, so only the value and the flag tell
                    // the taps apart.
                    selectorClickInterface.clickSelector(11, bean.getLeftData(), "true");
                } else {
                    selectorClickInterface.clickSelector(11, bean.getLeftData(), "false");
                }

            }
        });

        holder.rela_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The center area is correct when the right data strictly exceeds both others, so
                // 2, 9, 4 gives "true".
                if (bean.getLeftData() < bean.getRightData() && bean.getRightData() > bean.getRightValue()) {
                    selectorClickInterface.clickSelector(11, bean.getRightData(), "true");
                } else {
                    selectorClickInterface.clickSelector(11, bean.getRightData(), "false");
                }
            }
        });

        holder.rela_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right area is correct when the right value strictly exceeds both others, so
                // 2, 4, 9 gives "true", and 2, 9, 9 gives "false" for both the center and the
                // right area.
                if (bean.getLeftData() < bean.getRightValue() && bean.getRightValue() > bean.getRightData()) {
                    selectorClickInterface.clickSelector(11, bean.getRightValue(), "true");
                } else {
                    selectorClickInterface.clickSelector(11, bean.getRightValue(), "false");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Looks up the three tap areas and nine digit images once per inflated row, so binding avoids
     * repeated findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rela_a, rela_c, rela_d;
        ImageView imageLeft1, imageLeft2, imageLeft3;
        ImageView imageCenter1, imageCenter2, imageCenter3;
        ImageView imageRight1, imageRight2, imageRight3;

        public MyViewHolder(View view) {
            super(view);
            imageLeft1 = view.findViewById(R.id.imageLeft1);
            imageLeft2 = view.findViewById(R.id.imageLeft2);
            imageLeft3 = view.findViewById(R.id.imageLeft3);

            imageCenter1 = view.findViewById(R.id.imageCenter1);
            imageCenter2 = view.findViewById(R.id.imageCenter2);
            imageCenter3 = view.findViewById(R.id.imageCenter3);

            imageRight1 = view.findViewById(R.id.imageRight1);
            imageRight2 = view.findViewById(R.id.imageRight2);
            imageRight3 = view.findViewById(R.id.imageRight3);

            rela_a = view.findViewById(R.id.rela_a);
            rela_c = view.findViewById(R.id.rela_c);
            rela_d = view.findViewById(R.id.rela_d);

        }
    }

    public void addData(List<CaluBean> objects) {
        // The list is cleared first, so an empty argument leaves zero rows.
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }
}
