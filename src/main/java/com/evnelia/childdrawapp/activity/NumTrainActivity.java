/*
 * Runs a number-pattern quiz. A horizontal strip shows a start image, then a run of digit icons
 * with one question-mark gap, and three image buttons offer candidate digits. Each setDataByType
 * method refills the shared imageBeans list, sets the three buttons' images and Integer tags, and
 * stores the answer in currentNum. onClick compares the tapped button's tag with currentNum: a
 * correct tap adds a star on countStarView and, below five stars, picks a new pattern through
 * setType, while at five a dialog offers replay or leaving. One MediaPlayer, reused through play,
 * voices the intro and the answer feedback and is released in onDestroy.
 */
package com.evnelia.childdrawapp.activity;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.adapter.ImageRecyclerAdapter;
import com.evnelia.childdrawapp.bean.NumStudyBean;
import com.evnelia.childdrawapp.customview.AutoPollRecyclerView;
import com.evnelia.childdrawapp.customview.CountStarView;
import com.evnelia.childdrawapp.customview.ShowTipDialog;
import com.evnelia.childdrawapp.utils.ImageToDataUtil;

import java.util.ArrayList;
import java.util.List;

public class NumTrainActivity extends BaseActivity implements View.OnClickListener, ImageRecyclerAdapter.OnItemClickListener, ShowTipDialog.OnCenterItemClickListener {
    ImageView back, horn;
    AutoPollRecyclerView recyclerView;
    ImageRecyclerAdapter recyAdapter;
    ImageView selectNum1,selectNum2,selectNum3;
    private MediaPlayer mediaPlayer;
    CountStarView countStarView;
    /**
     * Backing list handed to the adapter in initRecy; each pattern method clears and refills this
     * same list rather than making a new one.
     */
    List<NumStudyBean> imageBeans = new ArrayList<>();
    /**
     * True until the first wrong tap on the current question. It lets a question add to the right
     * count only when solved without a miss, and to the error count at most once; setType and the
     * replay button set it back to true.
     */
    Boolean isRight=true;
    /**
     * Tag value of the correct button for the question now on screen.
     */
    private int currentNum;

    /**
     * Sound code passed to play for the intro audio; it is not a resource id, and play maps it to
     * one.
     */
    private int start_video = 111;

    @Override
    protected int getConentView() {
        return R.layout.activity_numtrain;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        back = findViewById(R.id.back);
        horn = findViewById(R.id.horn);
        recyclerView = findViewById(R.id.recycler_id);
        selectNum1 = findViewById(R.id.selectNum1);
        selectNum2 = findViewById(R.id.selectNum2);
        selectNum3 = findViewById(R.id.selectNum3);
        countStarView = findViewById(R.id.countStar);
        // Must exist before play is called at the end of init.
        mediaPlayer = new MediaPlayer();
        initListener();
        initRecy();
        // initData needs recyAdapter from initRecy, hence this order; it also sets every button's
        // tag before any tap is possible, so the int casts in onClick always find a tag.
        initData();
        play(start_video);
    }

    public void initListener() {
        back.setOnClickListener(this);
        horn.setOnClickListener(this);
        selectNum1.setOnClickListener(this);
        selectNum2.setOnClickListener(this);
        selectNum3.setOnClickListener(this);
    }

