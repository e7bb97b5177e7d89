/*
 * Supplies ViewPager pages, one per NumPageBean, each showing the left, center and right number
 * images. The page view itself is the key object returned by instantiateItem; isViewFromObject
 * matches it by identity and destroyItem removes it. Data lives in the list passed to the
 * constructor, which addData refills in place.
 */
package com.evnelia.childdrawapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.NumPageBean;
import com.evnelia.childdrawapp.customview.PaintSettingDialog;

import java.util.List;

public class NumStudyViewPagerAdapter extends PagerAdapter {
    public static final String TAG = NumStudyViewPagerAdapter.class.getSimpleName();
    //ViewPager数据源
    private List<NumPageBean> addlist;
    private Activity activity;
    PaintSettingDialog paintSettingDialog;


    public NumStudyViewPagerAdapter(List<NumPageBean> addlist, Activity activity) {
        this.addlist = addlist;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; the other methods do not check for null.
        return addlist != null ? addlist.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final NumPageBean pageBean = addlist.get(position);
        // attachToRoot is false so the container's layout params apply, and the view is added
        // explicitly below.
        View view = activity.getLayoutInflater().inflate(R.layout.layout_item_numstudy, container, false);
        ImageView image1 = view.findViewById(R.id.image1_id);
        ImageView image2 = view.findViewById(R.id.image2_id);
        ImageView image3 = view.findViewById(R.id.image3_id);

        image1.setImageResource(pageBean.getNumLeft().getNumImage());
        image2.setImageResource(pageBean.getNumCenter().getNumImage());
        image3.setImageResource(pageBean.getNumRight().getNumImage());

        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone, so notifyDataSetChanged makes the ViewPager destroy and
        // rebuild all live pages with the new data.
        return POSITION_NONE;
    }

    /**
     * 添加数组
     *
     * @param list
     */
    public void addData(List<NumPageBean> list) {
        // Mutates the caller's list shared through the constructor, so that list must be non-null
        // and modifiable.
        addlist.clear();
        addlist.addAll(list);
        notifyDataSetChanged();
    }

    public NumPageBean getDataByPostion(int position) {
        return addlist.get(position);
    }
}
