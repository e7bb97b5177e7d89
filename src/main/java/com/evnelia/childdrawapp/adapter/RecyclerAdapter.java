/*
 * Shows the main menu as a RecyclerView of ImageBean items, each an image and a title, and opens a
 * screen when an item is tapped. The target screen is chosen by the item's position, not by its
 * bean, so the order of items given to addData must match the switch in onBindViewHolder.
 * Positions 1 and 6 to 11 all open AddActivity and differ only in the flag and type extras.
 * Positions 0 and 2 to 5 open their own activity with no extras.
 */
package com.evnelia.childdrawapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.activity.AddActivity;
import com.evnelia.childdrawapp.activity.CompareActivity;
import com.evnelia.childdrawapp.activity.CountActivity;
import com.evnelia.childdrawapp.activity.NumActivity;
import com.evnelia.childdrawapp.activity.NumTrainActivity;
import com.evnelia.childdrawapp.activity.ShapeActivity;
import com.evnelia.childdrawapp.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {
    private String functionTag;
    //上下文
    private Context context;
    //数据列表
    private List<ImageBean> objects=new ArrayList<>();
    private LayoutInflater inflater;

    public List<ImageBean> getObjects() {
        return objects;
    }

    public void setObjects(List<ImageBean> objects) {
        // Replaces the list reference without notifying the RecyclerView; addData copies the items
        // and refreshes instead.
        this.objects = objects;
    }

    public RecyclerAdapter(Context context) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means layout attributes on the item's root element are not applied.
        View convertView=inflater.inflate(R.layout.recyclerview_main_item_layout,null);
        MyViewHolder holder=new MyViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
     ImageBean bean=objects.get(position);
        holder.imageView.setImageResource(bean.getImageSrc());
        // imageTitleSrc is a String, so it is shown as literal text rather than looked up as a
        // resource.
        holder.title.setText(bean.getImageTitleSrc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // position is the one captured at bind time. addData refreshes with
                // notifyDataSetChanged, so every row is rebound and the captured value stays
                // current.
                switch (position) {
                    case 0:
                        intent = new Intent(context, NumActivity.class);
                        break;
                    case 1:
                        intent = new Intent(context, AddActivity.class);
                        // flag and type pick the exercise variant: flag is 10, 20 or 100 and type
                        // is add, minus or muti. For example, position 8 sends flag 20 with type
                        // minus, and position 11 sends flag 10 with type muti.
                        intent.putExtra("flag", 10);
                        intent.putExtra("type", "add");
                        break;
                    case 2:
                        intent = new Intent(context, ShapeActivity.class);
                        break;
                    case 3:
                        intent = new Intent(context, CountActivity.class);
                        break;
                    case 4:
                        intent = new Intent(context, NumTrainActivity.class);
                        break;
                    case 5:
                        intent = new Intent(context, CompareActivity.class);
                        break;
                    case 6:
                        intent = new Intent(context, AddActivity.class);
                        intent.putExtra("flag", 10);
                        intent.putExtra("type", "minus");
                        break;
                    case 7:
                        intent = new Intent(context, AddActivity.class);
                        intent.putExtra("flag", 20);
                        intent.putExtra("type", "add");
                        break;
                    case 8:
                        intent = new Intent(context, AddActivity.class);
                        intent.putExtra("flag", 20);
                        intent.putExtra("type", "minus");
                        break;
                    case 9:
                        intent = new Intent(context, AddActivity.class);
                        intent.putExtra("flag", 100);
                        intent.putExtra("type", "add");
                        break;
                    case 10:
                        intent = new Intent(context, AddActivity.class);
                        intent.putExtra("flag", 100);
                        intent.putExtra("type", "minus");
                        break;

                    case 11:
                        intent = new Intent(context, AddActivity.class);
                        intent.putExtra("flag", 10);
                        intent.putExtra("type", "muti");
                        break;


                    default:
                        break;
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;
        public MyViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.image_id);
            title=itemView.findViewById(R.id.title_id);
        }
    }

    /**
     * Copies the items into the adapter's own list. Passing that same list from getObjects would
     * empty it, since clear runs first.
     */
    public void addData(List<ImageBean> list){
        objects.clear();
        objects.addAll(list);
        notifyDataSetChanged();
    }
}
