/*
 * Turns an inflated view plus a layout id into the matching typed binding object for 62 layouts,
 * and answers the reverse lookups the data-binding mapper contract asks for. A static table first
 * maps each R.layout value to a dense local number from 1 to 62. getDataBinder switches on that
 * number, checks that the root view's tag equals the expected "layout/<name>_0" string, and
 * constructs the corresponding binding class from the view and component. getLayoutId goes the
 * other way, from such a tag string back to the layout id, through a string-keyed map in a nested
 * holder, while convertBrIdToString names the two variable ids and collectDependencies returns new
 * instances of five other packages' mappers. All tables are filled once in static initializers and
 * only read afterward.
 */
package com.jz.jzdj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.databinding.ActivityAboutUsBindingImpl;
import com.jz.jzdj.databinding.ActivityAccountSafeBindingImpl;
import com.jz.jzdj.databinding.ActivityBaseWebBindingImpl;
import com.jz.jzdj.databinding.ActivityCoinTabBindingImpl;
import com.jz.jzdj.databinding.ActivityListAllBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginMiBindingImpl;
import com.jz.jzdj.databinding.ActivityLogoffBindingImpl;
import com.jz.jzdj.databinding.ActivityMainBindingImpl;
import com.jz.jzdj.databinding.ActivityMineAccountBindingImpl;
import com.jz.jzdj.databinding.ActivityMineIncomeBindingImpl;
import com.jz.jzdj.databinding.ActivityOrderRecordBindingImpl;
import com.jz.jzdj.databinding.ActivitySettingBindingImpl;
import com.jz.jzdj.databinding.ActivityShortVideoBindingImpl;
import com.jz.jzdj.databinding.ActivitySplashBindingImpl;
import com.jz.jzdj.databinding.ActivityTheaterHotBindingImpl;
import com.jz.jzdj.databinding.ActivityVipRechargeBindingImpl;
import com.jz.jzdj.databinding.ActivityWelfareWebBindingImpl;
import com.jz.jzdj.databinding.ActivityWithDrawalBindingImpl;
import com.jz.jzdj.databinding.DialogAddFavBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBagBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBoxBindingImpl;
import com.jz.jzdj.databinding.DialogCoinNewUserBindingImpl;
import com.jz.jzdj.databinding.DialogLoginGuideBindingImpl;
import com.jz.jzdj.databinding.DialogLoginSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogLogoutBindingImpl;
import com.jz.jzdj.databinding.DialogRealNameDialogBindingImpl;
import com.jz.jzdj.databinding.DialogRealNameSureBindingImpl;
import com.jz.jzdj.databinding.DialogRecommendVideoBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithVipBindingImpl;
import com.jz.jzdj.databinding.DialogZfbSureBindingImpl;
import com.jz.jzdj.databinding.FragmentAllBindingImpl;
import com.jz.jzdj.databinding.FragmentCoinAddRecordBindingImpl;
import com.jz.jzdj.databinding.FragmentCoinRechargeBindingImpl;
import com.jz.jzdj.databinding.FragmentCoinReduceRecordBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeTabBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoAllBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBindingImpl;
import com.jz.jzdj.databinding.FragmentMeBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoFollowBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoHistoryBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoLikeBindingImpl;
import com.jz.jzdj.databinding.FragmentVipRechargeBindingImpl;
import com.jz.jzdj.databinding.FragmentWelfareWebBindingImpl;
import com.jz.jzdj.databinding.HolderPlayAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoDetailBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBindingImpl;
import com.jz.jzdj.databinding.ItemVideoPlayBindingImpl;
import com.jz.jzdj.databinding.LayoutAdItemBindingImpl;
import com.jz.jzdj.databinding.LayoutRechargeCoinItemBindingImpl;
import com.jz.jzdj.databinding.LayoutRecommendItemBindingImpl;
import com.jz.jzdj.databinding.LayoutTheaterFollowItemBindingImpl;
import com.jz.jzdj.databinding.LayoutTheaterHistoryItemBindingImpl;
import com.jz.jzdj.databinding.LayoutTheaterHistoryMeItemBindingImpl;
import com.jz.jzdj.databinding.LayoutTheaterLikeItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVipPayItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithDrawalItemBindingImpl;
import com.jz.jzdj.databinding.WelfareCircleBindingImpl;
import com.pellenex.ccdj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static tables this class keeps no state, so every call depends only on its
 * arguments. The tag strings compared in getDataBinder and the keys in InnerLayoutIdLookup must
 * stay spelled identically for each layout, because one side checks a tag and the other decodes
 * the same tag back to a layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 62 in alphabetical order of layout name, and 0 is left
   * unused. SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as "not one
   * of these layouts". A new layout needs a fresh positive number, a matching put in the static
   * block and a case in one of the two switches.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYBASEWEB = 3;

  private static final int LAYOUT_ACTIVITYCOINTAB = 4;

  private static final int LAYOUT_ACTIVITYLISTALL = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINMI = 7;

  private static final int LAYOUT_ACTIVITYLOGOFF = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMINEACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYMINEINCOME = 11;

  private static final int LAYOUT_ACTIVITYORDERRECORD = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSHORTVIDEO = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYTHEATERHOT = 16;

  private static final int LAYOUT_ACTIVITYVIPRECHARGE = 17;

  private static final int LAYOUT_ACTIVITYWELFAREWEB = 18;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 19;

  /**
   * Dialog layouts take 20 to 31, directly after the 19 activity layouts.
   */
  private static final int LAYOUT_DIALOGADDFAV = 20;

  private static final int LAYOUT_DIALOGCOINBAG = 21;

  private static final int LAYOUT_DIALOGCOINBOX = 22;

  private static final int LAYOUT_DIALOGCOINNEWUSER = 23;

  private static final int LAYOUT_DIALOGLOGINGUIDE = 24;

  private static final int LAYOUT_DIALOGLOGINSUCCESSED = 25;

  private static final int LAYOUT_DIALOGLOGOUT = 26;

  private static final int LAYOUT_DIALOGREALNAMEDIALOG = 27;

  private static final int LAYOUT_DIALOGREALNAMESURE = 28;

  private static final int LAYOUT_DIALOGRECOMMENDVIDEO = 29;

  private static final int LAYOUT_DIALOGVIDEOLOCKWITHVIP = 30;

  private static final int LAYOUT_DIALOGZFBSURE = 31;

  /**
   * Fragment layouts take 32 to 47.
   */
  private static final int LAYOUT_FRAGMENTALL = 32;

  private static final int LAYOUT_FRAGMENTCOINADDRECORD = 33;

  private static final int LAYOUT_FRAGMENTCOINRECHARGE = 34;

  private static final int LAYOUT_FRAGMENTCOINREDUCERECORD = 35;

  private static final int LAYOUT_FRAGMENTHOMETAB = 36;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOALL = 37;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOHISTORY = 38;

  private static final int LAYOUT_FRAGMENTME = 39;

  private static final int LAYOUT_FRAGMENTMINEINCOMEGOLD = 40;

  private static final int LAYOUT_FRAGMENTMINEINCOMEMONEY = 41;

  private static final int LAYOUT_FRAGMENTVIDEO = 42;

  private static final int LAYOUT_FRAGMENTVIDEOFOLLOW = 43;

  private static final int LAYOUT_FRAGMENTVIDEOHISTORY = 44;

  private static final int LAYOUT_FRAGMENTVIDEOLIKE = 45;

  private static final int LAYOUT_FRAGMENTVIPRECHARGE = 46;

  private static final int LAYOUT_FRAGMENTWELFAREWEB = 47;

  /**
   * The holder layouts take 48 to 51 and straddle the point where getDataBinder splits its
   * dispatch: 48 to 50 are matched in the first switch, and 51 only in the second.
   */
  private static final int LAYOUT_HOLDERPLAYAD = 48;

  private static final int LAYOUT_HOLDERPLAYVIDEO = 49;

  private static final int LAYOUT_HOLDERPLAYVIDEODETAIL = 50;

  private static final int LAYOUT_HOLDERPLAYVIDEORECOMMEND = 51;

  private static final int LAYOUT_ITEMVIDEOPLAY = 52;

  /**
   * The item layouts from here take 53 to 61, and all of them are dispatched by the second switch
   * in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTADITEM = 53;

  private static final int LAYOUT_LAYOUTRECHARGECOINITEM = 54;

  private static final int LAYOUT_LAYOUTRECOMMENDITEM = 55;

  private static final int LAYOUT_LAYOUTTHEATERFOLLOWITEM = 56;

  private static final int LAYOUT_LAYOUTTHEATERHISTORYITEM = 57;

  private static final int LAYOUT_LAYOUTTHEATERHISTORYMEITEM = 58;

  private static final int LAYOUT_LAYOUTTHEATERLIKEITEM = 59;

  private static final int LAYOUT_LAYOUTVIPPAYITEM = 60;

  private static final int LAYOUT_LAYOUTWITHDRAWALITEM = 61;

  /**
   * 62 is the highest number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WELFARECIRCLE = 62;

  /**
   * The table is keyed by layout id and holds the local number as its value. Being static, it is
   * shared by every instance. A capacity of 62 matches the number of put calls below, so filling
   * the table needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // This block runs once, when the class is initialized. The LAYOUT_ constants are compile-time
    // constants, so their values are already fixed here. If two R.layout values were equal, the
    // later put would overwrite the earlier one, and the first layout's binding could no longer be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_tab, LAYOUT_ACTIVITYCOINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_all, LAYOUT_ACTIVITYLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mi, LAYOUT_ACTIVITYLOGINMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account, LAYOUT_ACTIVITYMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_income, LAYOUT_ACTIVITYMINEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_record, LAYOUT_ACTIVITYORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video, LAYOUT_ACTIVITYSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theater_hot, LAYOUT_ACTIVITYTHEATERHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_recharge, LAYOUT_ACTIVITYVIPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_web, LAYOUT_ACTIVITYWELFAREWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_drawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_fav, LAYOUT_DIALOGADDFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_bag, LAYOUT_DIALOGCOINBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_box, LAYOUT_DIALOGCOINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_new_user, LAYOUT_DIALOGCOINNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_guide, LAYOUT_DIALOGLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_successed, LAYOUT_DIALOGLOGINSUCCESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_dialog, LAYOUT_DIALOGREALNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_sure, LAYOUT_DIALOGREALNAMESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_video, LAYOUT_DIALOGRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_lock_with_vip, LAYOUT_DIALOGVIDEOLOCKWITHVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zfb_sure, LAYOUT_DIALOGZFBSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_add_record, LAYOUT_FRAGMENTCOINADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_recharge, LAYOUT_FRAGMENTCOINRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_reduce_record, LAYOUT_FRAGMENTCOINREDUCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video_all, LAYOUT_FRAGMENTHOMEVIDEOALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video_history, LAYOUT_FRAGMENTHOMEVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_income_gold, LAYOUT_FRAGMENTMINEINCOMEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_income_money, LAYOUT_FRAGMENTMINEINCOMEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_follow, LAYOUT_FRAGMENTVIDEOFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_history, LAYOUT_FRAGMENTVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_like, LAYOUT_FRAGMENTVIDEOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_recharge, LAYOUT_FRAGMENTVIPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_web, LAYOUT_FRAGMENTWELFAREWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_play_ad, LAYOUT_HOLDERPLAYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_play_video, LAYOUT_HOLDERPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_play_video_detail, LAYOUT_HOLDERPLAYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_play_video_recommend, LAYOUT_HOLDERPLAYVIDEORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_item, LAYOUT_LAYOUTADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge_coin_item, LAYOUT_LAYOUTRECHARGECOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_item, LAYOUT_LAYOUTRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theater_follow_item, LAYOUT_LAYOUTTHEATERFOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theater_history_item, LAYOUT_LAYOUTTHEATERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theater_history_me_item, LAYOUT_LAYOUTTHEATERHISTORYMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theater_like_item, LAYOUT_LAYOUTTHEATERLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_pay_item, LAYOUT_LAYOUTVIPPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_with_drawal_item, LAYOUT_LAYOUTWITHDRAWALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_circle, LAYOUT_WELFARECIRCLE);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, called with the
   * activity_login layout id, the table yields 6. The root view's tag must then be the string
   * "layout/activity_login_0", and a new ActivityLoginBindingImpl wrapping that view is returned.
   * A layout id absent from the table yields 0, and the method returns null without touching the
   * view. A known id with a null tag, or with a tag for a different layout, ends in an exception
   * instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get is called without a default, so it returns 0 for unknown keys. This is why no LAYOUT_
    // constant may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. For any other layout, the view, its tag and the component are
    // never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, because every case compares against it. A null view
      // throws a NullPointerException at this call.
      final Object tag = view.getTag();
      // A missing tag fails the same way for every known layout, and the message does not name
      // which layout was expected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local numbers 1 to 50. Each case either returns or throws, so control
      // leaves the switch only for 51 to 62, which have no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the constant string, so a tag that is not a String compares false
          // and reaches the throw below, instead of causing a cast error.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding object is created on each call. Nothing is cached here.
            return new ActivityAboutUsBindingImpl(view, component);
          }
          // The received tag is concatenated into the message. For example, if
          // "layout/activity_main_0" arrives with the about-us layout id, the error names
          // activity_about_us and shows the main tag.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEB: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new ActivityBaseWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINTAB: {
          if ("layout/activity_coin_tab_0".equals(tag)) {
            return new ActivityCoinTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_coin_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTALL: {
          if ("layout/activity_list_all_0".equals(tag)) {
            return new ActivityListAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_list_all is invalid. Received: " + tag);
        }
        // activity_login (6) and activity_login_mi (7) have separate numbers and distinct tags.
        // The whole-string equality check keeps one from being bound as the other, even though one
        // name is a prefix of the other.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMI: {
          if ("layout/activity_login_mi_0".equals(tag)) {
            return new ActivityLoginMiBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login_mi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNT: {
          if ("layout/activity_mine_account_0".equals(tag)) {
            return new ActivityMineAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINCOME: {
          if ("layout/activity_mine_income_0".equals(tag)) {
            return new ActivityMineIncomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mine_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRECORD: {
          if ("layout/activity_order_record_0".equals(tag)) {
            return new ActivityOrderRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTVIDEO: {
          if ("layout/activity_short_video_0".equals(tag)) {
            return new ActivityShortVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATERHOT: {
          if ("layout/activity_theater_hot_0".equals(tag)) {
            return new ActivityTheaterHotBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_theater_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRECHARGE: {
          if ("layout/activity_vip_recharge_0".equals(tag)) {
            return new ActivityVipRechargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFAREWEB: {
          if ("layout/activity_welfare_web_0".equals(tag)) {
            return new ActivityWelfareWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_with_drawal_0".equals(tag)) {
            return new ActivityWithDrawalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_with_drawal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFAV: {
          if ("layout/dialog_add_fav_0".equals(tag)) {
            return new DialogAddFavBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINBAG: {
          if ("layout/dialog_coin_bag_0".equals(tag)) {
            return new DialogCoinBagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINBOX: {
          if ("layout/dialog_coin_box_0".equals(tag)) {
            return new DialogCoinBoxBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINNEWUSER: {
          if ("layout/dialog_coin_new_user_0".equals(tag)) {
            return new DialogCoinNewUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINGUIDE: {
          if ("layout/dialog_login_guide_0".equals(tag)) {
            return new DialogLoginGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINSUCCESSED: {
          if ("layout/dialog_login_successed_0".equals(tag)) {
            return new DialogLoginSuccessedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_login_successed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMEDIALOG: {
          if ("layout/dialog_real_name_dialog_0".equals(tag)) {
            return new DialogRealNameDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMESURE: {
          if ("layout/dialog_real_name_sure_0".equals(tag)) {
            return new DialogRealNameSureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOMMENDVIDEO: {
          if ("layout/dialog_recommend_video_0".equals(tag)) {
            return new DialogRecommendVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOLOCKWITHVIP: {
          if ("layout/dialog_video_lock_with_vip_0".equals(tag)) {
            return new DialogVideoLockWithVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_vip is invalid. Received: " + tag);
        }
        // Number 31 is the last dialog layout. The next case starts the fragment block at 32.
        case  LAYOUT_DIALOGZFBSURE: {
          if ("layout/dialog_zfb_sure_0".equals(tag)) {
            return new DialogZfbSureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_zfb_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALL: {
          if ("layout/fragment_all_0".equals(tag)) {
            return new FragmentAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINADDRECORD: {
          if ("layout/fragment_coin_add_record_0".equals(tag)) {
            return new FragmentCoinAddRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_add_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINRECHARGE: {
          if ("layout/fragment_coin_recharge_0".equals(tag)) {
            return new FragmentCoinRechargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINREDUCERECORD: {
          if ("layout/fragment_coin_reduce_record_0".equals(tag)) {
            return new FragmentCoinReduceRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_reduce_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETAB: {
          if ("layout/fragment_home_tab_0".equals(tag)) {
            return new FragmentHomeTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEOALL: {
          if ("layout/fragment_home_video_all_0".equals(tag)) {
            return new FragmentHomeVideoAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEOHISTORY: {
          if ("layout/fragment_home_video_history_0".equals(tag)) {
            return new FragmentHomeVideoHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEINCOMEGOLD: {
          if ("layout/fragment_mine_income_gold_0".equals(tag)) {
            return new FragmentMineIncomeGoldBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_income_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEINCOMEMONEY: {
          if ("layout/fragment_mine_income_money_0".equals(tag)) {
            return new FragmentMineIncomeMoneyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_income_money is invalid. Received: " + tag);
        }
        // fragment_video, fragment_video_follow, fragment_video_history and fragment_video_like
        // share a prefix. Each one matches only its own complete tag string.
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFOLLOW: {
          if ("layout/fragment_video_follow_0".equals(tag)) {
            return new FragmentVideoFollowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_video_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOHISTORY: {
          if ("layout/fragment_video_history_0".equals(tag)) {
            return new FragmentVideoHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_video_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIKE: {
          if ("layout/fragment_video_like_0".equals(tag)) {
            return new FragmentVideoLikeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_video_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPRECHARGE: {
          if ("layout/fragment_vip_recharge_0".equals(tag)) {
            return new FragmentVipRechargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFAREWEB: {
          if ("layout/fragment_welfare_web_0".equals(tag)) {
            return new FragmentWelfareWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERPLAYAD: {
          if ("layout/holder_play_ad_0".equals(tag)) {
            return new HolderPlayAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for holder_play_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERPLAYVIDEO: {
          if ("layout/holder_play_video_0".equals(tag)) {
            return new HolderPlayVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for holder_play_video is invalid. Received: " + tag);
        }
        // This is number 50, the last case of the first switch. Reaching the code after this
        // switch means the number is above 50.
        case  LAYOUT_HOLDERPLAYVIDEODETAIL: {
          if ("layout/holder_play_video_detail_0".equals(tag)) {
            return new HolderPlayVideoDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for holder_play_video_detail is invalid. Received: " + tag);
        }
      }
      // The code here is reached only for numbers that the first switch had no case for, since 1
      // to 50 have already returned or thrown. Together, the two switches give every number from 1
      // to 62 exactly one case.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // For example, holder_play_video_recommend has number 51. It passes through the first
          // switch untouched, clears the guard above and is matched here.
          case  LAYOUT_HOLDERPLAYVIDEORECOMMEND: {
            if ("layout/holder_play_video_recommend_0".equals(tag)) {
              return new HolderPlayVideoRecommendBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for holder_play_video_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIDEOPLAY: {
            if ("layout/item_video_play_0".equals(tag)) {
              return new ItemVideoPlayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTADITEM: {
            if ("layout/layout_ad_item_0".equals(tag)) {
              return new LayoutAdItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_ad_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRECHARGECOINITEM: {
            if ("layout/layout_recharge_coin_item_0".equals(tag)) {
              return new LayoutRechargeCoinItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_recharge_coin_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRECOMMENDITEM: {
            if ("layout/layout_recommend_item_0".equals(tag)) {
              return new LayoutRecommendItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_recommend_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTHEATERFOLLOWITEM: {
            if ("layout/layout_theater_follow_item_0".equals(tag)) {
              return new LayoutTheaterFollowItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_theater_follow_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTHEATERHISTORYITEM: {
            if ("layout/layout_theater_history_item_0".equals(tag)) {
              return new LayoutTheaterHistoryItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_theater_history_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTHEATERHISTORYMEITEM: {
            if ("layout/layout_theater_history_me_item_0".equals(tag)) {
              return new LayoutTheaterHistoryMeItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_theater_history_me_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTHEATERLIKEITEM: {
            if ("layout/layout_theater_like_item_0".equals(tag)) {
              return new LayoutTheaterLikeItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_theater_like_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTVIPPAYITEM: {
            if ("layout/layout_vip_pay_item_0".equals(tag)) {
              return new LayoutVipPayItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_vip_pay_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWITHDRAWALITEM: {
            if ("layout/layout_with_drawal_item_0".equals(tag)) {
              return new LayoutWithDrawalItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_with_drawal_item is invalid. Received: " + tag);
          }
          // Number 62 is the highest. No number above 62 can come out of the table, so once this
          // switch ends, only the final null remains.
          case  LAYOUT_WELFARECIRCLE: {
            if ("layout/welfare_circle_0".equals(tag)) {
              return new WelfareCircleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for welfare_circle is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the layout id is not in the table, because every known number has returned
    // or thrown by this point.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views, with the tag read from the
   * first view. A null or empty array returns null at once. For a known layout the tag must still
   * be present, but no layout here has a case in this method. So a present tag also leads to null,
   * the same result an unknown layout id gets.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, because reading index 0 of an empty array
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view method, and unknown ids give 0 here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Later entries in the array, and any nulls among
      // them, are never read, but a null first element throws at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned alike for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Decodes a root tag string back to its layout id, the inverse of the tag check in
   * getDataBinder. For example, "layout/fragment_me_0" yields the fragment_me layout id.
   * "layout/fragment_me_1", or any string not listed, yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key anyway, but
    // this keeps the null case out of the lookup entirely.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, so its 62 entries
    // are built on the first non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer. A missing tag therefore yields 0 rather than a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id: 0 gives "_all" and 1 gives "viewModel". Any other id returns null,
   * because SparseArray.get yields null for missing keys when no default is supplied, and that
   * null is passed straight back.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding a fresh instance of each of five other packages' mappers.
   * This mapper keeps no reference to the list or its contents, and the list order follows the add
   * calls below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five add calls, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each of these classes has the simple name DataBinderMapperImpl, the same as this class. A
    // fully qualified name is therefore the only way to refer to them here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.jiuzhou.lib_share.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class. The table is built the
   * first time that method reads sKeys, not when the outer class is initialized.
   */
  public static final class InnerBrLookup {
    /**
     * A capacity of 2 matches the two entries below. Ids 0 and 1 are consecutive, so lookups stay
     * a simple binary search over two keys.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys are the ints convertBrIdToString receives. Id 0 maps to "_all" and id 1 to
      // "viewModel", the only two ids that return a non-null name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse table from root tag string to layout id, read only by getLayoutId. Every key has the
   * form "layout/<name>_0" and must match, character for character, the string getDataBinder
   * compares against for the same layout. Otherwise a tag that decodes here would still be
   * rejected when the binding is built.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 62 is the starting size passed to HashMap. It is rounded to 64 buckets, which with the
     * default 0.75 load factor gives a threshold of 48, so the table doubles once when the 49th
     * entry goes in.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is a distinct string, so each put adds a new entry. A repeated key would silently
      // replace the earlier layout id, and the 62 entries would shrink to fewer.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_base_web_0", R.layout.activity_base_web);
      sKeys.put("layout/activity_coin_tab_0", R.layout.activity_coin_tab);
      sKeys.put("layout/activity_list_all_0", R.layout.activity_list_all);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_mi_0", R.layout.activity_login_mi);
      sKeys.put("layout/activity_logoff_0", R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_account_0", R.layout.activity_mine_account);
      sKeys.put("layout/activity_mine_income_0", R.layout.activity_mine_income);
      sKeys.put("layout/activity_order_record_0", R.layout.activity_order_record);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_short_video_0", R.layout.activity_short_video);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_theater_hot_0", R.layout.activity_theater_hot);
      sKeys.put("layout/activity_vip_recharge_0", R.layout.activity_vip_recharge);
      sKeys.put("layout/activity_welfare_web_0", R.layout.activity_welfare_web);
      sKeys.put("layout/activity_with_drawal_0", R.layout.activity_with_drawal);
      sKeys.put("layout/dialog_add_fav_0", R.layout.dialog_add_fav);
      sKeys.put("layout/dialog_coin_bag_0", R.layout.dialog_coin_bag);
      sKeys.put("layout/dialog_coin_box_0", R.layout.dialog_coin_box);
      sKeys.put("layout/dialog_coin_new_user_0", R.layout.dialog_coin_new_user);
      sKeys.put("layout/dialog_login_guide_0", R.layout.dialog_login_guide);
      sKeys.put("layout/dialog_login_successed_0", R.layout.dialog_login_successed);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_real_name_dialog_0", R.layout.dialog_real_name_dialog);
      sKeys.put("layout/dialog_real_name_sure_0", R.layout.dialog_real_name_sure);
      sKeys.put("layout/dialog_recommend_video_0", R.layout.dialog_recommend_video);
      sKeys.put("layout/dialog_video_lock_with_vip_0", R.layout.dialog_video_lock_with_vip);
      sKeys.put("layout/dialog_zfb_sure_0", R.layout.dialog_zfb_sure);
      sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      sKeys.put("layout/fragment_coin_add_record_0", R.layout.fragment_coin_add_record);
      sKeys.put("layout/fragment_coin_recharge_0", R.layout.fragment_coin_recharge);
      sKeys.put("layout/fragment_coin_reduce_record_0", R.layout.fragment_coin_reduce_record);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_home_video_all_0", R.layout.fragment_home_video_all);
      sKeys.put("layout/fragment_home_video_history_0", R.layout.fragment_home_video_history);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_mine_income_gold_0", R.layout.fragment_mine_income_gold);
      sKeys.put("layout/fragment_mine_income_money_0", R.layout.fragment_mine_income_money);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_follow_0", R.layout.fragment_video_follow);
      sKeys.put("layout/fragment_video_history_0", R.layout.fragment_video_history);
      sKeys.put("layout/fragment_video_like_0", R.layout.fragment_video_like);
      sKeys.put("layout/fragment_vip_recharge_0", R.layout.fragment_vip_recharge);
      sKeys.put("layout/fragment_welfare_web_0", R.layout.fragment_welfare_web);
      sKeys.put("layout/holder_play_ad_0", R.layout.holder_play_ad);
      sKeys.put("layout/holder_play_video_0", R.layout.holder_play_video);
      sKeys.put("layout/holder_play_video_detail_0", R.layout.holder_play_video_detail);
      sKeys.put("layout/holder_play_video_recommend_0", R.layout.holder_play_video_recommend);
      sKeys.put("layout/item_video_play_0", R.layout.item_video_play);
      sKeys.put("layout/layout_ad_item_0", R.layout.layout_ad_item);
      sKeys.put("layout/layout_recharge_coin_item_0", R.layout.layout_recharge_coin_item);
      sKeys.put("layout/layout_recommend_item_0", R.layout.layout_recommend_item);
      sKeys.put("layout/layout_theater_follow_item_0", R.layout.layout_theater_follow_item);
      sKeys.put("layout/layout_theater_history_item_0", R.layout.layout_theater_history_item);
      sKeys.put("layout/layout_theater_history_me_item_0", R.layout.layout_theater_history_me_item);
      sKeys.put("layout/layout_theater_like_item_0", R.layout.layout_theater_like_item);
      sKeys.put("layout/layout_vip_pay_item_0", R.layout.layout_vip_pay_item);
      sKeys.put("layout/layout_with_drawal_item_0", R.layout.layout_with_drawal_item);
      // This is the last of the 62 entries. Its key is the same string the
      // WelfareCircleBindingImpl case in getDataBinder compares against.
      sKeys.put("layout/welfare_circle_0", R.layout.welfare_circle);
    }
  }
}
