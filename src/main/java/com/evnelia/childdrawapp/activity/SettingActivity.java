/*
 * Shows the settings screen, where every item is handled by this activity's onClick, switching on
 * the view id. Back closes the screen, and the update check only shows a fixed toast without
 * contacting anything. The agreement item and the privacy item each open WebActivity, passing a
 * page title and an address as Intent extras.
 */
package com.evnelia.childdrawapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnelia.childdrawapp.R;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    TextView zcTv,xyTv,checkTv;
    ImageView backIv;

    @Override
    protected int getConentView() {
        return R.layout.activity_setting;
    }

    /**
     * The views come from the layout that getConentView returns.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        zcTv=findViewById(R.id.zc_tv);
        xyTv=findViewById(R.id.xy_tv);
        checkTv=findViewById(R.id.check_tv);
        backIv=findViewById(R.id.back);
        zcTv.setOnClickListener(this);
        xyTv.setOnClickListener(this);
        checkTv.setOnClickListener(this);
        backIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.check_tv: //检查更新
                Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show();
                break;
            case R.id.xy_tv:
                // Each page item puts its heading under the "title" key and its address under
                // "url"; the privacy item below uses the same keys.
                Intent intentxy=new Intent(this, WebActivity.class);
                intentxy.putExtra("title","用户协议");
                intentxy.putExtra("url","http://203.0.113.9/zdxy.html");
                startActivity(intentxy);
                break;
            case R.id.zc_tv: //隐私政策
                Intent intent=new Intent(this, WebActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","http://203.0.113.9/zdzc.html");
                startActivity(intent);
                break;
        }
    }



}
