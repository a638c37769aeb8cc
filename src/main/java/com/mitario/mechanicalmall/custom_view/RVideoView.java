/*
 * Custom video player view that inflates a layout with a cover image, a video surface and top and
 * bottom control bars. It wires those controls to a single-video player manager and keeps a seek
 * bar and two time labels in step with playback. Play, pause, resume and completion all pass
 * through controlIconStart or controlIconStop, which set isPlaying, swap the button icon and
 * switch the progress loop on or off. The loop runs on MyHandler: SET_LOOP_TRUE and SET_LOOP_FALSE
 * flip a flag, and each UPDATE_SEEK_TIME reads the player position, refreshes the widgets and
 * re-posts itself a second later while the flag is set. The host supplies a
 * VideoViewControlListener for exit and orientation, and calls destory to stop playback and drop
 * references.
 */
package com.mitario.mechanicalmall.custom_view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.talratec.videoplayer2.MessagesHandlerThread;
import com.talratec.videoplayer2.PlayerMessageState;
import com.talratec.videoplayer2.manager.PlayerItemChangeListener;
import com.talratec.videoplayer2.manager.SingleVideoPlayerManager;
import com.talratec.videoplayer2.manager.VideoPlayerManager;
import com.talratec.videoplayer2.manager.VideoPlayerManagerCallback;
import com.talratec.videoplayer2.meta.MetaData;
import com.talratec.videoplayer2.player_messages.ClearPlayerInstance;
import com.talratec.videoplayer2.player_messages.Reset;
import com.talratec.videoplayer2.player_messages.Stop;
import com.talratec.videoplayer2.ui.MediaPlayerWrapper;
import com.talratec.videoplayer2.ui.SimpleMainThreadMediaPlayerListener;
import com.talratec.videoplayer2.ui.VideoPlayerView;
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

public class RVideoView extends RelativeLayout implements VideoPlayerManagerCallback{

    /**
     * Message codes understood by MyHandler. UPDATE_SEEK_TIME refreshes the progress, and the
     * other two turn its one-second repeat off or on.
     */
    private static final int UPDATE_SEEK_TIME=1;
    private static final int SET_LOOP_FALSE=2;
    private static final int SET_LOOP_TRUE=3;

    private VideoPlayerManager videoPlayerManager;
    /**
     * True between controlIconStart and controlIconStop. The play/pause button reads it to choose
     * between pausing and starting.
     */
    private boolean isPlaying;
    private boolean isTouchSeekBar;

    private VideoViewControlListener controlListener;

    /**
     * Queue that receives the Stop, Reset and ClearPlayerInstance messages posted by destory.
     */
    private final MessagesHandlerThread mPlayerHandler = new MessagesHandlerThread();

    /**
     * Reused buffer behind mFormatter. setTime clears it before each format so that results do not
     * pile up.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    private ViewHolder vh;

    public RVideoView(@NonNull Context context) {
        super(context);
        init();
    }

    public RVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Callback handed to the player messages in destory. Its methods ignore their arguments, and
     * getCurrentPlayerState returns null.
     */
    private VideoPlayerManagerCallback videoPlayerManagerCallback=new VideoPlayerManagerCallback() {
        @Override
        public void setCurrentItem(MetaData metaData, VideoPlayerView videoPlayerView) {

        }

        @Override
        public void setVideoPlayerState(VideoPlayerView videoPlayerView, PlayerMessageState currentPlayerMessageState) {

        }

        @Override
        public PlayerMessageState getCurrentPlayerState() {
            return null;
        }
    };

    private PlayerItemChangeListener playerItemChangeListener =new PlayerItemChangeListener() {
        @Override
        public void onPlayerItemChanged(MetaData metaData) {

        }
    };

    /**
     * Receives player events on the main thread. Most events are only logged, but completion
     * returns the controls to the stopped state through controlIconStop.
     */
    SimpleMainThreadMediaPlayerListener mainThreadMediaPlayerListener=new SimpleMainThreadMediaPlayerListener(){

        @Override
        public void onVideoSizeChangedMainThread(int width, int height) {
            Logger.i("onVideoSizeChangedMainThread:width"+width+"---height"+height);
        }

        @Override
        public void onVideoPreparedMainThread() {
            Logger.i("onVideoPreparedMainThread");
        }

        @Override
        public void onVideoCompletionMainThread() {
            Logger.i("onVideoCompletion");
            controlIconStop();
        }

        @Override
        public void onErrorMainThread(int what, int extra) {
            Logger.i("onErrorMainThread："+"what"+what+"----extra"+extra);
        }

        @Override
        public void onBufferingUpdateMainThread(int percent) {
            Logger.i("onBufferingUpdateMainThread："+"percent"+percent);
        }

        @Override
        public void onVideoStoppedMainThread() {
            Logger.i("onVideoStoppedMainThread");
        }
    };
    /**
     * Called from the constructors after the field initializers have run, so myHandler and the
     * listener fields already exist when the click handlers below use them.
     */
    private void init(){
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());


