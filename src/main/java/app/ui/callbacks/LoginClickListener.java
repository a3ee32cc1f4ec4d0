/*
 * Handles the login screen's request-code click. It checks the phone field, then the check button,
 * and only then asks LoginViewModel for a login code and watches the reply.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;

import app.listeners.LiveDataObserver;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.viewmodel.LoginViewModel;
import com.lib.common.ext.ToastExt;

import edit.BindingUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "");
        AppCompatEditText appCompatEditText = loginActivity.getBinding().loginPhone;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.loginPhone");
        // The phone text is trimmed before the length test, so input made only of spaces counts as
        // empty. Each failed check shows a toast and returns without sending a request.
        if (BindingUtils.getTrimmedText(appCompatEditText).length() == 0) {
            ToastExt.show(loginActivity, "手机号不能为空");
        } else if (!loginActivity.getBinding().checkBtn.isSelected()) {
            ToastExt.show(loginActivity, "");
        } else {
            LoginViewModel loginViewModel = loginActivity.getViewModel();
            AppCompatEditText appCompatEditText2 = loginActivity.getBinding().loginPhone;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.loginPhone");
            // A null LiveData means nothing is observed. Otherwise the activity is the lifecycle
            // owner, so the kind 2 LiveDataObserver is removed once the activity is destroyed.
            LiveData requestLoginCode = loginViewModel.requestLoginCode(BindingUtils.getTrimmedText(appCompatEditText2));
            if (requestLoginCode != null) {
                requestLoginCode.observe(loginActivity, new LiveDataObserver(loginActivity, 2));
            }
        }
    }
}
