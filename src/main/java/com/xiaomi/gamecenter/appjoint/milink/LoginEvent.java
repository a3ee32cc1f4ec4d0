/*
 * Holds the event objects passed around during login. OAuthResultEvent carries the outcome of an
 * OAuth attempt and can be flattened into a Parcel. It is filled either through its full
 * constructor or, starting from an empty instance, through static setters that take the target
 * event explicitly. SSOResultEvent carries a numeric user id, a service token and an account type.
 * LoginCancelEvent carries no data.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.gamecenter.appjoint.utils.AccountType;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class LoginEvent {

    public static class OAuthResultEvent implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Whatever reads these events back from a Parcel has to read the values in the same order
         * that writeToParcel writes them.
         */
        public static final Creator<OAuthResultEvent> CREATOR = new OAuthResultEventCreator();
        private String accessToken;
        private AccountType accountType;
        private int errorCode;
        private String openId;
        private String refreshToken;
        private String sessionId;
        private boolean success;
        private String userId;

        /**
         * The byte argument is ignored. This gives code outside the class a way to create the
         * empty private instance: errorCode 0, success false and every reference field null.
         */
        public OAuthResultEvent(byte b) {
            this();
        }

        private OAuthResultEvent() {
        }

        /**
         * Every field is assigned as given, with code stored as errorCode; nothing is validated,
         * so null tokens or ids are kept as they are.
         */
        public OAuthResultEvent(int code, String accessToken, String refreshToken, String openId, String userId, String sessionId, boolean success, AccountType accountType) {
            this.errorCode = code;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.openId = openId;
            this.userId = userId;
            this.sessionId = sessionId;
            this.success = success;
            this.accountType = accountType;
        }

        /**
         * Each static setter writes one field on the given event and returns the value it stored,
         * so it can be used inside an expression. For example, setErrorCode(e, 3) sets e's
         * errorCode to 3 and returns 3. A null event causes a NullPointerException.
         */
        public static int setErrorCode(OAuthResultEvent event, int errorCode) {
            event.errorCode = errorCode;
            return errorCode;
        }

        public static AccountType setAccountType(OAuthResultEvent event, AccountType accountType) {
            event.accountType = accountType;
            return accountType;
        }

        public static String setAccessToken(OAuthResultEvent event, String accessToken) {
            event.accessToken = accessToken;
            return accessToken;
        }

        public static boolean setSuccess(OAuthResultEvent event, boolean success) {
            event.success = success;
            return success;
        }

        public static String setRefreshToken(OAuthResultEvent event, String refreshToken) {
            event.refreshToken = refreshToken;
            return refreshToken;
        }

        public static String setOpenId(OAuthResultEvent event, String openId) {
            event.openId = openId;
            return openId;
        }

        public static String setUserId(OAuthResultEvent event, String userId) {
            event.userId = userId;
            return userId;
        }

        public static String setSessionId(OAuthResultEvent event, String sessionId) {
            event.sessionId = sessionId;
            return sessionId;
        }

        public final int getErrorCode() {
            return this.errorCode;
        }

        public final String getAccessToken() {
            return this.accessToken;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only an int and strings are written, with no file descriptors.
            return 0;
        }

        public final AccountType getAccountType() {
            return this.accountType;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // When the patch proxy reports the call as handled, nothing at all is written to the
            // parcel.
            if (!PatchProxy.proxy(new Object[]{parcel, i}, this, changeQuickRedirect, false, 754, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                parcel.writeInt(this.errorCode);
                parcel.writeString(this.accessToken);
                parcel.writeString(this.refreshToken);
                parcel.writeString(this.openId);
                parcel.writeString(this.userId);
                parcel.writeString(this.sessionId);
                // The boolean and the enum are written as strings, so a reader must parse them
                // back. success becomes "true" or "false", and a null accountType becomes the
                // string "null" rather than a null entry.
                parcel.writeString(String.valueOf(this.success));
                parcel.writeString(String.valueOf(this.accountType));
            }
        }
    }

    public static class SSOResultEvent {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Starts at 4. The constructor does not set it, and no shown code changes it afterwards.
         */
        private int resultCode = 4;
        private String serviceToken;
        private long userId;

        public SSOResultEvent(long userId, String serviceToken, AccountType accountType) {
            this.userId = userId;
            this.serviceToken = serviceToken;
            this.accountType = accountType;
        }
        /**
         * This field has no initializer, so declaring it after the constructor has no effect; the
         * constructor's assignment is the value it keeps.
         */
        private AccountType accountType;
    }

    /**
     * Has no fields, so only its type tells it apart from the other events.
     */
    public static class LoginCancelEvent {
    }
}
