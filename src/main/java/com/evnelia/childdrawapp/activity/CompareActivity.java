package com.evnelia.childdrawapp.activity;

import com.evnelia.childdrawapp.adapter.NumCompareAdapter;
import com.evnelia.childdrawapp.utils.DataUtil;

/**
 * Compare quiz: three numbers from 0 to 10; tapping the largest scores, as in AddActivity.
 */
public class CompareActivity extends AddActivity {

    NumCompareAdapter compareAdapter;

    /**
     * Replaces the parent's adapter; type, down and up stay unset here.
     */
    @Override
    public void initAdapter() {
        compareAdapter = new NumCompareAdapter(context, this);
        recyclerView.setAdapter(compareAdapter);
    }

    @Override
    public void setData() {
        // caluBeans stays empty in this class, which is why clickSelector is overridden.
        isRight = true;
        compareAdapter.addData(DataUtil.getInstance().getCompareData(0, 10));
    }

    /**
     * NumCompareAdapter reports "true" when the tapped number is the largest.
     */
    @Override
    public void clickSelector(int viewId, int value, String flag) {
        answer("true".equals(flag));
    }
}
