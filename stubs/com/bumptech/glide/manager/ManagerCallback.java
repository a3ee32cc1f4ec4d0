// Stands in for the callback the app names com.bumptech.glide.manager.ManagerCallback, which Glide
// 4.12 on Maven Central does not have.
package com.bumptech.glide.manager;

public interface ManagerCallback {
    void onInvoke();
}
