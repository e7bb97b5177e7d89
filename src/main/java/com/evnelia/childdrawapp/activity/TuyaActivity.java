/*
 * Hosts a free drawing screen: init looks up the SignatureView, back button and background switch,
 * prepares the view's drawing bitmap with initBitMap, then registers click handling. Only the back
 * button reacts, closing the screen; a tap on change_bg reaches onClick but falls through to the
 * default case.
 */
package com.evnelia.childdrawapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.customview.SignatureView;

/**
 * 涂鸦
 */
public class TuyaActivity extends BaseActivity  implements View.OnClickListener {
    ImageView back;
    SignatureView tuyaView;
    RelativeLayout change_bg;
    @Override
    protected void init(Bundle savedInstanceState) {
        tuyaView=findViewById(R.id.tuyaView);
        back=findViewById(R.id.back);
        change_bg=findViewById(R.id.change_bg);
        tuyaView.initBitMap();
        initListener();
    }
    public void initListener(){
        back.setOnClickListener(this);
        change_bg.setOnClickListener(this);

    }

    @Override
    protected int getConentView() {
        return R.layout.activity_tuya;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:finish();break;
            default:break;

        }


    }

}
