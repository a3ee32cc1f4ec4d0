// Stand-in for the Xiaomi game-center SDK's account kind (not served).
package com.xiaomi.gamecenter.appjoint.utils;

public enum AccountType {
}
