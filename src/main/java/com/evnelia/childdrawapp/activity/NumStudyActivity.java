/*
 * Shows a menu of four number-study tiles and a back button, and starts the activity for the tile
 * tapped: NumActivity, NumTrainActivity, CountActivity or CompareActivity.
 */
package com.evnelia.childdrawapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.ImageBean;

import java.util.ArrayList;

public class NumStudyActivity extends BaseActivity implements View.OnClickListener {

    ImageView back;
    RelativeLayout num_study_a,num_study_b,num_study_c,num_study_d;
    Context context;
    ArrayList<ImageBean> imageBeans = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        back = findViewById(R.id.back);
        num_study_a = findViewById(R.id.num_study_a);
        num_study_b = findViewById(R.id.num_study_b);
        num_study_c = findViewById(R.id.num_study_c);
        num_study_d = findViewById(R.id.num_study_d);
        context=this;
        init();
    }

    public void init() {
        initListener();
    }

    public void initListener() {
        back.setOnClickListener(this);
        num_study_a.setOnClickListener(this);
        num_study_b.setOnClickListener(this);
        num_study_c.setOnClickListener(this);
        num_study_d.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tile id opens one screen and the back id finishes this one; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.num_study_a:
                startActivity(new Intent(context,NumActivity.class));
                break;
            case R.id.num_study_b:
                startActivity(new Intent(context,NumTrainActivity.class));
                break;
            case R.id.num_study_c:
                startActivity(new Intent(context,CountActivity.class));
                break;
            case R.id.num_study_d:
                startActivity(new Intent(context,CompareActivity.class));
                break;
        }
    }
    @Override
    protected int getConentView() {
        return R.layout.activity_numstudy;
    }
}
