/*
 * Holds 23 int constants named as layout entries, consecutive from 2131427414 to 2131427436 in
 * name order, each a compile-time constant copied into the classes that use it.
 */
package com.torvotia.general;

public final class R$layout {
    /**
     * Several layout names reuse a view-id name, such as mbridge_bt_container (2131427414 here,
     * 2131231037 as a view id), and because the values differ, one can never stand in for the
     * other.
     */
    public static final int mbridge_bt_container = 2131427414;
    public static final int mbridge_close_imageview_layout = 2131427415;
    public static final int mbridge_cm_alertview = 2131427416;
    public static final int mbridge_interstitial_activity = 2131427417;
    public static final int mbridge_loading_dialog = 2131427418;
    public static final int mbridge_loading_view = 2131427419;
    public static final int mbridge_more_offer_activity = 2131427420;
    public static final int mbridge_playercommon_player_view = 2131427421;
    public static final int mbridge_reward_activity_video_templete = 2131427422;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131427423;
    public static final int mbridge_reward_clickable_cta = 2131427424;
    /**
     * Landscape and portrait variants are separate ids, both for the end card and for the
     * same_choice_one layout, so choosing by orientation means picking one of the two constants.
     */
    public static final int mbridge_reward_end_card_layout_landscape = 2131427425;
    public static final int mbridge_reward_end_card_layout_portrait = 2131427426;
    public static final int mbridge_reward_end_card_more_offer_item = 2131427427;
    public static final int mbridge_reward_endcard_h5 = 2131427428;
    public static final int mbridge_reward_endcard_native_hor = 2131427429;
    public static final int mbridge_reward_endcard_native_land = 2131427430;
    public static final int mbridge_reward_endcard_vast = 2131427431;
    public static final int mbridge_reward_layer_floor = 2131427432;
    public static final int mbridge_reward_layer_floor_bottom = 2131427433;
    public static final int mbridge_reward_videoview_item = 2131427434;
    public static final int mbridge_same_choice_one_layout_landscape = 2131427435;
    public static final int mbridge_same_choice_one_layout_portrait = 2131427436;
}
