/*
 * One click listener serves several screens, choosing its action by the kind code given at
 * construction. The target must be the type that kind expects, or the cast throws
 * ClassCastException on click. Several actions first report a click to StatPresent with the
 * current ShowParams, then act on the target. Any kind other than 1–6 treats the target as a
 * WebActivity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import app.dialog.LogoffDialog;
import app.dialog.TheaterDetailDialog;
import com.jz.jzdj.app.presenter.StatPresent;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.dialog.VideoLookMoneyDialog;
import com.lib.dsbridge.ui.WebActivity;

import stat.ShowParams;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 1–6 have their own cases and any other value falls to
     * the WebActivity default.
     */
    public final int kind;

    public final Object target;

    /**
     * The target is held as a plain Object and cast on each click, so a mismatched pair fails only
     * when clicked.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1: {
                ShortVideoActivity2.onOutstripClick((ShortVideoActivity2) target, v);
                break;
            }
            case 2: {
                // The listener is told about the dismissal before the adapter hides its hint, and
                // only if a listener is set.
                VideoRecommendAdapter adapter = (VideoRecommendAdapter) target;
                VideoRecommendAdapter.DramaEndListener listener = adapter.getActionListener();
                if (listener != null) {
                    listener.onHintDismissed();
                }
                adapter.dismissNextHint();
                break;
            }
            case 3: {
                Dialog dialog = (LogoffDialog) target;
                // The statistic is reported before the dismiss, so it is recorded even though the
                // dialog closes right after.
                StatPresent.INSTANCE.reportClick("pop_write_off_click_back", ShowParams.INSTANCE.paramsOf(ShowParams.INSTANCE.getCurrent()), null);
                dialog.dismiss();
                break;
            }
            case 4: {
                TheaterDetailDialog dialog = (TheaterDetailDialog) target;
                StatPresent.INSTANCE.reportClick("pop_episode_choose_click_cancel_follow", ShowParams.INSTANCE.paramsOf(ShowParams.INSTANCE.getCurrent()), null);
                TheaterDetailDialog.TheaterListener callback = dialog.getListener();
                if (callback != null) {
                    callback.onClose();
                }
                // The fav view is hidden with INVISIBLE, keeping its layout space. A null view is
                // skipped.
                View cancelFollowView = dialog.getFavView();
                if (cancelFollowView != null) {
                    cancelFollowView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 5: {
                VideoLookMoneyDialog dialog = (VideoLookMoneyDialog) target;
                CompoundButton checkBox = dialog.autoLockCheckBox;
                if (checkBox != null) {
                    // Flips the check box's current state, so each click alternates between
                    // checked and unchecked.
                    checkBox.setChecked(!checkBox.isChecked());
                }
                break;
            }
            case 6: {
                SimpleTheaterBean bean = (SimpleTheaterBean) target;
                StatPresent.INSTANCE.reportClick("page_me_click_follow_drama_item", ShowParams.INSTANCE.paramsOf(ShowParams.INSTANCE.getCurrent()), null);
                // Opens the theater using the bean's parent id and title. The other arguments are
                // fixed constants.
                ShortVideoActivity2.Companion.launchTheater(bean.getTheater_parent_id(), 6, bean.getTitle(), null, 0, 0);
                break;
            }
            // Every kind not matched above lands here, including 0 and negatives.
            default: {
                ((WebActivity) target).goBackOrExit();
                break;
            }
        }
    }
}
