/*
 * Lists 67 int constants named as drawable entries, numbered one apart from 2131165373 to
 * 2131165439 in the same order as the names. Many names come in families that share a stem, with a
 * plain form next to _nor, _selected, _disabled or _pressed variants, and each variant gets its
 * own id rather than a shared one. The values are compile-time constants, so every class that
 * refers to one holds its own copy of the number.
 */
package com.torvotia.general;

public final class R$drawable {
    /**
     * The offset from the first id equals the position in the list: mbridge_cm_backward is the
     * 15th entry, so 2131165373 + 14 = 2131165387.
     */
    public static final int mbridge_banner_close = 2131165373;
    public static final int mbridge_bottom_media_control = 2131165374;
    public static final int mbridge_choice_video_title = 2131165375;
    public static final int mbridge_choice_video_title_en_land = 2131165376;
    public static final int mbridge_choice_video_title_en_por = 2131165377;
    public static final int mbridge_close = 2131165378;
    public static final int mbridge_close_background = 2131165379;
    public static final int mbridge_cm_alertview_bg = 2131165380;
    /**
     * The cancel and confirm backgrounds each come as three ids, the base name plus _nor and
     * _pressed, on consecutive values from 2131165381 to 2131165386.
     */
    public static final int mbridge_cm_alertview_cancel_bg = 2131165381;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131165382;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131165383;
    public static final int mbridge_cm_alertview_confirm_bg = 2131165384;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131165385;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131165386;
    /**
     * The backward, exits, forward and refresh stems each carry a base id plus state variants;
     * backward and forward add _disabled alongside _nor and _selected, while exits and refresh
     * have only _nor and _selected.
     */
    public static final int mbridge_cm_backward = 2131165387;
    public static final int mbridge_cm_backward_disabled = 2131165388;
    public static final int mbridge_cm_backward_nor = 2131165389;
    public static final int mbridge_cm_backward_selected = 2131165390;
    public static final int mbridge_cm_circle_50black = 2131165391;
    public static final int mbridge_cm_end_animation = 2131165392;
    public static final int mbridge_cm_exits = 2131165393;
    public static final int mbridge_cm_exits_nor = 2131165394;
    public static final int mbridge_cm_exits_selected = 2131165395;
    public static final int mbridge_cm_forward = 2131165396;
    public static final int mbridge_cm_forward_disabled = 2131165397;
    public static final int mbridge_cm_forward_nor = 2131165398;
    public static final int mbridge_cm_forward_selected = 2131165399;
    public static final int mbridge_cm_head = 2131165400;
    public static final int mbridge_cm_highlight = 2131165401;
    public static final int mbridge_cm_progress = 2131165402;
    public static final int mbridge_cm_progress_drawable = 2131165403;
    public static final int mbridge_cm_progress_icon = 2131165404;
    public static final int mbridge_cm_refresh = 2131165405;
    public static final int mbridge_cm_refresh_nor = 2131165406;
    public static final int mbridge_cm_refresh_selected = 2131165407;
    public static final int mbridge_cm_tail = 2131165408;
    /**
     * The two download-message star names differ in more than their _sel and _nor suffixes, so
     * each must be written exactly as declared.
     */
    public static final int mbridge_download_message_dialog_star_sel = 2131165409;
    public static final int mbridge_download_message_dilaog_star_nor = 2131165410;
    public static final int mbridge_finger_media_control = 2131165411;
    public static final int mbridge_icon_play_bg = 2131165412;
    public static final int mbridge_interstitial_close = 2131165413;
    public static final int mbridge_interstitial_over = 2131165414;
    public static final int mbridge_loading_bg = 2131165415;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131165416;
    public static final int mbridge_reward_close = 2131165417;
    public static final int mbridge_reward_close_ec = 2131165418;
    public static final int mbridge_reward_end_close_shape_oval = 2131165419;
    public static final int mbridge_reward_end_land_shape = 2131165420;
    public static final int mbridge_reward_end_pager_logo = 2131165421;
    public static final int mbridge_reward_end_shape_oval = 2131165422;
    public static final int mbridge_reward_flag_cn = 2131165423;
    public static final int mbridge_reward_flag_en = 2131165424;
    public static final int mbridge_reward_notice = 2131165425;
    public static final int mbridge_reward_shape_choice = 2131165426;
    public static final int mbridge_reward_shape_choice_rl = 2131165427;
    public static final int mbridge_reward_shape_end_pager = 2131165428;
    public static final int mbridge_reward_shape_progress = 2131165429;
    /**
     * Sound close and sound open are separate ids, so switching between the two states means
     * swapping one constant for the other.
     */
    public static final int mbridge_reward_sound_close = 2131165430;
    public static final int mbridge_reward_sound_open = 2131165431;
    public static final int mbridge_reward_user = 2131165432;
    public static final int mbridge_reward_vast_end_close = 2131165433;
    public static final int mbridge_reward_vast_end_ok = 2131165434;
    public static final int mbridge_shape_btn = 2131165435;
    public static final int mbridge_shape_line = 2131165436;
    /**
     * The full, full_while and half star ids close the list at 2131165437 to 2131165439, so
     * 2131165439 is the highest drawable value here.
     */
    public static final int mbridge_video_common_full_star = 2131165437;
    public static final int mbridge_video_common_full_while_star = 2131165438;
    public static final int mbridge_video_common_half_star = 2131165439;
}
