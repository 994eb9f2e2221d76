package com.google.android.gms.appindexing;

public final class R {
   public static final class attr {
      public static final int circleCrop = 2130772001;
      public static final int imageAspectRatio = 2130772000;
      public static final int imageAspectRatioAdjust = 2130771999;
   }

   public static final class styleable {
      public static final int LoadingImageView_circleCrop = 2;
      public static final int LoadingImageView_imageAspectRatio = 1;
      public static final int LoadingImageView_imageAspectRatioAdjust = 0;
      public static final int[] LoadingImageView = new int[]{2130771999, 2130772000, 2130772001};
   }

   public static final class drawable {
      public static final int common_full_open_on_phone = 2130837556;
      public static final int common_ic_googleplayservices = 2130837557;
   }

   public static final class f {
   }

   public static final class color {
      public static final int common_action_bar_splitter = 2131361841;
      public static final int common_signin_btn_dark_text_default = 2131361842;
      public static final int common_signin_btn_dark_text_disabled = 2131361843;
      public static final int common_signin_btn_dark_text_focused = 2131361844;
      public static final int common_signin_btn_dark_text_pressed = 2131361845;
      public static final int common_signin_btn_default_background = 2131361846;
      public static final int common_signin_btn_light_text_default = 2131361847;
      public static final int common_signin_btn_light_text_disabled = 2131361848;
      public static final int common_signin_btn_light_text_focused = 2131361849;
      public static final int common_signin_btn_light_text_pressed = 2131361850;
      public static final int common_signin_btn_text_dark = 2131362063;
      public static final int common_signin_btn_text_light = 2131362064;
   }

   public static final class id {
      public static final int adjust_height = 2131427331;
      public static final int adjust_width = 2131427332;
      public static final int none = 2131427333;
      public static final int normal = 2131427363;
   }

   public static final class integer {
      public static final int google_play_services_version = 2131492869;
   }

   public static final class h {
   }

   public static final class string {
      public static final int auth_google_play_services_client_facebook_display_name = 2131230793;
      public static final int auth_google_play_services_client_google_display_name = 2131230794;
      public static final int common_android_wear_notification_needs_update_text = 2131230720;
      public static final int common_android_wear_update_text = 2131230721;
      public static final int common_android_wear_update_title = 2131230722;
      public static final int common_google_play_services_api_unavailable_text = 2131230723;
      public static final int common_google_play_services_enable_button = 2131230724;
      public static final int common_google_play_services_enable_text = 2131230725;
      public static final int common_google_play_services_enable_title = 2131230726;
      public static final int common_google_play_services_error_notification_requested_by_msg = 2131230727;
      public static final int common_google_play_services_install_button = 2131230728;
      public static final int common_google_play_services_install_text_phone = 2131230729;
      public static final int common_google_play_services_install_text_tablet = 2131230730;
      public static final int common_google_play_services_install_title = 2131230731;
      public static final int common_google_play_services_invalid_account_text = 2131230732;
      public static final int common_google_play_services_invalid_account_title = 2131230733;
      public static final int common_google_play_services_needs_enabling_title = 2131230734;
      public static final int common_google_play_services_network_error_text = 2131230735;
      public static final int common_google_play_services_network_error_title = 2131230736;
      public static final int common_google_play_services_notification_needs_update_title = 2131230737;
      public static final int common_google_play_services_notification_ticker = 2131230738;
      public static final int common_google_play_services_sign_in_failed_text = 2131230739;
      public static final int common_google_play_services_sign_in_failed_title = 2131230740;
      public static final int common_google_play_services_unknown_issue = 2131230741;
      public static final int common_google_play_services_unsupported_text = 2131230742;
      public static final int common_google_play_services_unsupported_title = 2131230743;
      public static final int common_google_play_services_update_button = 2131230744;
      public static final int common_google_play_services_update_text = 2131230745;
      public static final int common_google_play_services_update_title = 2131230746;
      public static final int common_google_play_services_updating_text = 2131230747;
      public static final int common_google_play_services_updating_title = 2131230748;
      public static final int common_open_on_phone = 2131230749;
   }
}
