package com.zalroria.smokingbattery;

public final class R
{
  public static final class anim
  {
    public static final int launchanim = 2130968576;
  }
  public static final class array
  {
    public static final int barscolors = 2131427331;
    public static final int ebucolors = 2131427332;
    public static final int livewallpaper_testpattern_names = 2131427328;
    public static final int livewallpaper_testpattern_prefix = 2131427329;
    public static final int smptecolors = 2131427330;
  }

  public static final class attr
  {
    public static final int adSize = 2130771968;
    public static final int adSizes = 2130771969;
    public static final int adUnitId = 2130771970;
    public static final int cameraBearing = 2130771972;
    public static final int cameraTargetLat = 2130771973;
    public static final int cameraTargetLng = 2130771974;
    public static final int cameraTilt = 2130771975;
    public static final int cameraZoom = 2130771976;
    public static final int mapType = 2130771971;
    public static final int uiCompass = 2130771977;
    public static final int uiRotateGestures = 2130771978;
    public static final int uiScrollGestures = 2130771979;
    public static final int uiTiltGestures = 2130771980;
    public static final int uiZoomControls = 2130771981;
    public static final int uiZoomGestures = 2130771982;
    public static final int useViewLifecycle = 2130771983;
    public static final int zOrderOnTop = 2130771984;
  }

  public static final class color
  {
    public static final int common_action_bar_splitter = 2131099657;
    public static final int common_signin_btn_dark_text_default = 2131099648;
    public static final int common_signin_btn_dark_text_disabled = 2131099650;
    public static final int common_signin_btn_dark_text_focused = 2131099651;
    public static final int common_signin_btn_dark_text_pressed = 2131099649;
    public static final int common_signin_btn_default_background = 2131099656;
    public static final int common_signin_btn_light_text_default = 2131099652;
    public static final int common_signin_btn_light_text_disabled = 2131099654;
    public static final int common_signin_btn_light_text_focused = 2131099655;
    public static final int common_signin_btn_light_text_pressed = 2131099653;
    public static final int common_signin_btn_text_dark = 2131099658;
    public static final int common_signin_btn_text_light = 2131099659;
  }

  public static final class dimen
  {
    public static final int activity_horizontal_margin = 2131361792;
    public static final int activity_vertical_margin = 2131361793;
  }

  public static final class drawable
  {
    public static final int a1 = 2130837504;
    public static final int a2 = 2130837505;
    public static final int app_icon = 2130837506;
    public static final int b1 = 2130837507;
    public static final int b2 = 2130837508;
    public static final int b3 = 2130837509;
    public static final int b4 = 2130837510;
    public static final int b5 = 2130837511;
    public static final int b6 = 2130837512;
    public static final int b7 = 2130837513;
    public static final int bar_green = 2130837514;
    public static final int bar_red = 2130837515;
    public static final int bateriaganja = 2130837516;
    public static final int battery = 2130837517;
    public static final int battery300 = 2130837518;
    public static final int btdisabled = 2130837519;
    public static final int btenabled = 2130837520;
    public static final int charging = 2130837521;
    public static final int common_signin_btn_icon_dark = 2130837522;
    public static final int common_signin_btn_icon_disabled_dark = 2130837523;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837524;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837525;
    public static final int common_signin_btn_icon_disabled_light = 2130837526;
    public static final int common_signin_btn_icon_focus_dark = 2130837527;
    public static final int common_signin_btn_icon_focus_light = 2130837528;
    public static final int common_signin_btn_icon_light = 2130837529;
    public static final int common_signin_btn_icon_normal_dark = 2130837530;
    public static final int common_signin_btn_icon_normal_light = 2130837531;
    public static final int common_signin_btn_icon_pressed_dark = 2130837532;
    public static final int common_signin_btn_icon_pressed_light = 2130837533;
    public static final int common_signin_btn_text_dark = 2130837534;
    public static final int common_signin_btn_text_disabled_dark = 2130837535;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837536;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837537;
    public static final int common_signin_btn_text_disabled_light = 2130837538;
    public static final int common_signin_btn_text_focus_dark = 2130837539;
    public static final int common_signin_btn_text_focus_light = 2130837540;
    public static final int common_signin_btn_text_light = 2130837541;
    public static final int common_signin_btn_text_normal_dark = 2130837542;
    public static final int common_signin_btn_text_normal_light = 2130837543;
    public static final int common_signin_btn_text_pressed_dark = 2130837544;
    public static final int common_signin_btn_text_pressed_light = 2130837545;
    public static final int display = 2130837546;
    public static final int gpsdisabled = 2130837547;
    public static final int gpsenabled = 2130837548;
    public static final int ic_launcher = 2130837549;
    public static final int ic_plusone_medium_off_client = 2130837550;
    public static final int ic_plusone_small_off_client = 2130837551;
    public static final int ic_plusone_standard_off_client = 2130837552;
    public static final int ic_plusone_tall_off_client = 2130837553;
    public static final int icon = 2130837554;
    public static final int l1 = 2130837555;
    public static final int l2 = 2130837556;
    public static final int l3 = 2130837557;
    public static final int l4 = 2130837558;
    public static final int l5 = 2130837559;
    public static final int l6 = 2130837560;
    public static final int l7 = 2130837561;
    public static final int papieros = 2130837562;
    public static final int pusta = 2130837563;
    public static final int rate = 2130837564;
    public static final int setts = 2130837565;
    public static final int trans = 2130837566;
    public static final int usage = 2130837567;
    public static final int voldisabled = 2130837568;
    public static final int volenabled = 2130837569;
    public static final int wifi = 2130837570;
    public static final int wifidisabled = 2130837571;
  }

