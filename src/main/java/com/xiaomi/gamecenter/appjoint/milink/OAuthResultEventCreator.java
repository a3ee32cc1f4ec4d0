// Stand-in for the Xiaomi game-center SDK (not served), beside LoginEvent that uses it: reads an
// OAuthResultEvent back in the order its writeToParcel writes it.
package com.xiaomi.gamecenter.appjoint.milink;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.gamecenter.appjoint.utils.AccountType;

public class OAuthResultEventCreator implements Parcelable.Creator<LoginEvent.OAuthResultEvent> {
    @Override
    public LoginEvent.OAuthResultEvent createFromParcel(Parcel in) {
        // The byte argument selects the constructor that takes a byte. All fields are then filled
        // through static setters.
        LoginEvent.OAuthResultEvent event = new LoginEvent.OAuthResultEvent((byte) 0);
        // Reads must match the writer's order and count: the error code, five strings, success,
        // then account type. Any mismatch shifts every later field.
        LoginEvent.OAuthResultEvent.setErrorCode(event, in.readInt());
        LoginEvent.OAuthResultEvent.setAccessToken(event, in.readString());
        LoginEvent.OAuthResultEvent.setRefreshToken(event, in.readString());
        LoginEvent.OAuthResultEvent.setOpenId(event, in.readString());
        LoginEvent.OAuthResultEvent.setUserId(event, in.readString());
        LoginEvent.OAuthResultEvent.setSessionId(event, in.readString());
        // Success travels as text, so only "true" in any letter case gives true; null or any other
        // text gives false.
        LoginEvent.OAuthResultEvent.setSuccess(event, Boolean.parseBoolean(in.readString()));
        String accountType = in.readString();
        // Null or the text "null" gives no account type. Any other text must be an AccountType
        // constant's exact name, or valueOf throws IllegalArgumentException.
        LoginEvent.OAuthResultEvent.setAccountType(event,
                accountType == null || "null".equals(accountType) ? null : AccountType.valueOf(accountType));
        return event;
    }

    @Override
    public LoginEvent.OAuthResultEvent[] newArray(int size) {
        return new LoginEvent.OAuthResultEvent[size];
    }
}
