/*
 * Builds one ViewPager page per arithmetic question held in a list of CaluBean. Each page shows
 * the left operand, the operator, the right operand, an "n/total" page counter and three answer
 * choices in a SelectView. Pages are inflated on demand in instantiateItem and removed in
 * destroyItem, and getItemPosition makes every page rebuild after addData swaps the list contents.
 * Tapping a choice compares the tapped value with the bean's right value and shows a short toast
 * saying whether the answer was right.
 */
package com.evnelia.childdrawapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.CaluBean;
import com.evnelia.childdrawapp.customview.SelectView;
import com.evnelia.childdrawapp.interfaces.SelectorClickInterface;

import java.util.List;

public class AddViewPagerAdapter extends PagerAdapter {

    public final static String TAG = AddViewPagerAdapter.class.getSimpleName();
    /**
     * Held by reference, so addData empties and refills the caller's own list as well.
     */
    private List<CaluBean> addlist;
    private Activity activity;

    public AddViewPagerAdapter(List<CaluBean> addlist, Activity activity) {
        this.addlist = addlist;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return null != addlist ? addlist.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // attachToRoot is false because the page is added to the container explicitly below,
        // before it is returned as the page key.
        View pagerlayout = activity.getLayoutInflater().inflate(R.layout.layout_item_add,
                container, false);

        TextView left_tx = pagerlayout.findViewById(R.id.left_id);
        TextView operator_text = pagerlayout.findViewById(R.id.operator_id);
        TextView right_tx = pagerlayout.findViewById(R.id.right_id);
        TextView page_text = pagerlayout.findViewById(R.id.page);
        SelectView selectView = pagerlayout.findViewById(R.id.select_view);

        // Captured as final so the click handler below judges against this page's bean.
        final CaluBean bean = addlist.get(position);
        left_tx.setText(bean.getLeftData() + "");
        right_tx.setText(bean.getRightData() + "");
        operator_text.setText(bean.getOperator() + "");
        // The counter is one-based: position 2 of a 5-item list shows "3/5".
        page_text.setText((position + 1) + "/" + addlist.size());
        selectView.setSelectValue(bean.getSelectAValue(), bean.getSelectBValue(), bean.getSelectCValue());

        selectView.setSelectorClickInterface(new SelectorClickInterface() {
            @Override
            public void clickSelector(int viewId, int value, String flag) {
                // Only the tapped value is used here; viewId and flag are ignored.
                int rightvalue = bean.getRightValue();
                Toast.makeText(activity, value == rightvalue ? "答对了" : "答错了", Toast.LENGTH_SHORT).show();
            }
        });
        container.addView(pagerlayout);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return pagerlayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the ViewPager destroy and re-instantiate
        // all pages after notifyDataSetChanged, so new data replaces what was shown.
        return POSITION_NONE;
    }

    public void addData(List<CaluBean> objects) {
        addlist.clear();
        addlist.addAll(objects);
        notifyDataSetChanged();
    }

    public CaluBean getDataByPostion(int posi) {
        return addlist.get(posi);
    }
}