        // Inflating with this view as the root attaches the layout's children to this view and
        // returns this view itself. The holder then binds against those children.
        View  view= LayoutInflater.from(getContext()).inflate(R.layout.diy_view_video_view,this);
        vh=new ViewHolder(view);
        // Manager that plays one video at a time on a given VideoPlayerView. It reports item
        // changes to the empty listener above.
        videoPlayerManager=new SingleVideoPlayerManager(playerItemChangeListener);

        vh.vpvVideoView.addMediaPlayerListener(mainThreadMediaPlayerListener);

        vh.ivExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoPlayerManager!=null&&vh.vpvVideoView!=null){
                    if (controlListener!=null){
                        controlListener.exit();
                    }
                }
            }
        });
        // Toggles playback. While playing, it stops the controls and pauses the player. Otherwise
        // it resumes a player that is in PAUSED, and for any other state it starts the video
        // through playNewVideo.
        vh.ivPlayPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlaying){
                    if (vh.vpvVideoView!=null){
                        controlIconStop();
                        vh.vpvVideoView.pause();
                    }
                }else {
                    if (vh.vpvVideoView.getmMediaPlayer().getCurrentState()== MediaPlayerWrapper.State.PAUSED){
                        vh.vpvVideoView.start();
                        controlIconStart();
                    }else {
                        //TODO 播放视频新接口：需要修改
                        playNewVideo(null,vh.vpvVideoView,"http://video.pp.cn/fs08/2017/01/16/3/200_528893ee2d1573573679809fb7a75b70.mp4");
                    }
                }
            }
        });

        vh.tvVideoTitle.setText("视频标题...");

        vh.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                isTouchSeekBar=true;
                Logger.i("onProgressChanged");
                // Treats the progress as a percent of the duration. For example, progress 25 of a
                // 200000 ms video gives 50000 ms, which setTime shows as 00:50.
                float commonPosition=i/100f*vh.vpvVideoView.getmMediaPlayer().getDuration();

                vh.tvPlayTime.setText(setTime((int)commonPosition));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger.i("onStartTrackingTouch");
                // Turns the refresh loop off while the user drags, so that a periodic
                // UPDATE_SEEK_TIME does not move the thumb under the finger.
                myHandler.sendEmptyMessage(SET_LOOP_FALSE);
                isTouchSeekBar=true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger.i("onStopTrackingTouch");
                // Seeks using the final progress as a percent. The loop is then re-armed before
                // the next refresh, which is posted one second later, so that refresh keeps
                // repeating.
                vh.vpvVideoView.getmMediaPlayer().seekToPercent(seekBar.getProgress());
                myHandler.sendEmptyMessage(SET_LOOP_TRUE);
                myHandler.sendEmptyMessageDelayed(UPDATE_SEEK_TIME,1000);
                isTouchSeekBar=false;
            }
        });

        vh.ivFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                 if (controlListener!=null){
                     // The listener both reports the current full-screen state and performs the
                     // orientation switch. With no listener set, the button does nothing.
                     if (controlListener.isFullScreen()){
                         controlListener.setRequestedOrientation_PORTRAIT();
                     }else {
                         controlListener.setRequestedOrientation_LANDSCAPE();
                     }
                 }
            }
        });

        vh.ivMenuImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        vh.ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first press hides the cover and the large play button and shows the control
                // bar. Every press, including the first, then starts the video.
                if (vh.clControl.getVisibility()==View.GONE){
                    vh.clControl.setVisibility(View.VISIBLE);
                    vh.ivPlay.setVisibility(View.GONE);
                    vh.ivViewCover.setVisibility(View.GONE);
                }
                //TODO 播放视频新接口：需要修改
                playNewVideo(null,vh.vpvVideoView,"http://video.pp.cn/fs08/2017/01/16/3/200_528893ee2d1573573679809fb7a75b70.mp4");
            }
        });

    }

    //TODO 播放视频新接口：需要修改
    public void playNewVideo(MetaData metaData,VideoPlayerView currentPlayer, String videoUrl){
        // Puts the controls into the playing state, which also starts the progress loop, before
        // handing the url to the manager. The metaData argument is not passed on; null is sent
        // instead.
        if (videoPlayerManager!=null){
            if (vh.ivPlayPause!=null){
                controlIconStart();
            }
            videoPlayerManager.playNewVideo(null,currentPlayer,videoUrl);
        }
    }
    //TODO 播放视频新接口：需要修改
    public void playNewVideo(MetaData metaData,String videoUrl){
        if (videoPlayerManager!=null){
            if (vh.ivPlayPause!=null){
                controlIconStart();
            }
            // Same as the three-argument form, except that it always plays on this view's own
            // VideoPlayerView.
            videoPlayerManager.playNewVideo(null,vh.vpvVideoView,videoUrl);
        }
    }

    /**
     * Arms the loop before posting the first delayed refresh, so that refresh will re-post itself.
     */
    private void controlIconStart(){
        if (vh!=null){
            myHandler.sendEmptyMessage(SET_LOOP_TRUE);
            myHandler.sendEmptyMessageDelayed(UPDATE_SEEK_TIME,1000);
            isPlaying=true;
            vh.ivPlayPause.setImageResource(R.mipmap.pause);
        }
    }
    private void controlIconStop(){
        if (vh!=null){
            isPlaying=false;
            vh.ivPlayPause.setImageResource(R.mipmap.play);
            // Only clears the loop flag. An UPDATE_SEEK_TIME that is already queued still runs
            // once and then does not re-post.
            myHandler.sendEmptyMessage(SET_LOOP_FALSE);
        }
    }
    public void pause(){
        if (vh.vpvVideoView!=null){
            vh.vpvVideoView.pause();
            controlIconStop();
        }

    }
    public void resume(){
        // Resumes only from PAUSED, so a call in any other player state leaves both the player and
        // the controls unchanged.
        if (vh.vpvVideoView!=null&&vh.vpvVideoView.getmMediaPlayer()!=null&&
                vh.vpvVideoView.getmMediaPlayer().getCurrentState()==MediaPlayerWrapper.State.PAUSED){
            vh.vpvVideoView.start();
            controlIconStart();
        }

    }
    /**
     * Tears down in a fixed order. It stops the progress loop, drops the handler, queues stop,
     * reset and clear-instance messages for the player, and finally nulls the holder. After that,
     * the methods that check vh for null do nothing.
     */
    public void destory(){
        if (vh.vpvVideoView!=null){

            myHandler.sendEmptyMessage(SET_LOOP_FALSE);
            // The SET_LOOP_FALSE posted just above is still delivered, because a queued Message
            // keeps its own reference to its handler.
            myHandler=null;

            // Queued in this order so the player is stopped first, then reset, then released.
            mPlayerHandler.addMessage(new Stop(vh.vpvVideoView,videoPlayerManagerCallback));
            mPlayerHandler.addMessage(new Reset(vh.vpvVideoView,videoPlayerManagerCallback));
            mPlayerHandler. addMessage(new ClearPlayerInstance(vh.vpvVideoView,videoPlayerManagerCallback));

            vh.vpvVideoView=null;

            vh=null;
        }

        // Drops the host listener and both player listeners, so this view holds no further
        // references to them.
        controlListener=null;

        mainThreadMediaPlayerListener=null;
        playerItemChangeListener=null;
    }

    public void stopCurrentPlayingVideo(){
        if (videoPlayerManager!=null){
            videoPlayerManager.stopAnyPlayback();
        }
    }
    public void resetMediaPlayer(){
        if (videoPlayerManager!=null){
            videoPlayerManager.resetMediaPlayer();
        }
    }

    public void setVideoTitle(String title){
       if (vh!=null){
           vh.tvVideoTitle.setText(title);
       }
    }
    /**
     * VideoPlayerManagerCallback methods implemented by the view itself. They only log, and
     * getCurrentPlayerState returns null.
     */
    public void setCurrentItem(MetaData videoItem, VideoPlayerView view){

        Logger.i("setCurrentItem"+videoItem.toString()+"------");
    }

    public void setVideoPlayerState(VideoPlayerView view, PlayerMessageState currentPlayerMessageState){
        Logger.i("PlayerMessageState"+currentPlayerMessageState.toString());
    }
    public PlayerMessageState getCurrentPlayerState(){
        return null;
    }

    /**
     * Loads the cover asynchronously with Glide, and shows the primary color if the load fails.
     */
    public void setVideoCover(String url){
        if (vh!=null){
            GlideApp.with(getContext()).load(url).error(R.color.colorPrimary).into(vh.ivViewCover);
        }

    }

    /**
     * Reaches the view through a weak reference and checks the view, its holder and the player
     * view before each refresh. The loop flag decides whether an UPDATE_SEEK_TIME schedules the
     * next one.
     */
    private class MyHandler extends Handler{
        WeakReference<RVideoView> rVideoViewWeakReference;
        private boolean loop;
        public MyHandler(RVideoView rVideoView){
            rVideoViewWeakReference=new WeakReference<RVideoView>(rVideoView);
        }
        @Override
        public void handleMessage(Message msg) {
            // Messages are handled one at a time on the handler's looper, so flag changes and
            // refreshes take effect in the order they were posted.
            switch (msg.what){
                case UPDATE_SEEK_TIME:
                    if (rVideoViewWeakReference.get()!=null&&rVideoViewWeakReference.get().vh!=null
                            &&rVideoViewWeakReference.get().vh.vpvVideoView!=null){
                        int duration=rVideoViewWeakReference.get().vh.vpvVideoView.getmMediaPlayer().getDuration();
                        float commPosition;
                        // With no obj, the message uses the current playback position. An Integer
                        // obj is read instead as a percent of the duration.
                        if (msg.obj==null){
                            commPosition=rVideoViewWeakReference.get().vh.vpvVideoView.getmMediaPlayer().getCurrentPosition();
                        }else {
                            int percent=(Integer)msg.obj;
                            commPosition=percent/100f*rVideoViewWeakReference.get().vh.vpvVideoView.getmMediaPlayer().getDuration();
                        }

                        rVideoViewWeakReference.get().setSeekPosition(duration, commPosition);
                        if (loop){
                            // Repeats once a second for as long as loop stays true.
                            rVideoViewWeakReference.get().myHandler.sendEmptyMessageDelayed(UPDATE_SEEK_TIME,1000);
                        }
                    }

                    break;
                case SET_LOOP_FALSE:
                    loop=false;
                    break;
                case SET_LOOP_TRUE:
                    loop=true;
                    break;
            }
        }
    }
    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs the view.
     */
    private Handler myHandler=new MyHandler(RVideoView.this);
    /**
     * Operations the host must provide: closing the player, switching orientation and reporting
     * whether the view is currently in full screen.
     */
    public interface VideoViewControlListener {
        void exit();
        void setRequestedOrientation_LANDSCAPE();
        void setRequestedOrientation_PORTRAIT();
        boolean isFullScreen();
    }
    public void setListener(VideoViewControlListener videoViewControlListener){
        this.controlListener=videoViewControlListener;
    }
    /**
     * 设置时间
     * @param duration
     * @param position
     */
    private void setSeekPosition(int duration,float position){
        // Clamping a zero or negative duration to 1 keeps the percent finite. For example,
        // duration 200000 with position 50000 gives percent 25, and duration 0 with position 500
        // becomes 500/1*100.
        if (duration<=0){
            duration=1;
        }
        int percent=(int) (position/duration*100);
        String currentTime=setTime((int)position);
        String endTime=setTime(duration);
        Logger.i("currentTime:"+currentTime+"--endTime:"+endTime);
        updateTime(percent,currentTime,endTime);

    }
    private void updateTime(int percent,String currentTime,String endTime){
        if (vh!=null){
            vh.sbProgress.setProgress(percent);
            vh.tvPlayTime.setText(currentTime);
            vh.tvTotalTime.setText(endTime);
        }
    }
    /**
     * Formats milliseconds as mm:ss, or as h:mm:ss once the time reaches an hour. For example,
     * 65000 gives 01:05, and 3725000 is 3725 s, which is 1 h, 2 min and 5 s, giving 1:02:05.
     */
    private String setTime( int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to the shared buffer, so the buffer is emptied first. Without
        // this, the returned string would include earlier results.
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setMenuVisible(int visible){
        vh.ivMenuImg.setVisibility(visible);
    }
    public void setCloseVisible(int visible){
        vh.ivExit.setVisibility(visible);
    }

    /**
     * ButterKnife.bind fills these fields from the annotated ids, and destory later nulls
     * vpvVideoView.
     */
    static  class ViewHolder {
        @BindView(R.id.iv_video_conver)
        ImageView ivViewCover;

        @BindView(R.id.vpv_video_view)
        VideoPlayerView vpvVideoView;

        @BindView(R.id.iv_exit)
        ImageView ivExit;

        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.iv_menu_img)
        ImageView ivMenuImg;

        @BindView(R.id.ll_top_bar)
        LinearLayout llTopBar;

        @BindView(R.id.iv_play_pause)
        ImageView ivPlayPause;
        @BindView(R.id.tv_play_time)
        TextView tvPlayTime;

        @BindView(R.id.sb_progress)
        SeekBar sbProgress;
        @BindView(R.id.tv_total_time)
        TextView tvTotalTime;

        @BindView(R.id.iv_full_screen)
        ImageView ivFullScreen;


        @BindView(R.id.ll_bottom_bar)
        LinearLayout llBottomBar;

        @BindView(R.id.cl_control)
        ConstraintLayout clControl;

        @BindView(R.id.iv_play)
        ImageView ivPlay;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
