/*
 * Shows division problems in a ViewPager. initData loads the 1 to 10 range at start, and each of
 * six range buttons reloads caluBeans from DataUtil's division generator. The same caluBeans list
 * passed to AddViewPagerAdapter is cleared and refilled in place rather than replaced, and the
 * adapter is then notified of the change.
 */
package com.evnelia.childdrawapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.adapter.AddViewPagerAdapter;
import com.evnelia.childdrawapp.bean.CaluBean;
import com.evnelia.childdrawapp.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class DivisionActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int getConentView() {
        return R.layout.activity_division;
    }

    ImageView back;
    ViewPager viewPager;
    TextView add_10,add_20,add_50,add_100,add_500,add_1000;

    List<CaluBean> caluBeans=new ArrayList<>();
    AddViewPagerAdapter viewPagerAdapter;
    @Override
    protected void init(Bundle savedInstanceState) {
        back=findViewById(R.id.back);
        viewPager=findViewById(R.id.viewpager);
        add_10=findViewById(R.id.add_10);
        add_20=findViewById(R.id.add_20);
        add_50=findViewById(R.id.add_50);
        add_100=findViewById(R.id.add_100);
        add_500=findViewById(R.id.add_500);
        add_1000=findViewById(R.id.add_1000);
        initListener();
        // initData fills caluBeans before the adapter is built, so the first pages already exist
        // when the ViewPager gets its adapter.
        initData();
        viewPagerAdapter=new AddViewPagerAdapter(caluBeans,this);
        viewPager.setAdapter(viewPagerAdapter);
        // ViewPager treats a limit below 1 as 1, so one page on each side is still kept.
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);


            }
        });
    }
    public void initListener(){

        back.setOnClickListener(this);

        add_10.setOnClickListener(this);

        add_20.setOnClickListener(this);

        add_50.setOnClickListener(this);

        add_100.setOnClickListener(this);

        add_500.setOnClickListener(this);

        add_1000.setOnClickListener(this);

    }
    public void initData(){
        // Uses the same range as the add_10 button, so the opening screen matches that choice.
        caluBeans.addAll(DataUtil.getInstance().getDivisionData(1, 10));
    }

    @Override
    public void onClick(View v) {

        // Each button maps to a range that starts where the previous one ends: 1 to 10, 10 to 20,
        // 20 to 50, 50 to 100, 100 to 500 and 500 to 1000.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.add_10:
                getData(1,10);
                break;
            case R.id.add_20:
                getData(10,20);
                break;
            case R.id.add_50:
                getData(20,50);
                break;
            case R.id.add_100:
                getData(50,100);
                break;
            case R.id.add_500:
                getData(100,500);
                break;
            case R.id.add_1000:
                getData(500,1000);
                break;
        }
    }

    public void getData(int start,int end){
        // Clearing first means problems from the old range never mix with the new ones; the
        // adapter is then notified because the list it holds changed in place.
        caluBeans.clear();
        caluBeans.addAll(DataUtil.getInstance().getDivisionData(start, end));
        viewPagerAdapter.notifyDataSetChanged();
    }
}