  public static final class id
  {
    public static final int ImageButton01 = 2131165197;
    public static final int ImageButton02 = 2131165192;
    public static final int ImageButton03 = 2131165191;
    public static final int ImageButton04 = 2131165198;
    public static final int ImageButton05 = 2131165196;
    public static final int ImageButton06 = 2131165195;
    public static final int ImageButton07 = 2131165194;
    public static final int ImageButton08 = 2131165193;
    public static final int LinearLayout01 = 2131165212;
    public static final int RelativeLayout01 = 2131165229;
    public static final int RelativeLayout02 = 2131165228;
    public static final int RelativeLayout03 = 2131165226;
    public static final int RelativeLayout05 = 2131165223;
    public static final int RelativeLayout06 = 2131165220;
    public static final int TextView01 = 2131165206;
    public static final int TextView02 = 2131165205;
    public static final int TextView03 = 2131165204;
    public static final int TextView04 = 2131165203;
    public static final int TextView05 = 2131165200;
    public static final int TextView06 = 2131165199;
    public static final int TextView07 = 2131165227;
    public static final int TextView09 = 2131165225;
    public static final int TextView10 = 2131165224;
    public static final int TextView11 = 2131165222;
    public static final int TextView12 = 2131165221;
    public static final int action_settings = 2131165236;
    public static final int adView = 2131165207;
    public static final int b1 = 2131165235;
    public static final int batterySettings = 2131165215;
    public static final int batterytext = 2131165233;
    public static final int bluetoothSettings = 2131165214;
    public static final int button1 = 2131165190;
    public static final int button2 = 2131165218;
    public static final int displaySettings = 2131165216;
    public static final int gpsSettings = 2131165217;
    public static final int hybrid = 2131165188;
    public static final int imageView1 = 2131165208;
    public static final int linearLayout1 = 2131165189;
    public static final int linearLayout2 = 2131165211;
    public static final int linearLayout3 = 2131165219;
    public static final int linearLayout4 = 2131165230;
    public static final int none = 2131165184;
    public static final int normal = 2131165185;
    public static final int satellite = 2131165186;
    public static final int settingsLayout = 2131165210;
    public static final int t1 = 2131165232;
    public static final int terrain = 2131165187;
    public static final int textView1 = 2131165201;
    public static final int textView2 = 2131165202;
    public static final int widget = 2131165231;
    public static final int widget_land = 2131165234;
    public static final int widget_textview = 2131165209;
    public static final int wifiSettings = 2131165213;
  }

