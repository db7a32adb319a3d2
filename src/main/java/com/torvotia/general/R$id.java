/*
 * Declares 79 int constants named as view ids, one per name, with values rising by one from
 * 2131231031 to 2131231109 in name order. The names group by prefix, for example top_ and bottom_
 * entries that mirror each other, and four alertview entries for a title, a content view and two
 * buttons. Because the fields are static final ints with literal values, they are compile-time
 * constants and may serve as case labels in a switch. A switch needs every label to be distinct,
 * and the one-apart numbering keeps them distinct.
 */
package com.torvotia.general;

public final class R$id {
    /**
     * The bottom_ group has six ids (finger_bg, icon_iv, item_rl, iv, play_bg, title_tv), and the
     * top_ group has the same six suffixes, so each top id is its bottom counterpart plus 50:
     * 2131231031 + 50 = 2131231081.
     */
    public static final int mbridge_bottom_finger_bg = 2131231031;
    public static final int mbridge_bottom_icon_iv = 2131231032;
    public static final int mbridge_bottom_item_rl = 2131231033;
    public static final int mbridge_bottom_iv = 2131231034;
    public static final int mbridge_bottom_play_bg = 2131231035;
    public static final int mbridge_bottom_title_tv = 2131231036;
    /**
     * mbridge_bt_container shares its name with a layout constant, but the two are separate fields
     * with different values (2131231037 here, 2131427414 as a layout), so the class qualifier
     * decides which one is read.
     */
    public static final int mbridge_bt_container = 2131231037;
    public static final int mbridge_bt_container_root = 2131231038;
    public static final int mbridge_center_view = 2131231039;
    public static final int mbridge_choice_frl = 2131231040;
    public static final int mbridge_choice_one_countdown_tv = 2131231041;
    /**
     * mbridge_close also exists among the drawable constants as 2131165378, and the two fields
     * hold unrelated values.
     */
    public static final int mbridge_close = 2131231042;
    public static final int mbridge_close_imageview = 2131231043;
    public static final int mbridge_cta_layout = 2131231044;
    public static final int mbridge_interstitial_iv_close = 2131231045;
    public static final int mbridge_interstitial_pb = 2131231046;
    public static final int mbridge_interstitial_wv = 2131231047;
    /**
     * The mbridge_iv_ group runs from adbanner to vastok, with eleven ids from 2131231048 to
     * 2131231058.
     */
    public static final int mbridge_iv_adbanner = 2131231048;
    public static final int mbridge_iv_adbanner_bg = 2131231049;
    public static final int mbridge_iv_appicon = 2131231050;
    public static final int mbridge_iv_close = 2131231051;
    public static final int mbridge_iv_flag = 2131231052;
    public static final int mbridge_iv_icon = 2131231053;
    public static final int mbridge_iv_iconbg = 2131231054;
    public static final int mbridge_iv_link = 2131231055;
    public static final int mbridge_iv_logo = 2131231056;
    public static final int mbridge_iv_vastclose = 2131231057;
    public static final int mbridge_iv_vastok = 2131231058;
    public static final int mbridge_left = 2131231059;
    public static final int mbridge_middle = 2131231060;
    public static final int mbridge_native_ec_controller = 2131231061;
    public static final int mbridge_native_ec_layout = 2131231062;
    public static final int mbridge_playercommon_ll_loading = 2131231063;
    public static final int mbridge_playercommon_ll_sur_container = 2131231064;
    public static final int mbridge_playercommon_rl_root = 2131231065;
    public static final int mbridge_reward_choice_one_like_iv = 2131231066;
    public static final int mbridge_reward_end_card_item_iv = 2131231067;
    public static final int mbridge_reward_end_card_item_title_tv = 2131231068;
    public static final int mbridge_reward_end_card_like_tv = 2131231069;
    public static final int mbridge_reward_end_card_list_rlv = 2131231070;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131231071;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131231072;
    public static final int mbridge_right = 2131231073;
    public static final int mbridge_rl_content = 2131231074;
    public static final int mbridge_rl_playing_close = 2131231075;
    public static final int mbridge_sound_switch = 2131231076;
    public static final int mbridge_sv_starlevel = 2131231077;
    public static final int mbridge_temp_container = 2131231078;
    public static final int mbridge_title_layout = 2131231079;
    public static final int mbridge_top_control = 2131231080;
    public static final int mbridge_top_finger_bg = 2131231081;
    public static final int mbridge_top_icon_iv = 2131231082;
    public static final int mbridge_top_item_rl = 2131231083;
    public static final int mbridge_top_iv = 2131231084;
    public static final int mbridge_top_play_bg = 2131231085;
    public static final int mbridge_top_title_tv = 2131231086;
    /**
     * The mbridge_tv_ group spans 2131231087 to 2131231097; tv_number and tv_number_layout sit
     * next to each other but are separate ids.
     */
    public static final int mbridge_tv_appdesc = 2131231087;
    public static final int mbridge_tv_apptitle = 2131231088;
    public static final int mbridge_tv_count = 2131231089;
    public static final int mbridge_tv_cta = 2131231090;
    public static final int mbridge_tv_desc = 2131231091;
    public static final int mbridge_tv_install = 2131231092;
    public static final int mbridge_tv_number = 2131231093;
    public static final int mbridge_tv_number_layout = 2131231094;
    public static final int mbridge_tv_title = 2131231095;
    public static final int mbridge_tv_vasttag = 2131231096;
    public static final int mbridge_tv_vasttitle = 2131231097;
    public static final int mbridge_vfpv = 2131231098;
    public static final int mbridge_vfpv_fl = 2131231099;
    /**
     * The four alertview ids cover the cancel button, the confirm button, the content view and the
     * title view, and they match the alertview color and dimension names elsewhere in the package.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131231100;
    public static final int mbridge_video_common_alertview_confirm_button = 2131231101;
    public static final int mbridge_video_common_alertview_contentview = 2131231102;
    public static final int mbridge_video_common_alertview_titleview = 2131231103;
    /**
     * Four video_templete ids, 2131231104 to 2131231107, name a container, a progress bar, a video
     * view and a web view parent.
     */
    public static final int mbridge_video_templete_container = 2131231104;
    public static final int mbridge_video_templete_progressbar = 2131231105;
    public static final int mbridge_video_templete_videoview = 2131231106;
    public static final int mbridge_video_templete_webview_parent = 2131231107;
    public static final int mbridge_viewgroup_ctaroot = 2131231108;
    public static final int mbridge_windwv_close = 2131231109;
    public static final int mbridge_windwv_content_rl = 2131231110;
}
