package android.support.v7.app;

/**
 * Stand-in for the old support library's ActionBar, named by JiaoZiVideoPlayer 6.4.1.
 */
public abstract class ActionBar {
    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}
