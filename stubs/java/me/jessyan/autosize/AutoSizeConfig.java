/*
 * Stand-in for the AndroidAutoSize library (me.jessyan:autosize), which no registry serves: the
 * screen adaptation settings (the listener, the screen size and the design width in dp), kept in
 * one instance.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private onAdaptListener mOnAdaptListener;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mDesignWidthInDp;

    private AutoSizeConfig() {}

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public onAdaptListener getOnAdaptListener() {
        return mOnAdaptListener;
    }

    public void setOnAdaptListener(onAdaptListener listener) {
        mOnAdaptListener = listener;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public void setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
    }
}
