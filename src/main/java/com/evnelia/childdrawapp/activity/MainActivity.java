/*
 * Home screen that builds a horizontal RecyclerView of twelve menu tiles, each with an image and a
 * Chinese label, and wires up the close, settings and back actions. On first launch, detected by a
 * stored flag that is still 0, it shows a service agreement dialog. Accepting stores 1 so the
 * dialog is skipped next time, while declining finishes the screen. The close button and the back
 * key both go through the same exit confirmation, and the analytics agent is told of each resume
 * and pause.
 */
package com.evnelia.childdrawapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.adapter.RecyclerAdapter;
import com.evnelia.childdrawapp.bean.ImageBean;
import com.evnelia.childdrawapp.customview.CommonDialog;
import com.evnelia.childdrawapp.customview.ServiceDialog;
import com.evnelia.childdrawapp.utils.Constant;
import com.evnelia.childdrawapp.utils.PreferencesLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {


    RecyclerView recycler;
    RecyclerAdapter adapter;
    ArrayList<ImageBean> imageBeans = new ArrayList<>();

    @Override
    public int getConentView() {
        return R.layout.layout_main;
    }

    /**
     * Set to this activity in init, in the same statement that builds the preferences loader.
     */
    Context context;

    ImageView close;
    PreferencesLoader sharedPreferences;

    @Override
    public void init(Bundle savedInstanceState) {
        sharedPreferences = new PreferencesLoader(context = this);
        // A flag of 0 means the agreement has not yet been accepted; dialog_next_tv in
        // serviceDialog writes 1.
        if (sharedPreferences.getInt(Constant.SP_FISRT_OPEN) == 0)
            serviceDialog();
        recycler = findViewById(R.id.recycler_id);
        close = findViewById(R.id.close);
        adapter = new RecyclerAdapter(context);
        Log.i("MainActivity", "123333");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        // The order of adds is the display order, and the labels are the menu names; for example,
        // the fourth, 看图数数, is picture counting.
        imageBeans.add(new ImageBean(R.mipmap.image1, "数字初识"));
        imageBeans.add(new ImageBean(R.mipmap.image2, "10以内加"));
        imageBeans.add(new ImageBean(R.mipmap.image3, "形状识别"));
        imageBeans.add(new ImageBean(R.mipmap.image4, "看图数数"));
        imageBeans.add(new ImageBean(R.mipmap.image5, "数字火车"));
        imageBeans.add(new ImageBean(R.mipmap.image6, "比较大小"));

        imageBeans.add(new ImageBean(R.mipmap.image7, "10以内减"));
        imageBeans.add(new ImageBean(R.mipmap.image9, "20以内加"));
        imageBeans.add(new ImageBean(R.mipmap.image8, "20以内减"));
        imageBeans.add(new ImageBean(R.mipmap.image10, "100以内加"));
        imageBeans.add(new ImageBean(R.mipmap.image11, "100以内减"));
        imageBeans.add(new ImageBean(R.mipmap.image12, "99乘法表"));
        // The list is handed to the adapter only after all twelve tiles have been added.
        adapter.addData(imageBeans);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });

    }


    //退出提示
    private void showDialog() {
        final CommonDialog dialog = new CommonDialog(this);
        // The positive button exits by finishing this activity, while the negative button only
        // closes the dialog.
        dialog.setMessage("确定要退出吗").
                setTitle("提示").
                setPositive("退出").
                setNegtive("取消").setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                finish();
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }


    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of closing at once.
        showDialog();
    }

    //首次打开时展示服务协议
    public void serviceDialog() {
        // The id array names the four clickable views the listener below receives: accept, decline
        // and the two policy links.
        ServiceDialog dialog = new ServiceDialog(this, R.layout.service_dialog_layout, new int[]{R.id.dialog_next_tv, R.id.dialog_cancel_tv, R.id.policy_info1, R.id.policy_info2}, false);

        dialog.setOnCenterItemClickListener(new ServiceDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ServiceDialog dialog, View view) {
                switch (view.getId()) {
                    // The policy links open WebActivity with a title and a page address as extras
                    // and leave the dialog open, so it is still there on return.
                    case R.id.policy_info1:
                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("url", "http://203.0.113.10/zdxy.html");
                        startActivity(intent);

                        break;
                    case R.id.dialog_cancel_tv:
                        // Declining closes the home screen without saving the flag, so the dialog
                        // appears again on the next launch.
                        dialog.dismiss();
                        finish();
                        break;

                    case R.id.dialog_next_tv:
                        // Saving 1 before dismissing marks the agreement as accepted for later
                        // launches.
                        sharedPreferences.saveInt(Constant.SP_FISRT_OPEN, 1);
                        dialog.dismiss();
                        break;

                    case R.id.policy_info2:
                        Intent intent1 = new Intent(MainActivity.this, WebActivity.class);
                        intent1.putExtra("title", "隐私政策");
                        intent1.putExtra("url", "http://203.0.113.10/zdzc.html");
                        startActivity(intent1);
                        break;
                }
            }
        });
        dialog.show();
    }
    //    友盟统计
    @Override
    public void onResume() {
        super.onResume();
        // Each resume and pause is reported to the analytics agent after the superclass call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
