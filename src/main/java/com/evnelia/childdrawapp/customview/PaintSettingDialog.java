/*
 * Dialog for choosing pen width and colour, with a preview bar whose height is the width and whose
 * background is the colour. onCreate runs in a fixed order: it finds the views, builds six colour
 * entries, creates the adapter on them, wires the listeners (the adapter must already exist),
 * attaches the adapter, and then sizes the window and loads the saved width and colour through
 * PreferencesLoader. Moving the seek bar saves the new width under penwidth at once, while
 * OnItemClick only recolours the preview. Clicks on the ids passed to the constructor dismiss the
 * dialog and go to the OnCenterItemClickListener.
 */
package com.evnelia.childdrawapp.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.adapter.GridSettingAdapter;
import com.evnelia.childdrawapp.utils.PreferencesLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaintSettingDialog extends Dialog implements View.OnClickListener,GridSettingAdapter.OnGridItemClickListener{
    private OnCenterItemClickListener listener;
    SeekBar seekBar;
    RelativeLayout lineView;
    TextView paintText;
    GridView gridView;
    ImageView closeImg;
    PreferencesLoader preferencesLoader;
    View view;
    List<Map<String,String>> data=new ArrayList<>();
    GridSettingAdapter gridSettingAdapter;
    Context context;
    GridSettingAdapter.OnGridItemClickListener clickListener;

    /**
     * Ids looked up in the content view once it is set. The one-argument constructor uses an empty
     * array, so with it no click reaches the listener.
     */
    private int[] listenedItem;
    public PaintSettingDialog(Context context) {
        super(context);
        this.context=context;
        this.listenedItem = new int[0];
    }

    /**
     * Like the one-argument constructor, with the dialog's own style and the ids whose clicks reach
     * the listener.
     */
    public PaintSettingDialog(Context context, int[] listenedItem) {
        super(context, R.style.PaintSettingDialog);
        this.context=context;
        this.listenedItem = listenedItem;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paint_setting_dialog);
        initView();
        getData();
        gridSettingAdapter=new GridSettingAdapter(context,data);
        initListener();
        gridView.setAdapter(gridSettingAdapter);
        initDialog();
        // Must follow setContentView, because findViewById finds nothing before a layout is set.
        // An id missing from the layout gives null here, and the setOnClickListener call then
        // throws.
        for (int id : listenedItem) {
            findViewById(id).setOnClickListener(this);
        }
    }
    public void initView(){
        seekBar = findViewById(R.id.seek_id);
        lineView = findViewById(R.id.lineview);
        paintText = findViewById(R.id.paint_id);
        gridView= findViewById(R.id.gridView);
        preferencesLoader=new PreferencesLoader(context);
        closeImg=findViewById(R.id.close_id);
    }
    public void initDialog(){
        Window dialogWindow = this.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);

        // The cast needs the dialog to be built with an Activity context; any other Context throws
        // ClassCastException here.
        WindowManager m = ((Activity)context).getWindowManager();
        Display d = m.getDefaultDisplay();//获取屏幕
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // For a display 1080 pixels wide, this gives 1080*4/5 = 864.
        p.width = (d.getWidth()*4)/5; // 宽度为屏幕的4/5
        p.height=850;
        // The width defaults to 5 and the colour to #ff333333 when nothing is saved.
        // Color.parseColor throws on a saved string it can't parse.
        int width=preferencesLoader.getInt("penwidth",5);
        lineView.setBackgroundColor(Color.parseColor(preferencesLoader.getString("paintcolor","#ff333333")));
        RelativeLayout.LayoutParams l=(RelativeLayout.LayoutParams)lineView.getLayoutParams();
        l.height=width;
        lineView.setLayoutParams(l);

        dialogWindow.setAttributes(p);

        // the seek bar progress is the pen width minus 2
        seekBar.setProgress(width - 2);
        paintText.setText("钢宽度："+width);
        setCanceledOnTouchOutside(true);
    }
    /**
     * Builds six single-entry maps keyed by "color", in the order shown, and the adapter receives
     * this list. A second call would append another six entries to the same list.
     */
    public void getData(){
        Map<String,String>map=new HashMap<>();
        map.put("color","#3fafee");
        Map<String,String>map1=new HashMap<>();
        map1.put("color","#ffff0000");
        Map<String,String>map2=new HashMap<>();
        map2.put("color","#009688");
        Map<String,String>map3=new HashMap<>();
        map3.put("color","#8f3e97");
        Map<String,String>map4=new HashMap<>();
        map4.put("color","#ff333333");
        Map<String,String>map5=new HashMap<>();
        map5.put("color","#4b2c86");
        data.add(map);
        data.add(map1);
        data.add(map2);
        data.add(map3);
        data.add(map4);
        data.add(map5);
    }
    public void initListener() {
        gridSettingAdapter.setListener(this);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 maps to width 2, so a saved width of 5 shows as progress 3 and reads
                // back as 5. The listener is set before initDialog runs, so the setProgress call
                // there also lands here whenever it changes the value, saving the same width
                // again.
                paintText.setText("钢笔宽度："+(progress+2));
                preferencesLoader.saveInt("penwidth",(progress+2));

                Log.i("PaintSettingDialog",progress+"");
                    // Sets the preview bar's height in pixels to the pen width, the same way
                    // initDialog does when the dialog opens.
                    RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
                    l.height = progress + 2;
                    lineView.setLayoutParams(l);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
    @Override
    public void OnItemClick(String color) {
        lineView.setBackgroundColor(Color.parseColor(color));
    }

    public interface OnCenterItemClickListener{
        public void OnCenterItemClick(PaintSettingDialog dialog, View view);

    }
    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        listener.OnCenterItemClick(this,view);
    }
}
