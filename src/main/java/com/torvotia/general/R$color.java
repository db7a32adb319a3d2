/*
 * Holds one int constant per color name, with values rising by exactly one from line to line, from
 * 2131034286 to 2131034319, so every name maps to a distinct id. Each field is a static final int
 * set from a literal, which makes it a compile-time constant that the Java compiler copies into
 * any class reading it. A number edited here therefore reaches already compiled callers only after
 * they are rebuilt.
 */
package com.torvotia.general;

public final class R$color {
    /**
     * Names run in alphabetical order alongside the rising numbers, so a name's position in the
     * list gives its offset from the first value: mbridge_cpb_blue is third, so 2131034286 + 2 =
     * 2131034288.
     */
    public static final int mbridge_black_alpha_50 = 2131034286;
    public static final int mbridge_common_white = 2131034287;
    /**
     * The mbridge_cpb_ group has eight ids, 2131034288 to 2131034295: plain and _dark pairs for
     * blue, green and red, plus single grey and white entries.
     */
    public static final int mbridge_cpb_blue = 2131034288;
    public static final int mbridge_cpb_blue_dark = 2131034289;
    public static final int mbridge_cpb_green = 2131034290;
    public static final int mbridge_cpb_green_dark = 2131034291;
    public static final int mbridge_cpb_grey = 2131034292;
    public static final int mbridge_cpb_red = 2131034293;
    public static final int mbridge_cpb_red_dark = 2131034294;
    public static final int mbridge_cpb_white = 2131034295;
    public static final int mbridge_interstitial_black = 2131034296;
    public static final int mbridge_interstitial_white = 2131034297;
    public static final int mbridge_reward_black = 2131034298;
    public static final int mbridge_reward_cta_bg = 2131034299;
    public static final int mbridge_reward_desc_textcolor = 2131034300;
    public static final int mbridge_reward_endcard_hor_bg = 2131034301;
    public static final int mbridge_reward_endcard_land_bg = 2131034302;
    public static final int mbridge_reward_endcard_line_bg = 2131034303;
    public static final int mbridge_reward_endcard_vast_bg = 2131034304;
    public static final int mbridge_reward_kiloo_background = 2131034305;
    public static final int mbridge_reward_layer_text_bg = 2131034306;
    public static final int mbridge_reward_minicard_bg = 2131034307;
    public static final int mbridge_reward_six_black_transparent = 2131034308;
    public static final int mbridge_reward_title_textcolor = 2131034309;
    public static final int mbridge_reward_white = 2131034310;
    /**
     * The last nine constants share the mbridge_video_common_alertview_ prefix: a background,
     * title and content text colors, and for each of the cancel and confirm buttons a default
     * background, a pressed background and a text color.
     */
    public static final int mbridge_video_common_alertview_bg = 2131034311;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131034312;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131034313;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131034314;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131034315;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131034316;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131034317;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131034318;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131034319;
}