    //图片显示
    private void initRecy() {
        recyAdapter = new ImageRecyclerAdapter(context, imageBeans);
        recyAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyAdapter);
        recyclerView.start();
    }

    @Override
    public void onItemClick(View view, int pos) {

    }

    public void initData() {
        setDataByType1();
    }

    /**
     * Alternating pattern A, B, A, ?, A with B = A+1, so the answer is B. With A = 3 the strip
     * reads 3, 4, 3, ?, 3, the buttons offer 3, 4 and 2, and the answer is 4.
     */
    public void setDataByType1() {
        imageBeans.clear();
        int currentA = ImageToDataUtil.getRandom(1,8);
        int currentB = currentA+1;
        // 999 marks the start and question-mark tiles as holding no digit.
        imageBeans.add(new NumStudyBean(R.mipmap.train_start, 999, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentA), currentA, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentB), currentB, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentA), currentA, ""));
        imageBeans.add(new NumStudyBean(R.mipmap.question, 999, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentA), currentA, ""));
        selectNum1.setImageResource(ImageToDataUtil.getIcon(currentA));
        selectNum1.setTag(currentA);
        selectNum2.setImageResource(ImageToDataUtil.getIcon(currentB));
        selectNum2.setTag(currentB);
        selectNum3.setImageResource(ImageToDataUtil.getIcon(currentA-1));
        selectNum3.setTag(currentA-1);
        currentNum = currentB;
        recyAdapter.addData(imageBeans);
    }

    /**
     * Counting run from A to A+4 with the middle value hidden, so the answer is A+2. With A = 4
     * the strip reads 4, 5, ?, 7, 8, the buttons offer 6, 4 and 8, and the answer is 6.
     */
    public void setDataByType2() {
        imageBeans.clear();
        int currentA = ImageToDataUtil.getRandom(3,5);
        int currentB = currentA+1;
        int currentC = currentA+2;
        int currentD = currentA+3;
        int currentE = currentA+4;
        imageBeans.add(new NumStudyBean(R.mipmap.train_start, 999, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentA), currentA, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentB), currentB, ""));
        imageBeans.add(new NumStudyBean(R.mipmap.question, 999, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentD), currentD, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentE), currentE, ""));

        selectNum1.setImageResource(ImageToDataUtil.getIcon(currentC));
        selectNum1.setTag(currentC);
        selectNum2.setImageResource(ImageToDataUtil.getIcon(currentA));
        selectNum2.setTag(currentA);
        selectNum3.setImageResource(ImageToDataUtil.getIcon(currentE));
        selectNum3.setTag(currentE);
        currentNum = currentC;

        recyAdapter.addData(imageBeans);
    }

    /**
     * The icons step by two: A, A+2, ?, A+6, so the answer is A+4. With A = 1 the icons read 1, 3,
     * ?, 7, the buttons offer 3, 1 and 5, and the answer is 5.
     */
    public void setDataByType3() {
        imageBeans.clear();
        int currentA = ImageToDataUtil.getRandom(0,3);
        imageBeans.add(new NumStudyBean(R.mipmap.train_start, 999, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentA), currentA, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentA+2), currentA+1, ""));
        imageBeans.add(new NumStudyBean(R.mipmap.question, 999, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentA+6), currentA+3, ""));

        selectNum1.setImageResource(ImageToDataUtil.getIcon(currentA+2));
        selectNum1.setTag(currentA+2);
        selectNum2.setImageResource(ImageToDataUtil.getIcon(currentA));
        selectNum2.setTag(currentA);
        selectNum3.setImageResource(ImageToDataUtil.getIcon(currentA+4));
        selectNum3.setTag(currentA+4);
        currentNum = currentA+4;
        recyAdapter.addData(imageBeans);
    }

    /**
     * Pattern A, B, B, ?, B, B with B = A+1, where the answer is A. With A = 2 the strip reads 2,
     * 3, 3, ?, 3, 3, the buttons offer 3, 2 and 4, and the answer is 2.
     */
    public void setDataByType4() {
        imageBeans.clear();
        int currentA = ImageToDataUtil.getRandom(0,8);
        int currentB = currentA+1;
        imageBeans.add(new NumStudyBean(R.mipmap.train_start, 999, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentA), currentA, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentB), currentB, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentB), currentB, ""));
        imageBeans.add(new NumStudyBean(R.mipmap.question, 999, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentB), currentB, ""));
        imageBeans.add(new NumStudyBean(ImageToDataUtil.getIcon(currentB), currentB, ""));

        selectNum1.setImageResource(ImageToDataUtil.getIcon(currentB));
        selectNum1.setTag(currentB);
        selectNum2.setImageResource(ImageToDataUtil.getIcon(currentA));
        selectNum2.setTag(currentA);
        selectNum3.setImageResource(ImageToDataUtil.getIcon(currentA+2));
        selectNum3.setTag(currentA+2);
        currentNum = currentA;
        recyAdapter.addData(imageBeans);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.horn:
                play(start_video);
                break;
            case R.id.selectNum1:
                // The tag was stored as an Integer by a pattern method and unboxes here for the
                // comparison.
                if((int)selectNum1.getTag()==currentNum) {
                    play(ImageToDataUtil.select_right);
                    countStarView.setCount(countStarView.getCount() + 1);
                    countStarView.updataImage();
                    // Only a question answered with no earlier miss adds to the right count.
                    if(isRight)
                        countStarView.setRightCount(countStarView.getRightCount()+1);
                    // Five correct answers end the round. The dialog's back_home and go_id views
                    // report back through OnCenterItemClick.
                    if (countStarView.getCount() >=5){
                        ShowTipDialog showTipDialog=new ShowTipDialog(this,R.layout.layout_dialog_showtip,new int[]{R.id.back_home,R.id.go_id});
                        showTipDialog.setOnCenterItemClickListener(this);
                        showTipDialog.show();
                        // Touching outside does not close the dialog, so the child must pick one
                        // of its two buttons.
                        showTipDialog.setCanceledOnTouchOutside(false);
                    }else{
                        setType();
                    }
                }else{
                    // Only the first miss on a question adds to the error count; later misses just
                    // play the error sound again.
                    if(isRight) {
                        isRight=false;
                        countStarView.setErrorCount(countStarView.getErrorCount()+1);
                    }
                    play(ImageToDataUtil.select_error);
                }
                break;
            case R.id.selectNum2:
                // Same flow as the first button, checked against this button's tag.
                if((int)selectNum2.getTag()==currentNum) {
                    play(ImageToDataUtil.select_right);
                    countStarView.setCount(countStarView.getCount() + 1);
                    countStarView.updataImage();
                    if(isRight)
                        countStarView.setRightCount(countStarView.getRightCount()+1);
                    if (countStarView.getCount() >=5){
                        ShowTipDialog showTipDialog=new ShowTipDialog(this,R.layout.layout_dialog_showtip,new int[]{R.id.back_home,R.id.go_id});
                        showTipDialog.setOnCenterItemClickListener(this);
                        showTipDialog.show();
                        showTipDialog.setCanceledOnTouchOutside(false);
                    }else{
                        setType();
                    }
                }else{
                    // The sound starts before the error count changes here, unlike the first
                    // button; the resulting counts are the same.
                    play(ImageToDataUtil.select_error);
                    if(isRight) {
                        isRight=false;
                        countStarView.setErrorCount(countStarView.getErrorCount()+1);
                    }
                }
                break;
            case R.id.selectNum3:
                if((int)selectNum3.getTag()==currentNum) {
                    play(ImageToDataUtil.select_right);
                    countStarView.setCount(countStarView.getCount() + 1);
                    countStarView.updataImage();
                    if(isRight)
                        countStarView.setRightCount(countStarView.getRightCount()+1);
                    if (countStarView.getCount() >=5){
                        ShowTipDialog showTipDialog=new ShowTipDialog(this,R.layout.layout_dialog_showtip,new int[]{R.id.back_home,R.id.go_id});
                        showTipDialog.setOnCenterItemClickListener(this);
                        showTipDialog.show();
                        showTipDialog.setCanceledOnTouchOutside(false);
                    }else{
                        // Only the third button waits one second before the next question; the
                        // other two switch at once, cutting the feedback sound short. The choices
                        // take no taps until the next question is up.
                        selectNum1.setEnabled(false);
                        selectNum2.setEnabled(false);
                        selectNum3.setEnabled(false);
                        // Created on the main thread, the Handler runs the delayed task there too,
                        // so the task may touch the views.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                selectNum1.setEnabled(true);
                                selectNum2.setEnabled(true);
                                selectNum3.setEnabled(true);
                                setType();
                            }
                        },1000);
                    }
                }else{
                    play(ImageToDataUtil.select_error);
                    if(isRight) {
                        isRight=false;
                        countStarView.setErrorCount(countStarView.getErrorCount()+1);
                    }
                }
                break;
        }
    }

    /**
     * Clears isRight for the new question and picks a pattern at random. Value 1 reaches type 1
     * through initData, and value 5 maps to type 2 again, so type 2 comes up twice as often as
     * each other type when 1 to 5 are equally likely.
     */
    public void setType(){
        isRight=true;
        int current= ImageToDataUtil.getRandom(1,5);
        if(current==1){
            initData();
        }else if(current==2){
            setDataByType2();
        }else if(current==3){
            setDataByType3();
        }else if(current==4){
            setDataByType4();
        }else if (current==5){
            setDataByType2();
        }
    }

    @Override
    public void OnCenterItemClick(ShowTipDialog dialog, View view) {
        // Replay resets the stars through countStarView.initData and always starts the new round
        // with a type 1 question.
        if(view.getId()==R.id.go_id){
            currentNum=ImageToDataUtil.getRandom(1,9);
            countStarView.initData();
            isRight=true;
            setDataByType1();
        }else if(view.getId()==R.id.back_home){
            finish();
        }
    }

    /**
     * Maps a sound code to a raw resource: start_video gives the intro,
     * ImageToDataUtil.select_right and select_error give the feedback sounds, and any other code
     * falls back to R.raw.select1. The checks run in that order, so the first matching code wins.
     */
    public void play(int id) {
        // A sound that is still playing is cut off so the new one replaces it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        int resID = R.raw.select1;
        try {
            if(id==start_video){
                resID = R.raw.train1;
            }else if(id==ImageToDataUtil.select_right){
                resID = R.raw.select_right;
            }else if(id==ImageToDataUtil.select_error){
                resID = R.raw.select_error;
            }
            // reset returns the player to its idle state, so setDataSource is accepted on a player
            // that was used before.
            mediaPlayer.reset();
            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(resID);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The descriptor can be closed once setDataSource returns, because the player keeps
            // its own access to the data.
            fileDescriptor.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare blocks until the player is ready, so start can follow at once.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 播放完成后执行的操作可以写在这里
                    horn.setEnabled(true);
                }
            });
        } catch (Exception e) {
            // Any failure while loading or playing ends here; the screen stays open and a short
            // toast is shown.
            e.printStackTrace();
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is created in init, so it is not null here. release frees it before
        // super.onDestroy runs.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        super.onDestroy();
    }
}
