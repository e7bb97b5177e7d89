/*
 * Runs a find-the-shape quiz: each round shows three shape icons, plays a spoken prompt, and
 * counts taps on the matching icon until five rounds are won. setData builds a ShapeSelectBean
 * holding the three ShapeBeans, the slot number of the correct icon and the prompt's raw audio id,
 * gives it to all three ShapeViews and plays the prompt. onClick reads that bean back from the
 * tapped view, updates the CountStarView score, and either starts the next round or opens a
 * ShowTipDialog whose buttons restart or close the screen. One shared MediaPlayer plays every
 * sound and is released in onDestroy.
 */
package com.evnelia.childdrawapp.activity;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.bean.ShapeBean;
import com.evnelia.childdrawapp.bean.ShapeSelectBean;
import com.evnelia.childdrawapp.customview.CountStarView;
import com.evnelia.childdrawapp.customview.ShapeView;
import com.evnelia.childdrawapp.customview.ShowTipDialog;
import com.evnelia.childdrawapp.utils.ImageToDataUtil;

/**
 * 找图形
 */
public class ShapeActivity extends BaseActivity implements View.OnClickListener, ShowTipDialog.OnCenterItemClickListener {
    ShapeView shapeView1,shapeView2,shapeView3;
    ImageView back;
    ImageView horn;
    CountStarView countStarView;
    ShapeSelectBean shapeSelectBean;
    /**
     * Stays true until the first wrong tap of a round; it decides whether a correct tap also
     * counts as a first-try success and keeps errors to one per round. setData sets it back to
     * true.
     */
    Boolean isRight=true;
    /**
     * One player is reused for prompts and feedback sounds; play resets it before each clip, so a
     * new sound cuts off the previous one.
     */
    private MediaPlayer mediaPlayer;
    @Override
    protected void init(Bundle savedInstanceState) {
        shapeView1=findViewById(R.id.shape1);
        shapeView2=findViewById(R.id.shape2);
        shapeView3=findViewById(R.id.shape3);
        back=findViewById(R.id.back);
        horn=findViewById(R.id.horn);
        countStarView=findViewById(R.id.countStar);
        mediaPlayer=new MediaPlayer();
        // setData fills the views with the first round before listeners are attached, so the first
        // question is on screen and its prompt is playing as soon as the screen opens.
        setData();
        initListener();
    }
    public void setData(){
        isRight=true;
        // The drawn number picks one of the fixed rounds below; each branch lists three icons with
        // slot numbers 1 to 3, the slot number of the correct icon, and the prompt audio. For
        // example, 4 gives triangle, star, heart with right value 1, so only shape1 is correct.
        int index_pre=ImageToDataUtil.getRandom(1,8);
        shapeSelectBean=new ShapeSelectBean();
        if(index_pre==1){
            //选正方形
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_circle,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_star,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_square,3);
            // The right value 3 is the slot number of shapeBean3, the square that this round's
            // prompt asks for.
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),3
                    , R.raw.select_zhengfx);
        }else if(index_pre==2){
            //选五边形
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_heart,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_wubianxing,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_triangle,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),2
                    , R.raw.select_wubx);
        }
        else if(index_pre==3){
            //选 星星
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_square,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_liubianxing,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_star,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),3
                    , R.raw.select_star);
        }
        else if(index_pre==4){
            //选三角形
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_triangle,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_star,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_heart,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),1
                    , R.raw.select_triangle);
        }
        else if(index_pre==5){
            //选 正圆
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_wubianxing,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_circle,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_square,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),2
                    , R.raw.select_circle);
        }
        else if(index_pre==6){
            //选红色
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_circle,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_heart,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_star,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),2
                    , R.raw.select_red);
        }
        else if(index_pre==7){
            //选绿色
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_square,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_liubianxing,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_wubianxing,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),3
                    , R.raw.select_green);
        }
        else if(index_pre==8){
            //选紫色
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_star,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_circle,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_triangle,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),3
                    , R.raw.select_purple);
        }else if(index_pre==9){
            //选圈圈
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_ring,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_wubianxing,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_triangle,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),1
                    , R.raw.select_ring);
        }else if(index_pre==10){
            //选长方形
            ShapeBean shapeBean1=new ShapeBean(R.mipmap.shape_liubianxing,1);
            ShapeBean shapeBean2=new ShapeBean(R.mipmap.shape_heart,2);
            ShapeBean shapeBean3=new ShapeBean(R.mipmap.shape_changfx,3);
            shapeSelectBean=new ShapeSelectBean(shapeBean1,shapeBean2,shapeBean3,shapeBean1.getNumValue(),shapeBean2.getNumValue(),shapeBean3.getNumValue(),3
                    , R.raw.select_changfx);
        }

        // All three views get the same bean, so whichever one is tapped can compare the round's
        // right value with its own slot number.
        shapeView1.updataShape(shapeSelectBean.getShapeBean1().getShapeIcon(),shapeSelectBean);
        shapeView2.updataShape(shapeSelectBean.getShapeBean2().getShapeIcon(),shapeSelectBean);
        shapeView3.updataShape(shapeSelectBean.getShapeBean3().getShapeIcon(),shapeSelectBean);
        play(shapeSelectBean.getRawIcon());
    }

    public void initListener(){
        back.setOnClickListener(this);
        horn.setOnClickListener(this);
        shapeView1.setOnClickListener(this);
        shapeView2.setOnClickListener(this);
        shapeView3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three shape cases follow one scheme and differ only in which ShapeBean's slot number
        // is compared with the right value.
        switch (v.getId()){
            case R.id.back:finish(); break;
            case R.id.horn:if(shapeSelectBean!=null){play(shapeSelectBean.getRawIcon());} break;
            case R.id.shape1:{
                ShapeSelectBean ss=(ShapeSelectBean) shapeView1.getShape().getTag();
                // Correct when the round's right value equals this view's slot number; in round 4
                // (right value 1) only shape1 passes this test.
                if(ss.getRightValue()==ss.getShapeBean1().getNumValue()){
                    // Every correct tap adds a star, but the right count grows only when no wrong
                    // tap came before it in this round, so after five rounds the count is 5 and
                    // the right count is five minus the rounds that had a mistake.
                    countStarView.setCount(countStarView.getCount()+1);
                    countStarView.updataImage();
                    if(isRight){
                        countStarView.setRightCount(countStarView.getRightCount()+1);
                    }

                    // Five stars end the game with a dialog that cannot be dismissed by tapping
                    // outside, so the player has to choose one of its two buttons; below five the
                    // next round loads at once.
                    if(countStarView.getCount()>=5){
                        ShowTipDialog dialog=new ShowTipDialog(this,R.layout.layout_dialog_showtip,new int[]{R.id.back_home,R.id.go_id});
                        dialog.setOnCenterItemClickListener(this);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                    }else{
                        setData();
                    }
                }else{
                    // Only the first wrong tap of a round is counted as an error; later wrong taps
                    // just replay the error sound and the same round stays open.
                    if(isRight){
                        isRight=false;
                        countStarView.setErrorCount(countStarView.getErrorCount()+1);
                    }

                    // play maps this ImageToDataUtil constant to the error clip.
                    play(ImageToDataUtil.select_error);

                }
                break;
            }
            case R.id.shape2:{
                ShapeSelectBean ss=(ShapeSelectBean) shapeView2.getShape().getTag();
                if(ss.getRightValue()==ss.getShapeBean2().getNumValue()){
                    countStarView.setCount(countStarView.getCount()+1);
                    countStarView.updataImage();
                    if(isRight){
                        countStarView.setRightCount(countStarView.getRightCount()+1);
                    }

                    if(countStarView.getCount()>=5){
                        ShowTipDialog dialog=new ShowTipDialog(this,R.layout.layout_dialog_showtip,new int[]{R.id.back_home,R.id.go_id});
                        dialog.setOnCenterItemClickListener(this);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                    }else{
                        setData();
                    }
                }else{
                    if(isRight){
                        isRight=false;
                        countStarView.setErrorCount(countStarView.getErrorCount()+1);
                    }

                    play(ImageToDataUtil.select_error);
                }
                break;
            }
            case R.id.shape3:{
                ShapeSelectBean ss=(ShapeSelectBean) shapeView3.getShape().getTag();
                if(ss.getRightValue()==ss.getShapeBean3().getNumValue()){
                    countStarView.setCount(countStarView.getCount()+1);
                    countStarView.updataImage();
                    if(isRight){
                        countStarView.setRightCount(countStarView.getRightCount()+1);
                    }

                    if(countStarView.getCount()>=5){
                        ShowTipDialog dialog=new ShowTipDialog(this,R.layout.layout_dialog_showtip,new int[]{R.id.back_home,R.id.go_id});
                        dialog.setOnCenterItemClickListener(this);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                    }else{
                        setData();
                    }
                }else{
                    if(isRight){
                        isRight=false;
                        countStarView.setErrorCount(countStarView.getErrorCount()+1);
                    }

                    play(ImageToDataUtil.select_error);
                }
                break;
            }
            default:break;
        }
    }

    @Override
    protected int getConentView() {
        return  R.layout.activity_shape;
    }
    @Override
    public void OnCenterItemClick(ShowTipDialog dialog, View view) {
        // Playing again clears the star view through initData before building a fresh round; the
        // back-home button closes the screen instead.
        if (view.getId()==R.id.go_id){
            countStarView.initData();
            setData();
        }else if(view.getId()==R.id.back_home){
            finish();
        }
    }
    /**
     * Plays one raw audio resource, replacing whatever is playing. The two ImageToDataUtil
     * constants are translated into their clips; any other value is used directly as a raw
     * resource id.
     */
    public void play(int raw ){

        // Stopping first keeps two clips from overlapping.
        if( mediaPlayer !=null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        try {
            //初始化播放器
            if(raw== ImageToDataUtil.select_right){
                raw=R.raw.select_right;
            }else if(raw== ImageToDataUtil.select_error){
                raw=R.raw.select_error;
            }
            // reset returns the player to its idle state, which setDataSource requires, whether it
            // was stopped, finished or never used before.
            mediaPlayer.reset();

            // Raw resources live inside the APK, so they are opened as an offset and length within
            // a shared file descriptor rather than by file path.
            AssetFileDescriptor assetFileDescriptor=getResources().openRawResourceFd(raw);

            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getLength());
            // The player keeps its own reference once setDataSource returns, so the descriptor can
            // be closed here.
            assetFileDescriptor.close();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // prepare is synchronous: it briefly blocks the UI thread but makes the start call
            // right after it valid.
            mediaPlayer.prepare();

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    horn.setEnabled(true);
                }
            });
        } catch (Exception e) {
            // Any failure, such as a missing resource, is logged and shown as a toast instead of
            // ending the quiz.
            e.printStackTrace();
            Toast.makeText(ShapeActivity.this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    protected void onDestroy() {
        // release frees the native player, so it comes last, once nothing on this screen can start
        // another sound.
        if( mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        super.onDestroy();
    }
}
