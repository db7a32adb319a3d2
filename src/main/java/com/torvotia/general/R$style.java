/*
 * Four int constants named as styles and themes, with values 2131755782 to 2131755785; two of them
 * are transparent counterparts of the other two.
 */
package com.torvotia.general;

public final class R$style {
    public static final int mbridge_common_activity_style = 2131755782;
    public static final int mbridge_reward_theme = 2131755783;
    public static final int mbridge_transparent_common_activity_style = 2131755784;
    public static final int mbridge_transparent_theme = 2131755785;
}