  public static final class integer
  {
    public static final int google_play_services_version = 2131296256;
  }

  public static final class layout
  {
    public static final int activity_activity_settings = 2130903040;
    public static final int activity_activity_settings2 = 2130903041;
    public static final int activity_activyy = 2130903042;
    public static final int activity_main = 2130903043;
    public static final int providerek = 2130903044;
    public static final int settings = 2130903045;
    public static final int widget = 2130903046;
    public static final int widget_land = 2130903047;
  }

  public static final class menu
  {
    public static final int activity_settings = 2131492864;
    public static final int main = 2131492865;
  }

  public static final class string
  {
    public static final int action_settings = 2131230750;
    public static final int app_name = 2131230746;
    public static final int auth_client_needs_enabling_title = 2131230741;
    public static final int auth_client_needs_installation_title = 2131230742;
    public static final int auth_client_needs_update_title = 2131230743;
    public static final int auth_client_play_services_err_notification_msg = 2131230744;
    public static final int auth_client_requested_by_msg = 2131230745;
    public static final int auth_client_using_bad_version_title = 2131230740;
    public static final int common_google_play_services_enable_button = 2131230726;
    public static final int common_google_play_services_enable_text = 2131230725;
    public static final int common_google_play_services_enable_title = 2131230724;
    public static final int common_google_play_services_install_button = 2131230723;
    public static final int common_google_play_services_install_text_phone = 2131230721;
    public static final int common_google_play_services_install_text_tablet = 2131230722;
    public static final int common_google_play_services_install_title = 2131230720;
    public static final int common_google_play_services_invalid_account_text = 2131230732;
    public static final int common_google_play_services_invalid_account_title = 2131230731;
    public static final int common_google_play_services_network_error_text = 2131230730;
    public static final int common_google_play_services_network_error_title = 2131230729;
    public static final int common_google_play_services_unknown_issue = 2131230733;
    public static final int common_google_play_services_unsupported_date_text = 2131230736;
    public static final int common_google_play_services_unsupported_text = 2131230735;
    public static final int common_google_play_services_unsupported_title = 2131230734;
    public static final int common_google_play_services_update_button = 2131230737;
    public static final int common_google_play_services_update_text = 2131230728;
    public static final int common_google_play_services_update_title = 2131230727;
    public static final int common_signin_button_text = 2131230738;
    public static final int common_signin_button_text_long = 2131230739;
    public static final int hello_world = 2131230751;
    public static final int ra_app_type = 2131230754;
    public static final int ra_key = 2131230753;
    public static final int title_activity_activity_settings = 2131230749;
    public static final int title_activity_main = 2131230752;
    public static final int widget_name = 2131230747;
    public static final int widget_name2 = 2131230748;
  }

  public static final class styleable
  {
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] AdsAttrs = { 2130771968, 2130771969, 2130771970 };
    public static final int MapAttrs_cameraBearing = 1;
    public static final int MapAttrs_cameraTargetLat = 2;
    public static final int MapAttrs_cameraTargetLng = 3;
    public static final int MapAttrs_cameraTilt = 4;
    public static final int MapAttrs_cameraZoom = 5;
    public static final int MapAttrs_mapType = 0;
    public static final int MapAttrs_uiCompass = 6;
    public static final int MapAttrs_uiRotateGestures = 7;
    public static final int MapAttrs_uiScrollGestures = 8;
    public static final int MapAttrs_uiTiltGestures = 9;
    public static final int MapAttrs_uiZoomControls = 10;
    public static final int MapAttrs_uiZoomGestures = 11;
    public static final int MapAttrs_useViewLifecycle = 12;
    public static final int MapAttrs_zOrderOnTop = 13;
    public static final int[] MapAttrs = { 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
  }

  public static final class xml
  {
    public static final int livewallpaper = 2131034112;
    public static final int livewallpaper_settings = 2131034113;
    public static final int providerw = 2131034114;
    public static final int widget_def = 2131034115;
    public static final int widget_def2 = 2131034116;
  }
}
