/*
 * Entry activity that receives DouYin open API callbacks. onCreate builds the API and passes the
 * launching intent to handleIntent, which calls back into onReq, onResp or onErrorIntent on this
 * activity. Only a successful authorization response produces visible output: a toast listing the
 * granted permissions.
 */
package com.lib.common.lib_thirdparty.douyin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinEntryActivity  extends ComponentActivity implements IApiEventHandler {

    public DouYinOpenApi douYinApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created and given the intent during onCreate, so the callbacks run
        // while the activity is being created.
        this.douYinApi = DouYinOpenApiFactory.create(this);
        this.douYinApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onErrorIntent(Intent intent) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        Log.e("BaseResp", "");
        // 4: 分享回调，2: 授权回调
        if (resp.getType() == 4) {
            Share.Response shareResponse = (Share.Response) resp;
        } else if (resp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) resp;
            // The toast appears only on success; a failed authorization shows nothing.
            if (resp.isSuccess()) {
                Toast.makeText(this, d_2.i("授权成功，获得权限：")
                        .append(response.grantedPermissions).toString(), Toast.LENGTH_LONG)
                     .show();
            }
        }

    }
}
