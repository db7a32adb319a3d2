/*
 * Three int constants named as animation entries, numbered one apart from 2130771997 to
 * 2130771999.
 */
package com.torvotia.general;

public final class R$anim {
    public static final int mbridge_anim_scale = 2130771997;
    public static final int mbridge_reward_activity_open = 2130771998;
    public static final int mbridge_reward_activity_stay = 2130771999;
}
