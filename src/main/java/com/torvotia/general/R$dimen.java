/*
 * Eleven int constants named as dimension entries, all with the mbridge_video_common_alertview_
 * prefix, holding consecutive values 2131099883 through 2131099893 in name order.
 */
package com.torvotia.general;

public final class R$dimen {
    /**
     * Each value is inlined by the Java compiler into the code that refers to it, so a changed
     * number takes effect in callers only once they are recompiled.
     */
    public static final int mbridge_video_common_alertview_bg_padding = 2131099883;
    public static final int mbridge_video_common_alertview_button_height = 2131099884;
    public static final int mbridge_video_common_alertview_button_margintop = 2131099885;
    public static final int mbridge_video_common_alertview_button_radius = 2131099886;
    public static final int mbridge_video_common_alertview_button_textsize = 2131099887;
    public static final int mbridge_video_common_alertview_button_width = 2131099888;
    public static final int mbridge_video_common_alertview_content_margintop = 2131099889;
    public static final int mbridge_video_common_alertview_content_size = 2131099890;
    /**
     * The minimum and maximum content-view widths are two separate ids, 2131099892 and 2131099891,
     * so code that applies a width range has to read both constants.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131099891;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131099892;
    public static final int mbridge_video_common_alertview_title_size = 2131099893;
}
