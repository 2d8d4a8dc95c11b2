/*
 * Stand-in for the umeng module of the AndroidProject template (com.hjq.umeng), which was never
 * published: the third-party login's listener and the user data it gives.
 */
package com.hjq.umeng;

public final class UmengLogin {

    private UmengLogin() {}

    public interface OnLoginListener {

        void onSucceed(Platform platform, LoginData data);

        void onError(Platform platform, Throwable t);
    }

    /** The user as the platform knows them. */
    public static final class LoginData {

        private final String mId;
        private final String mName;
        private final String mSex;
        private final String mAvatar;
        private final String mToken;

        public LoginData(String id, String name, String sex, String avatar, String token) {
            mId = id;
            mName = name;
            mSex = sex;
            mAvatar = avatar;
            mToken = token;
        }

        public String getId() {
            return mId;
        }

        public String getName() {
            return mName;
        }

        public String getSex() {
            return mSex;
        }

        public String getAvatar() {
            return mAvatar;
        }

        public String getToken() {
            return mToken;
        }
    }
}
